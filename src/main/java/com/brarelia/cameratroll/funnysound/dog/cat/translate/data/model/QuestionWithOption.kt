/*
 * Parcels an entry with an id, a name and a list of ints. writeToParcel emits id, name, list size,
 * then each int, and Creator reads the same fields in that order.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QuestionWithOption(
    val id: Int,
    val name: String,
    val list_question: List<Int>,
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuestionWithOption> = Creator()
    }

    class Creator : Parcelable.Creator<QuestionWithOption> {
        override fun createFromParcel(parcel: Parcel) = QuestionWithOption(
            parcel.readInt(),
            parcel.readString()!!,
            ArrayList<Int>().apply {
                // The size read first sets how many ints follow, e.g. the list [4, 9] is written
                // as 2, 4, 9 and read back as two elements.
                repeat(parcel.readInt()) { add(parcel.readInt()) }
            },
        )
        override fun newArray(size: Int): Array<QuestionWithOption?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(list_question.size)
        list_question.forEach(dest::writeInt)
    }
}
