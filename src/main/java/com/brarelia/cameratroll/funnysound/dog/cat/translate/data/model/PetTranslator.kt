/*
 * Holds one translator entry and flattens it into an Android Parcel and back. A Parcel keeps
 * values by position only, so writeToParcel and Creator.createFromParcel must keep the same field
 * order.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PetTranslator(
    val id: Int = 0,
    val name: String = "",
    val image_url: String = "",
    val sound_url: String = "",
    var selected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image_url)
        parcel.writeString(sound_url)
        // The Boolean is sent as an int. The reader treats any nonzero value as true, so true and
        // false come back unchanged.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetTranslator> = Creator()
    }

    class Creator : Parcelable.Creator<PetTranslator> {
        override fun createFromParcel(parcel: Parcel): PetTranslator {
            return PetTranslator(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PetTranslator?> {
            return arrayOfNulls(size)
        }
    }
}
