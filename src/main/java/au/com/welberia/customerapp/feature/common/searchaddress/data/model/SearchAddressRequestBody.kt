/*
 * Forms the body of an address search request. Gson writes it with the names in the annotations,
 * so filter goes out as "use_type". It is also Parcelable, written field by field in a fixed order
 * and read back in the same order by CREATOR. searchType defaults to SIMILAR_ADDRESSES_POSTAL_ID.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * SearchAddressRequestBody request body data class
 */
data class SearchAddressRequestBody(
    @field:SerializedName("address") val address: String? = null,
    @field:SerializedName("search_type") val searchType: AddressSearchType = AddressSearchType.SIMILAR_ADDRESSES_POSTAL_ID,
    @field:SerializedName("use_type") val filter: String? = null,
    @field:SerializedName("latitude") val latitude: String? = null,
    @field:SerializedName("longitude") val longitude: String? = null,
    @field:SerializedName("top") val top: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        // The enum is stored by its name, and the read side rebuilds it with valueOf, which throws
        // if the stored name no longer matches a constant.
        dest.writeString(searchType.name)
        dest.writeString(filter)
        dest.writeString(latitude)
        dest.writeString(longitude)
        // Flag 0 means top was null and flag 1 means an int follows, so a real top of 0 is kept
        // apart from null.
        if (top == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(top)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchAddressRequestBody> {
        override fun createFromParcel(parcel: Parcel): SearchAddressRequestBody {
            return SearchAddressRequestBody(
                parcel.readString(),
                AddressSearchType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SearchAddressRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
