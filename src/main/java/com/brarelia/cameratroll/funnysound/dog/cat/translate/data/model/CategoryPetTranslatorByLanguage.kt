/*
 * Parcelable that groups CategoryPetTranslator lists by language, which makes three levels of
 * nested inline parcelling. Each level writes a count before its children, and the reader must
 * consume every nested item before it moves to the next sibling.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class CategoryPetTranslatorByLanguage(
    val language: String,
    val list_category: List<CategoryPetTranslator>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
        parcel.writeInt(list_category.size)
        // Each category also writes its own id, name, count and items, so this loop emits the
        // whole nested tree in depth-first order.
        list_category.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryPetTranslatorByLanguage> {
        override fun createFromParcel(parcel: Parcel): CategoryPetTranslatorByLanguage {
            val language = parcel.readString()!!
            // Size-prefixed items, read back the way writeToParcel wrote them
            val size = parcel.readInt()
            val list = ArrayList<CategoryPetTranslator>(size)
            for (i in 0 until size) {
                // Delegates to the category reader, which consumes that category's own items
                // before this loop goes on to the next category.
                list.add(CategoryPetTranslator.CREATOR.createFromParcel(parcel))
            }
            return CategoryPetTranslatorByLanguage(language, list)
        }

        override fun newArray(size: Int): Array<CategoryPetTranslatorByLanguage?> {
            return arrayOfNulls(size)
        }
    }
}
