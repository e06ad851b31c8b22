/*
 * Holds a title and an image URL and parcels them as two strings, which Creator reads back in the
 * same order.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
open class PetWorldAll(
    open val title: String = "",
    open val image_url: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image_url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetWorldAll> = Creator()
    }

    class Creator : Parcelable.Creator<PetWorldAll> {
        /**
         * Always builds a plain PetWorldAll, so a subclass instance comes back from a Parcel as
         * the base class with only these two values.
         */
        override fun createFromParcel(parcel: Parcel): PetWorldAll {
            return PetWorldAll(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PetWorldAll?> {
            return arrayOfNulls(size)
        }
    }
}
