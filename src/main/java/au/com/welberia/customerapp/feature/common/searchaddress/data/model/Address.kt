/*
 * Holds one address search result, with Gson mapping snake_case JSON keys onto the fields and a
 * hand-written Parcelable so the result can be passed between Android components. writeToParcel
 * writes each field in a fixed order, putting an int flag (0 for null, 1 for present) before the
 * nullable postalId and availableAddressParts. CREATOR reads the values back in exactly that
 * order.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Address data class
 */
data class Address(
    @field:SerializedName("display_address") val displayAddress: String?,
    @field:SerializedName("postal_id") val postalId: Long? = null,
    @field:SerializedName("latitude") val latitude: String? = null,
    @field:SerializedName("longitude") val longitude: String? = null,
    @field:SerializedName("structured_json_address") val structuredJsonAddress: String? = null,
    @field:SerializedName("available_address_parts") val availableAddressParts: AvailableAddressParts? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayAddress)
        // The flag lets createFromParcel tell a null postalId from a real value such as 0, because
        // it only reads the long when the flag is 1.
        if (postalId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(postalId)
        }
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(structuredJsonAddress)
        if (availableAddressParts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested parts are written inline with no class name, so the read side must call
            // AvailableAddressParts.createFromParcel directly.
            availableAddressParts.writeToParcel(dest, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<Address> {
        /**
         * The arguments are read in constructor order, which must match the write order above
         * field for field.
         */
        override fun createFromParcel(parcel: Parcel): Address = Address(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else AvailableAddressParts.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Address?> {
            return kotlin.arrayOfNulls<Address>(size)
        }
    }
}
