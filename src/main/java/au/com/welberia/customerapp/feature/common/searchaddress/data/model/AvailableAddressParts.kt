/*
 * Holds flags for which parts of an address are available, read from JSON by Gson and passed
 * between components as a Parcelable. Each Boolean is written as an int, 1 or 0, in declared
 * order. It is read back in the same order, with any nonzero int taken as true.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * AvailableAddressParts class
 */
data class AvailableAddressParts(
    @field:SerializedName("address") val address: Boolean,
    @field:SerializedName("postcode") val postcode: Boolean,
    @field:SerializedName("suburb") val suburb: Boolean,
    @field:SerializedName("city") val city: Boolean,
    @field:SerializedName("state") val state: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing marks null here, so a holder such as Address writes its own presence flag before
        // calling this method.
        dest.writeInt(if (address) 1 else 0)
        dest.writeInt(if (postcode) 1 else 0)
        dest.writeInt(if (suburb) 1 else 0)
        dest.writeInt(if (city) 1 else 0)
        dest.writeInt(if (state) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AvailableAddressParts> {
        override fun createFromParcel(parcel: Parcel): AvailableAddressParts {
            // The five reads map positionally to address, postcode, suburb, city and state, so
            // reordering the properties or the writes swaps the flags.
            return AvailableAddressParts(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AvailableAddressParts?> {
            return arrayOfNulls(size)
        }
    }
}
