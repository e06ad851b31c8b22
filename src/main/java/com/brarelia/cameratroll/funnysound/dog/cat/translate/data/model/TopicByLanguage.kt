/*
 * Groups a language's TopicFunFact entries for parceling. writeToParcel writes the language, the
 * entry count and each entry through its own writeToParcel, and Creator rebuilds them in that
 * order with TopicFunFact.CREATOR.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TopicByLanguage(
    val language: String = "",
    val list_fun_fact: List<TopicFunFact> = emptyList(),
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TopicByLanguage> = Creator()
    }

    class Creator : Parcelable.Creator<TopicByLanguage> {
        override fun createFromParcel(parcel: Parcel) = TopicByLanguage(
            parcel.readString()!!,
            ArrayList<TopicFunFact>().apply {
                // Exactly as many entries are read as the count written before them, so an empty
                // list round-trips as a count of zero.
                repeat(parcel.readInt()) {
                    add(TopicFunFact.CREATOR.createFromParcel(parcel))
                }
            },
        )
        override fun newArray(size: Int): Array<TopicByLanguage?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(language)
        dest.writeInt(list_fun_fact.size)
        list_fun_fact.forEach { it.writeToParcel(dest, flags) }
    }
}
