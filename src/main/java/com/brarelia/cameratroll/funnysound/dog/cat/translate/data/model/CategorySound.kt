/*
 * Sound category that Moshi can decode from JSON and that can also travel in a Parcel. The @Json
 * names map the snake_case JSON keys onto camelCase properties. The parcel holds the scalar
 * fields, a count, the PrankSound items inline, and last the isLock flag.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

import com.squareup.moshi.Json

@Keep
data class CategorySound(
    @Json(name = "category_id")
    val categoryId: Int,
    @Json(name = "name_category")
    val nameCategory: String,
    @Json(name = "image_url_category")
    val imageUrlCategory: String,
    @Json(name = "items_category")
    val itemsCategory: List<PrankSound>,
    var isLock: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(nameCategory)
        parcel.writeString(imageUrlCategory)
        parcel.writeInt(itemsCategory.size)
        itemsCategory.forEach { it.writeToParcel(parcel, flags) }
        // The flag comes after the items, so it can only be read once every item has been
        // consumed. For example, with 2 items the layout is id, name, image url, 2, item, item,
        // flag.
        parcel.writeInt(if (isLock) 1 else 0) // Write isLock to parcel
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategorySound> {
        override fun createFromParcel(parcel: Parcel): CategorySound {
            val categoryId = parcel.readInt()
            val nameCategory = parcel.readString()!!
            val imageUrlCategory = parcel.readString()!!
            // Size-prefixed items, read back the way writeToParcel wrote them
            val size = parcel.readInt()
            val list = ArrayList<PrankSound>(size)
            for (i in 0 until size) {
                list.add(PrankSound.CREATOR.createFromParcel(parcel))
            }
            // This read must come after the loop. Reading it earlier would take the first item's
            // bytes as the flag and leave the rest of the parcel misaligned.
            val isLock = parcel.readInt() != 0
            return CategorySound(categoryId, nameCategory, imageUrlCategory, list, isLock)
        }

        override fun newArray(size: Int): Array<CategorySound?> {
            return arrayOfNulls(size)
        }
    }
}
