/*
 * Mixes Pet items and fixed category headers in one sealed hierarchy, so a when over it can cover
 * every case.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import androidx.annotation.StringRes

import com.brarelia.pet.been.together.choose.dog.cat.R

sealed class PetWithHeader {
    data class Item(val pet: Pet) : PetWithHeader()
    /**
     * Each header has an id, a title string resource and a three-number list. Across the eight
     * objects, each position is 1 or 2 and every triple differs, so a triple matches exactly one
     * header; for example, 2, 1, 2 matches only SMALL_TRANIABLE_CAT.
     */
    sealed class Header(val id: Int, @StringRes val categoryName: Int, val listAnswerForCategory: List<Int>) : PetWithHeader() {
        object BIG_TRANIABLE_DOG :
            Header(1, R.string.text_big_trainable_dog, listOf(1, 1, 1))

        object BIG_TRANIABLE_CAT :
            Header(2, R.string.text_big_trainable_cat, listOf(2,  1, 1))

        object BIG_FRIENDLY_DOG :
            Header(3, R.string.text_big_friendly_dog, listOf(1,  2, 1))

        object BIG_FRIENDLY_CAT :
            Header(4, R.string.text_big_friendly_cat, listOf(2, 2, 1))

        object SMALL_TRANIABLE_DOG :
            Header(5, R.string.text_small_trainable_dog, listOf(1, 1, 2))

        object SMALL_TRANIABLE_CAT :
            Header(6, R.string.text_small_trainable_cat, listOf(2, 1, 2))

        object SMALL_FRIENDLY_DOG :
            Header(7, R.string.text_small_friendly_dog, listOf(1, 2, 2))

        object SMALL_FRIENDLY_CAT :
            Header(8, R.string.text_small_friendly_cat, listOf(2, 2, 2))
    }
}
