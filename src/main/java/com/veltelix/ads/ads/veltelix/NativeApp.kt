/*
 * Holds one app entry that Gson builds from JSON, with each field mapped to a snake_case key, and
 * lets Android pass it between components as a Parcelable. writeToParcel and the CREATOR companion
 * handle the seven fields in one fixed order.
 */
package com.veltelix.ads.ads.veltelix

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NativeApp(
	@SerializedName("title") val title: String,
	@SerializedName("icon_url") val iconUrl: String,
	@SerializedName("description") val description: String,
	@SerializedName("rate") val rate: Float,
	@SerializedName("size") val size: String,
	@SerializedName("cover_url") val coverUrl: String,
	@SerializedName("package_name") val packageName: String
) : Parcelable {
	/**
	 * Fields are written in constructor order, and createFromParcel reads them back by position,
	 * so any change here must be matched there.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(iconUrl)
		parcel.writeString(description)
		parcel.writeFloat(rate)
		parcel.writeString(size)
		parcel.writeString(coverUrl)
		parcel.writeString(packageName)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<NativeApp> {
		override fun createFromParcel(parcel: Parcel): NativeApp {
			return NativeApp(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readFloat(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<NativeApp?> {
			return arrayOfNulls(size)
		}
	}
}
