/*
 * Groups Pet entries under a language string and parcels them as the language, then the list size,
 * then each Pet's fields back to back. Reading mirrors this order, so the layout must stay in step
 * with Pet's own.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PetByLanguage(
    val language: String, val list_pet: List<Pet>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(language)
        out.writeInt(list_pet.size)
        list_pet.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PetByLanguage> {
        override fun createFromParcel(parcel: Parcel): PetByLanguage {
            val name = parcel.readString()!!
            val size = parcel.readInt()
            val listData = ArrayList<Pet>(size)
            for (i in 0 until size) {
                // Each call consumes exactly one Pet's fields, leaving the parcel positioned at
                // the next entry.
                listData.add(Pet.createFromParcel(parcel))
            }
            return PetByLanguage(name, listData)
        }

        override fun newArray(size: Int): Array<PetByLanguage?> {
            return arrayOfNulls(size)
        }
    }
}
