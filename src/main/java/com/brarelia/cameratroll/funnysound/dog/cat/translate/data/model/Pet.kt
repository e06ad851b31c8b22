/*
 * Describes one pet entry with text attributes and a list of integer answers, and writes it to an
 * Android Parcel by hand so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel carries
 * no field names.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Pet(
    val id: Int = 0,
    val type: Int = 0,
    val short_des: String = "",
    val height: String = "",
    val weight: String = "",
    val coat_color: String = "",
    val life_expectation: String = "",
    override val title: String = "",
    override val image_url: String = "",
    val list_answer: List<Int> = emptyList()
) : PetWorldAll(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(type)
        out.writeString(short_des)
        out.writeString(height)
        out.writeString(weight)
        out.writeString(coat_color)
        out.writeString(life_expectation)
        out.writeString(title)
        out.writeString(image_url)
        // The list is written as a count followed by each value, so the reader knows how many ints
        // to pull; an empty list writes just 0.
        out.writeInt(list_answer.size)
        for (answer in list_answer) {
            out.writeInt(answer)
        }
    }

    companion object CREATOR : Parcelable.Creator<Pet> {
        override fun createFromParcel(parcel: Parcel): Pet {
            val id = parcel.readInt()
            val type = parcel.readInt()
            // Each `!!` here relies on writeToParcel never writing a null string, since every
            // string field is non-nullable; a parcel holding a null at this position would throw.
            val shortDes = parcel.readString()!!
            val height = parcel.readString()!!
            val weight = parcel.readString()!!
            val coatColor = parcel.readString()!!
            val lifeExpectation = parcel.readString()!!
            val title = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val listAnswerSize = parcel.readInt()
            // The list is presized from the stored count, so a count of 3 reads exactly three more
            // ints in their written order.
            val listAnswer = ArrayList<Int>(listAnswerSize)
            for (i in 0 until listAnswerSize) {
                listAnswer.add(parcel.readInt())
            }
            return Pet(
                id, type, shortDes, height, weight,
                coatColor, lifeExpectation, title, imageUrl, listAnswer
            )
        }

        override fun newArray(size: Int): Array<Pet?> {
            return arrayOfNulls(size)
        }
    }
}
