/*
 * Holds two nullable scheme strings and lets Android pass them through a Parcel: writeToParcel
 * writes mainScheme then fallbackScheme, and CREATOR rebuilds an instance through the private
 * constructor, which reads them back.
 */
package au.com.welberia.customerapp.core.domainmodels.facebook

import android.os.Parcel
import android.os.Parcelable

data class FacebookMessengerDetails(
    val mainScheme: String?,
    val fallbackScheme: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainScheme)
        parcel.writeString(fallbackScheme)
    }

    companion object CREATOR : Parcelable.Creator<FacebookMessengerDetails> {
        override fun createFromParcel(parcel: Parcel): FacebookMessengerDetails {
            return FacebookMessengerDetails(parcel)
        }

        override fun newArray(size: Int): Array<FacebookMessengerDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the strings in the same order writeToParcel wrote them; swapping either side would
     * silently exchange the two schemes.
     */
    private constructor(parcel: Parcel) : this(
        mainScheme = parcel.readString(),
        fallbackScheme = parcel.readString()
    )
}
