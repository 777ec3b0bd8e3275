/*
 * Holds a card's expiry, holder name, number, merchant, token and display fields as nullable
 * strings that Gson reads from snake_case JSON keys, and makes them Parcelable. The eight strings
 * are written and read back by position, so writeToParcel and createFromParcel must keep the same
 * order as the constructor parameters.
 */
package au.com.welberia.customerapp.core.datamodels.policy.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataCreditCardDetails(
    @field:SerializedName("card_expiry_month") val cardExpiryMonth: String? = null,
    @field:SerializedName("card_expiry_year") val cardExpiryYear: String? = null,
    @field:SerializedName("card_holder_name") val cardHolderName: String? = null,
    @field:SerializedName("card_number") val cardNumber: String? = null,
    @field:SerializedName("merchant") val merchant: String? = null,
    @field:SerializedName("token") val token: String? = null,
    @field:SerializedName("merchant_display") val merchantDisplay: String? = null,
    @field:SerializedName("expiry") val expiry: String? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout: adding, removing or reordering a field means changing
     * createFromParcel the same way, or values land in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardExpiryMonth)
        dest.writeString(cardExpiryYear)
        dest.writeString(cardHolderName)
        dest.writeString(cardNumber)
        dest.writeString(merchant)
        dest.writeString(token)
        dest.writeString(merchantDisplay)
        dest.writeString(expiry)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataCreditCardDetails> = Creator()
    }

    class Creator : Parcelable.Creator<DataCreditCardDetails> {
        override fun createFromParcel(parcel: Parcel): DataCreditCardDetails {
            // The eight reads map by position onto the constructor: expiry month, expiry year,
            // holder name, number, merchant, token, merchant display, expiry.
            return DataCreditCardDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator needs
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<DataCreditCardDetails?> {
            return arrayOfNulls(size)
        }
    }
}
