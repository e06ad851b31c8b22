/*
 * Lists the three pet-choosing options. Each pairs an id starting at 1 with a name string and an
 * icon drawable.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brarelia.pet.been.together.choose.dog.cat.R

enum class OptionChoosePet(val id: Int, @StringRes val nameOption: Int, @DrawableRes val icon: Int) {
	DOG_OR_CAT(1, R.string.option_dog_or_cat, R.drawable.ic_dog_or_cat),
	WHICH_DOG(2, R.string.option_which_dog, R.drawable.ic_which_dog),
	WHICH_CAT(3, R.string.option_which_cat, R.drawable.ic_which_cat);

	companion object {

		/**
		 * Returns the constants in declaration order: DOG_OR_CAT, WHICH_DOG, WHICH_CAT.
		 */
		fun toList(): List<OptionChoosePet> {
			return values().toList()
		}
	}
}
