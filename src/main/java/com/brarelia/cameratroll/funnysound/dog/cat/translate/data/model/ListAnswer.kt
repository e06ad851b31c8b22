/*
 * Wraps a list of integer answers as a Parcelable. The parcel holds the list size followed by each
 * value, and the Parcel constructor reads them back in that same order.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ListAnswer(
	val list_answer: List<Int>
): Parcelable {
	constructor(parcel: Parcel) : this(
		mutableListOf<Int>().apply {
			// A size of 0 yields an empty list.
			val size = parcel.readInt()
			for (i in 0 until size) {
				add(parcel.readInt())
			}
		}
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(list_answer.size)
		for (id in list_answer) {
			parcel.writeInt(id)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ListAnswer> {
		override fun createFromParcel(parcel: Parcel): ListAnswer {
			return ListAnswer(parcel)
		}

		override fun newArray(size: Int): Array<ListAnswer?> {
			return arrayOfNulls(size)
		}
	}
}
