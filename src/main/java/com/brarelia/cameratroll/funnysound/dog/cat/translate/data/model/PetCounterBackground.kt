/*
 * Describes a background image and tags it as remote or local with the string constants below.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

data class PetCounterBackground(
    val id: Int, val image_url: String, val dataLocation: String = REMOTE_LOCATION
) {

    companion object {

        /**
         * Because this is a getter, each read builds a new local entry with an empty image_url and
         * an id taken from the current time cut down to Int.
         */
        val defaultBackground: PetCounterBackground
            get() {
                return PetCounterBackground(
                    System.currentTimeMillis().toInt(), "", LOCAL_LOCATION
                )
            }
        const val REMOTE_LOCATION = "remote"
        const val LOCAL_LOCATION = "local"
    }
}
