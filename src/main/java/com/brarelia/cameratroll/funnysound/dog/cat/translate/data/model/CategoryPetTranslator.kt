/*
 * Parcelable category made of an int id, a name and a list of PetTranslator items. It writes the
 * id, the name, the item count and then each item inline, and CREATOR reads them back in that
 * exact order. CategoryPetTranslatorByLanguage nests this layout inside its own.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class CategoryPetTranslator(
    val category_id: Int = 0,
    val name_category: String = "",
    val items_category: List<PetTranslator>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(category_id)
        parcel.writeString(name_category)
        parcel.writeInt(items_category.size)
        // The items are written with no per-item header, so the parcel stays aligned only if
        // PetTranslator.CREATOR reads exactly what PetTranslator.writeToParcel writes.
        items_category.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryPetTranslator> {
        override fun createFromParcel(parcel: Parcel): CategoryPetTranslator {
            val categoryId = parcel.readInt()
            val nameCategory = parcel.readString()!!
            // Size-prefixed items, read back the way writeToParcel wrote them
            val size = parcel.readInt()
            val list = ArrayList<PetTranslator>(size)
            for (i in 0 until size) {
                // Each call advances the shared parcel position past one item, so the loop must
                // run exactly size times.
                list.add(PetTranslator.CREATOR.createFromParcel(parcel))
            }
            return CategoryPetTranslator(categoryId, nameCategory, list)
        }

        override fun newArray(size: Int): Array<CategoryPetTranslator?> {
            return arrayOfNulls(size)
        }
    }
}
