/*
 * Holds the pre-login greeting and header image URL, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package au.com.welberia.customerapp.feature.prelogin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataHeader(
    @SerializedName("greeting") val greeting: String,
    @SerializedName("header_image_url") val imageUrl: String
) : Parcelable {

    /**
     * Reads both strings in the same order that writeToParcel writes them, and a null string
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(greeting)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataHeader> {
            override fun createFromParcel(parcel: Parcel): DataHeader {
                return DataHeader(parcel)
            }

            override fun newArray(size: Int): Array<DataHeader?> {
                return arrayOfNulls(size)
            }
        }
    }
}
