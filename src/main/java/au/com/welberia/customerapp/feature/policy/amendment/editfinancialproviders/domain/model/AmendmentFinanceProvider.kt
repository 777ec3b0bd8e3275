/*
 * Moves a finance provider's party id and optional lender header through an Android Parcel.
 * writeToParcel and createFromParcel must handle the same fields in the same order: the id, then
 * an int presence flag, then the lender's own fields.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model

import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader

data class AmendmentFinanceProvider(
    val partyId: String?,
    val lender: AmendmentsHeader?,
) : Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up when it
     * rebuilds this class from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AmendmentFinanceProvider> {
        override fun createFromParcel(parcel: Parcel): AmendmentFinanceProvider {
            return AmendmentFinanceProvider(
                parcel.readString(),
                // A leading 0 marks an absent lender
                if (parcel.readInt() == 0) null else AmendmentsHeader.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AmendmentFinanceProvider?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partyId)
        if (lender == null) {
            parcel.writeInt(0)
        } else {
            // A 1 followed by the lender's fields tells createFromParcel to hand the rest to
            // AmendmentsHeader.CREATOR.
            parcel.writeInt(1)
            lender.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because only a string, an int and the header are written, and no file
        // descriptors.
        return 0
    }
}
