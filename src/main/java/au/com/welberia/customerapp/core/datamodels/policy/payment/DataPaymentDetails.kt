/*
 * Holds a policy's payment details, read from JSON by Gson and passed between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, so any change to one must be made to the other. The nested
 * details and the payment day each get an int marker first, 0 for null and 1 for a value, while
 * the dates and the billing name rely on Parcel's own null handling.
 */
package au.com.welberia.customerapp.core.datamodels.policy.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class DataPaymentDetails(
    @SerializedName("bank_account_details") val bankAccountDetails: DataBankAccountDetails? = null,
    @SerializedName("credit_card_details") val creditCardDetails: DataCreditCardDetails? = null,
    @SerializedName("maximum_delay_date") val maximumDelayDate: Date? = null,
    @SerializedName("minimum_delay_date") val minimumDelayDate: Date? = null,
    @SerializedName("next_instalment_date") val nextInstalmentDate: Date? = null,
    @SerializedName("payment_day") val paymentDay: Int? = null,
    @SerializedName("is_customer_billing_client") val isCustomerBillingClient: Boolean,
    @SerializedName("billing_client_name") val billingClientName: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 0 marker lets the reader return null without trying to read a nested object, and 1
        // means its fields follow.
        if (bankAccountDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bankAccountDetails?.writeToParcel(dest, flags)
        }
        if (creditCardDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            creditCardDetails?.writeToParcel(dest, flags)
        }
        // writeSerializable records a null itself, so the dates need no marker.
        dest.writeSerializable(maximumDelayDate)
        dest.writeSerializable(minimumDelayDate)
        dest.writeSerializable(nextInstalmentDate)
        if (paymentDay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentDay?.let { dest.writeInt(it) }
        }
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (isCustomerBillingClient) 1 else 0)
        dest.writeString(billingClientName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DataPaymentDetails> {
        override fun createFromParcel(parcel: Parcel): DataPaymentDetails {
            // Reads follow the write order; a paymentDay of 15 arrives as 1 then 15, and a null
            // one as a lone 0.
            return DataPaymentDetails(
                if (parcel.readInt() == 0) null else DataBankAccountDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DataCreditCardDetails.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DataPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataPaymentDetails> = Creator()
    }

}
