/*
 * Parcelable answer choice holding an id, its text and a mutable selected flag. writeToParcel and
 * CREATOR must use the same field order, because a Parcel is read back in the order it was
 * written.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Answer(val id: Int, val answer: String, var selected: Boolean = false) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(answer)
        // Parcel has no boolean write here, so selected is stored as 1 or 0, and any non-zero
        // value reads back as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        /**
         * Reads id, text and flag in the order they were written. The !! throws if the text slot
         * holds null.
         */
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }
}
