/*
 * Holds the result of an address search: an optional list of addresses and an optional action used
 * when no address is found. The parcel form writes a presence flag for the list, then the count,
 * then each Address inline. After that it writes the action with writeParcelable. createFromParcel
 * reads them back in that same order.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.data.model

import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName

/**
 * SearchAddress response data class
 */
data class SearchAddressResponse(
    @field:SerializedName("addresses") val addresses: List<Address>?,
    @field:SerializedName("address_not_found_action") val addressNotFoundAction: Action?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (addresses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the elements so the reader knows how many Address records to
            // read. An empty list writes flag 1 and size 0, and it comes back as an empty list
            // rather than null.
            dest.writeInt(addresses.size)
            addresses.forEach { it.writeToParcel(dest, flags) }
        }
        // writeParcelable records the action's class so readParcelable can rebuild it with the
        // class loader below, and it also handles a null action.
        dest.writeParcelable(addressNotFoundAction, flags)
    }
    companion object CREATOR : Parcelable.Creator<SearchAddressResponse> {
        override fun createFromParcel(parcel: Parcel): SearchAddressResponse = SearchAddressResponse(
            if (parcel.readInt() == 0) null else {
                val addresses = ArrayList<Address>()
                val size = parcel.readInt()
                // The loop reads one Address at a time until the list reaches the written count,
                // for example three reads for a size of 3.
                while (size != addresses.size) {
                    addresses.add(Address.createFromParcel(parcel))
                }
                addresses
            },
            parcel.readParcelable(SearchAddressResponse::class.java.classLoader)
        )
        override fun newArray(size: Int): Array<SearchAddressResponse?> {
            return kotlin.arrayOfNulls<SearchAddressResponse>(size)
        }
    }
}
