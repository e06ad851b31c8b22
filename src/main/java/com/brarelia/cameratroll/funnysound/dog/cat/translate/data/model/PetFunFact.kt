/*
 * Holds one fun fact with an id, a description, a link and a name. It is written to a Parcel as
 * the int and then the three strings in declaration order, and createFromParcel reads them back in
 * that same order as positional constructor arguments.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PetFunFact(
    val id: Int = 0,
    val des_information: String = "",
    val information_url: String = "",
    val name: String = "",
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(des_information)
        out.writeString(information_url)
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PetFunFact> {
        override fun createFromParcel(parcel: Parcel): PetFunFact {
            return PetFunFact(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PetFunFact?> {
            return arrayOfNulls(size)
        }
    }
}
