/*
 * Pairs a payment id with a policy number, both non-null, for JSON through Gson and for passing
 * between components as a Parcelable. writeToParcel writes paymentId then policyNumber, and
 * createFromParcel reads them in that order.
 */
package au.com.welberia.customerapp.core.datamodels.policy.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataPolicyPaymentDayUpdate(
    @SerializedName("payment_id") val paymentId: String,
    @SerializedName("policy_number") val policyNumber: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentId)
        dest.writeString(policyNumber)
    }

    class Creator : Parcelable.Creator<DataPolicyPaymentDayUpdate> {
        /**
         * The !! throws if the parcel holds a null string, because both properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): DataPolicyPaymentDayUpdate {
            return DataPolicyPaymentDayUpdate(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DataPolicyPaymentDayUpdate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataPolicyPaymentDayUpdate> = Creator()
    }
}
