/*
 * Lists the two categories; toList returns DOG then CAT.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

enum class PetTranslatorCategory {
    DOG, CAT;

    companion object {
        fun toList(): List<PetTranslatorCategory> = values().toList()
    }
}
