/*
 * Links a human and a pet by name and image with a start value and a background; dataLocation
 * defaults to the remote marker.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

data class PetCounter(
    val id: Int,
    val startDate: Long = 0L,
    val imageHuman: String = "",
    val imagePet: String = "",
    val nameHuman: String = "",
    val namePet: String = "",
    val backGround: String = "",
    val dataLocation: String = PetCounterBackground.REMOTE_LOCATION
)
