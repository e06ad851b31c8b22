/*
 * Holds the prank-sound categories and locked category ids for one language. Moshi reads it from
 * JSON using the snake_case field names, and Android passes it between components as a Parcelable.
 * The parcel layout is the language string, then the sound count and each sound, then the lock-id
 * count and each id.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
data class CategorySoundByLanguage(
	val language: String,
	@Json(name = "list_prank_sound") val listPrankSound: List<CategorySound>,
	@Json(name = "list_lock_category") val listLockCategory: List<Int>
) : Parcelable {
	/**
	 * Must read in exactly the order writeToParcel writes, because a Parcel has no field names.
	 * Each count tells the loop how many entries follow, so a count of 0 gives an empty list.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		mutableListOf<CategorySound>().apply {
			val size = parcel.readInt()
			for (i in 0 until size) {
				add(CategorySound.CREATOR.createFromParcel(parcel))
			}
		},
		mutableListOf<Int>().apply {
			val size = parcel.readInt()
			for (i in 0 until size) {
				add(parcel.readInt())
			}
		}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(language)
		parcel.writeInt(listPrankSound.size)
		for (sound in listPrankSound) {
			// Each sound writes its own fields, and CategorySound.CREATOR reads them back in the
			// constructor.
			sound.writeToParcel(parcel, flags)
		}
		parcel.writeInt(listLockCategory.size)
		for (id in listLockCategory) {
			parcel.writeInt(id)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CategorySoundByLanguage> {
		override fun createFromParcel(parcel: Parcel): CategorySoundByLanguage {
			return CategorySoundByLanguage(parcel)
		}

		override fun newArray(size: Int): Array<CategorySoundByLanguage?> {
			return arrayOfNulls(size)
		}
	}
}
