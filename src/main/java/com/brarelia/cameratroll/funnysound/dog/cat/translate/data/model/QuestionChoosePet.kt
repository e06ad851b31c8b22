/*
 * Holds a question and its answers, and parcels the answer list as a count followed by each Answer
 * written in place. Creator reads the count, then rebuilds that many answers through
 * Answer.CREATOR. Answer's own writer and reader must consume the same values, or every later read
 * shifts.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QuestionChoosePet(
    val id: Int = 0,
    val question: String = "",
    val answers_question: List<Answer> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(question)
        // The size goes first so the reader knows how many Answer records follow. An empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(answers_question.size)
        answers_question.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionChoosePet> = Creator()
    }

    class Creator : Parcelable.Creator<QuestionChoosePet> {
        override fun createFromParcel(parcel: Parcel): QuestionChoosePet {
            val id = parcel.readInt()
            val question = parcel.readString()!!
            val size = parcel.readInt()
            val answers = ArrayList<Answer>(size)
            repeat(size) {
                answers.add(Answer.CREATOR.createFromParcel(parcel))
            }
            return QuestionChoosePet(id, question, answers)
        }

        override fun newArray(size: Int): Array<QuestionChoosePet?> {
            return arrayOfNulls(size)
        }
    }
}
