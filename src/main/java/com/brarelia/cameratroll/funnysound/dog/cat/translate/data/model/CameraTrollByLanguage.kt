/*
 * Parcelable that groups CameraTroll items under a language string. The parcel holds the language,
 * then the item count, then each item written inline. CREATOR reads that count to know how many
 * items to pull before it stops.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class CameraTrollByLanguage(
    val language: String,
    val list_bug: List<CameraTroll>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
        parcel.writeInt(list_bug.size)
        // Each item writes its fields straight into this parcel with no type tag, so the reader
        // must know the item type, and it gets it from CREATOR.
        list_bug.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CameraTrollByLanguage> {
        override fun createFromParcel(parcel: Parcel): CameraTrollByLanguage {
            val language = parcel.readString()!!
            // Size-prefixed items, read back the way writeToParcel wrote them
            val size = parcel.readInt()
            // The count sizes the list up front. A count of 0 skips the loop and gives an empty
            // list.
            val list = ArrayList<CameraTroll>(size)
            for (i in 0 until size) {
                list.add(CameraTroll.CREATOR.createFromParcel(parcel))
            }
            return CameraTrollByLanguage(language, list)
        }

        override fun newArray(size: Int): Array<CameraTrollByLanguage?> {
            return arrayOfNulls(size)
        }
    }
}
