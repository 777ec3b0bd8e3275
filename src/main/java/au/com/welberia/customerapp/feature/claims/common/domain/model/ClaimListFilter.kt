/*
 * Holds an optional policy number that filters a claim list. Its Parcelable methods are written by
 * hand, so the single field is written to a Parcel and read back in the same order.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ClaimListFilter(
    var policyNumber: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(policyNumber)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClaimListFilter> {
        override fun createFromParcel(parcel: Parcel): ClaimListFilter {
            // readString gives back null when writeString wrote null, so an unset policyNumber
            // survives the round trip.
            return ClaimListFilter(parcel.readString())
        }

        override fun newArray(size: Int): Array<ClaimListFilter?> {
            return arrayOfNulls(size)
        }
    }
}
