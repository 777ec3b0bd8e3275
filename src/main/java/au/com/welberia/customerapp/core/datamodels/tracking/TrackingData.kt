/*
 * Parcelable key/value pair nested inside Tracking, which writes and reads it inline within its
 * own parcel.
 */
package au.com.welberia.customerapp.core.datamodels.tracking

import android.os.Parcel
import android.os.Parcelable

data class TrackingData(
    var key: String,
    var value: String
) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TrackingData> {
            override fun createFromParcel(parcel: Parcel): TrackingData {

                // Reads key then value, matching writeToParcel; a null string fails the non-null
                // assertion and throws.
                return TrackingData(parcel.readString()!!, parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<TrackingData?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(key)
            writeString(value)
        }
    }
}
