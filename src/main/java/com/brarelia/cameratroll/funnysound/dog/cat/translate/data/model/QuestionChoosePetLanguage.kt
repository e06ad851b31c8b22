/*
 * Carries one language's question list across Android parcels. writeToParcel writes the language,
 * an item count, then each QuestionChoosePet, and Creator reads them back in that same order. Any
 * change to one side must be mirrored in the other.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QuestionChoosePetLanguage(
    val language: String = "",
    val list_question: List<QuestionChoosePet> = emptyList(),
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuestionChoosePetLanguage> = Creator()
    }

    class Creator : Parcelable.Creator<QuestionChoosePetLanguage> {
        override fun createFromParcel(parcel: Parcel) = QuestionChoosePetLanguage(
            parcel.readString()!!,
            ArrayList<QuestionChoosePet>().apply {
                // The count written before the items drives this loop, so a count of zero yields
                // an empty list.
                repeat(parcel.readInt()) {
                    add(QuestionChoosePet.CREATOR.createFromParcel(parcel))
                }
            },
        )
        override fun newArray(size: Int): Array<QuestionChoosePetLanguage?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(language)
        dest.writeInt(list_question.size)
        list_question.forEach { it.writeToParcel(dest, flags) }
    }
}
