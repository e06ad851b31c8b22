/*
 * Pairs a PetTranslator with a MediaState that starts at STOP.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

data class PetTranslatorState(
    val petTranslator: PetTranslator,
    val mediaState: MediaState = MediaState.STOP
)
