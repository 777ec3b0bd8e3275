/*
 * Holds a bank account's number, name and bsb as Gson-mapped nullable strings and lets them pass
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the three strings in the same order, because a Parcel is read back by position.
 */
package au.com.welberia.customerapp.core.datamodels.policy.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataBankAccountDetails(
    @field:SerializedName("account_number") val accountNumber: String? = null,
    @field:SerializedName("account_name") val accountName: String? = null,
    @field:SerializedName("bsb") val bsb: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataBankAccountDetails> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null property is written as a null string and read back as null, so an absent field
     * survives the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountNumber)
        dest.writeString(accountName)
        dest.writeString(bsb)
    }

    class Creator : Parcelable.Creator<DataBankAccountDetails> {
        override fun createFromParcel(parcel: Parcel): DataBankAccountDetails {
            // The arguments are positional: account number, account name, then bsb, matching the
            // write order.
            return DataBankAccountDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DataBankAccountDetails?> {
            return arrayOfNulls(size)
        }
    }
}
