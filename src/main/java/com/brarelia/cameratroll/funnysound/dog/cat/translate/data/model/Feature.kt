/*
 * Lists the app's features, each with a drawable icon, a string resource for its label and a text
 * id. The companion turns lists of ids back into features by searching the entries in order and
 * falling back to PRANK_SOUNDS when no id matches, so a lookup never fails.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import com.brarelia.pet.been.together.choose.dog.cat.R

enum class Feature(
    val icon: Int,
    val nameFeature: Int,
    val id: String
) {
    PRANK_SOUNDS(
        icon = R.drawable.ic_feature_prank_sound,
        nameFeature = R.string.feature_prank_sounds,
        id = "prank_sound"
    ),
    PRANK_CAMERA(
        icon = R.drawable.ic_feature_prank_camera,
        nameFeature = R.string.feature_troll_camera,
        id = "prank_camera"
    ),
    FUNNY_PET_MEMES(
        icon = R.drawable.ic_feature_pet_meme,
        nameFeature = R.string.feature_pet_meme,
        id = "pet_meme"
    ),
    PET_BEEN_TOGETHER(
        icon = R.drawable.ic_feature_pet_been_together,
        nameFeature = R.string.feature_pet_been_together,
        id = "pet_been_together"
    ),
    CHOOSE_RIGHT_PET(
        icon = R.drawable.ic_feature_choose_right_pet,
        nameFeature = R.string.feature_choose_right_pet,
        id = "choose_right_pet"
    ),
    EXPLORE_PET_WORLD(
        icon = R.drawable.ic_feature_explore_pet_world,
        nameFeature = R.string.feature_explore_pet_world,
        id = "explore_pet_world"
    ),
    LULL_TO_SLEEP(
        icon = R.drawable.ic_feature_lull_to_sleep,
        nameFeature = R.string.feature_lull_to_sleep,
        id = "lull_to_sleep"
    ),
    ;


    companion object {
        fun toList(): List<Feature> {
            // Returns the entries in declaration order, as a new list on each call.
            return entries.toTypedArray().toList()
        }

        /**
         * Output keeps the input's order and length: ["pet_meme", "x"] gives [FUNNY_PET_MEMES,
         * PRANK_SOUNDS], and repeated ids give repeated features.
         */
        fun toListWithListId(listId: List<String>): List<Feature> {
            return listId.map {
                getFeatureById(it)
            }
        }

        /**
         * Builds the list again on every call and returns the first entry whose id matches
         * exactly.
         */
        fun getFeatureById(featureId: String): Feature {
            return toList().find {
                it.id == featureId
            } ?: PRANK_SOUNDS
        }
    }
}
