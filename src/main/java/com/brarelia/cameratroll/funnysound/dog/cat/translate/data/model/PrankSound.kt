/*
 * Carries a prank sound entry and writes six values to a Parcel in a fixed order that Creator
 * reads back in turn. Only the secondary image URL may be null.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PrankSound(
    val id: Int,
    val name: String,
    val image_url: String,
    val image_url_secondary: String? = null,
    val sound_url: String,
    var selected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image_url)
        // writeString accepts null, so a missing secondary URL is stored as null.
        parcel.writeString(image_url_secondary)
        parcel.writeString(sound_url)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrankSound> = Creator()
    }

    class Creator : Parcelable.Creator<PrankSound> {
        override fun createFromParcel(parcel: Parcel): PrankSound {
            // The !! reads rely on name, image_url and sound_url never being null when written.
            // The secondary URL is read without !! so null survives, and the last int becomes
            // selected when nonzero.
            return PrankSound(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PrankSound?> {
            return arrayOfNulls(size)
        }
    }
}
