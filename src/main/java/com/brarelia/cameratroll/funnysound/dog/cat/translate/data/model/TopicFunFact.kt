/*
 * Describes one fun-fact topic as a PetWorldAll subtype that overrides title and image_url. It
 * parcels as id, title, image_url, list size, then each PetFunFact, and Creator reads those fields
 * by position, so their order and types must match on both sides.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TopicFunFact(
    val id: Int = 0,
    override val title: String = "",
    override val image_url: String = "",
    val list_information_topic: List<PetFunFact> = emptyList(),
) : PetWorldAll() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TopicFunFact> = Creator()
    }

    class Creator : Parcelable.Creator<TopicFunFact> {
        override fun createFromParcel(parcel: Parcel) = TopicFunFact(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            ArrayList<PetFunFact>().apply {
                repeat(parcel.readInt()) {
                    // PetFunFact.CREATOR reads from the current parcel position, so it must
                    // consume exactly what PetFunFact's writeToParcel wrote.
                    add(PetFunFact.CREATOR.createFromParcel(parcel))
                }
            },
        )
        override fun newArray(size: Int): Array<TopicFunFact?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(image_url)
        dest.writeInt(list_information_topic.size)
        list_information_topic.forEach { it.writeToParcel(dest, flags) }
    }
}
