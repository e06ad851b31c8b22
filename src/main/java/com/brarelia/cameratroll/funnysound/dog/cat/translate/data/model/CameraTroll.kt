/*
 * Parcelable record of four strings: id, name, preview and url. CameraTrollByLanguage flattens
 * these records into its own parcel, so the field order here also sets the layout of every list it
 * is part of.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * All four fields default to an empty string, so the no-argument constructor never leaves one
 * null, and the non-null reads in CREATOR hold for parcels written by this class.
 */
data class CameraTroll(
    val id: String = "",
    val name: String = "",
    val preview: String = "",
    val url: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(preview)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CameraTroll> {
        override fun createFromParcel(parcel: Parcel): CameraTroll {
            // Reads the four strings back in the order writeToParcel wrote them.
            return CameraTroll(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CameraTroll?> {
            return arrayOfNulls(size)
        }
    }
}
