/*
 * Holds a policy's payment data (optional bank account or credit card details, delay and
 * next-instalment dates, a payment day, and billing-client info) and flattens it into an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must stay in lockstep: each field is written
 * and read in the same fixed order, and nullable values that the Parcel can't mark as absent are
 * preceded by a 0/1 presence flag.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.policy.payment

import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataBankAccountDetails
import au.com.welberia.customerapp.core.datamodels.policy.payment.DataCreditCardDetails
import java.util.Date

data class PaymentDetails(
    val bankAccountDetails: DataBankAccountDetails? = null,
    val creditCardDetails: DataCreditCardDetails? = null,
    val maximumDelayDate: Date? = null,
    val minimumDelayDate: Date? = null,
    val nextInstalmentDate: Date? = null,
    val paymentDay: Int? = null,
    val isCustomerBillingClient: Boolean,
    val billingClientName: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = object : Parcelable.Creator<PaymentDetails> {
            override fun createFromParcel(source: Parcel): PaymentDetails {
                // Each read takes the next value in the order writeToParcel wrote it. For a nested
                // object or paymentDay, a leading 0 means null and nothing more is read for that
                // field.
                return PaymentDetails(
                    bankAccountDetails = if (source.readInt() == 0) null else DataBankAccountDetails.CREATOR.createFromParcel(source),
                    creditCardDetails = if (source.readInt() == 0) null else DataCreditCardDetails.CREATOR.createFromParcel(source),
                    maximumDelayDate = source.readSerializable() as Date?,
                    minimumDelayDate = source.readSerializable() as Date?,
                    nextInstalmentDate = source.readSerializable() as Date?,
                    paymentDay = if (source.readInt() == 0) null else source.readInt(),
                    isCustomerBillingClient = source.readInt() != 0,
                    billingClientName = source.readString()
                )
            }

            override fun newArray(size: Int): Array<PaymentDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (bankAccountDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bankAccountDetails.writeToParcel(dest, flags)
        }
        if (creditCardDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            creditCardDetails.writeToParcel(dest, flags)
        }
        // Dates go through Java serialization, which records null by itself, so they need no
        // presence flag.
        dest.writeSerializable(maximumDelayDate)
        dest.writeSerializable(minimumDelayDate)
        dest.writeSerializable(nextInstalmentDate)
        // A bare int can't signal absence, so a flag comes first: 15 writes 1 then 15, while null
        // writes only 0.
        if (paymentDay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paymentDay)
        }
        // The reader treats any non-zero int as true.
        dest.writeInt(if (isCustomerBillingClient) 1 else 0)
        dest.writeString(billingClientName)
    }
}
