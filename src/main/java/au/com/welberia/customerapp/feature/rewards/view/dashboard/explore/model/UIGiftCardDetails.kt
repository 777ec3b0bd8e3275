/*
 * Holds the data shown on a gift card's detail screen and writes itself to and from an Android
 * Parcel, so it can be passed in bundles and intents. writeToParcel writes every field in
 * constructor order, and Creator reads them back by position in that same order. Booleans are
 * stored as 1 or 0. The nullable enum is stored as a presence flag followed by its name.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class UIGiftCardDetails(
    val supplierColor: Int,
    val orderReferenceNumber: String,
    val itemId: String,
    val supplierName: String,
    val logoUrl: String?,
    val showLogo: Boolean,
    val expiryDate: Date?,
    val originalValue: String,
    val balance: String,
    val isPending: Boolean,
    val downloadUrl: String,
    val termsAndConditionsUrl: String,
    val supportBalanceCheck: Boolean,
    val barcode: String?,
    val barcodeType: BarcodeType?,
    val cardNumber: String,
    val pin: String,
    val redemptionInformation: String?,
    val cardUrl: String?
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of these writes is the parcel format: createFromParcel reads purely by position,
     * so any added, removed or reordered field must be changed identically there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(supplierColor)
        dest.writeString(orderReferenceNumber)
        dest.writeString(itemId)
        dest.writeString(supplierName)
        dest.writeString(logoUrl)
        dest.writeInt(if (showLogo) 1 else 0)
        // The nullable Date goes through Java serialization, and the reader casts the result back
        // to Date?.
        dest.writeSerializable(expiryDate)
        dest.writeString(originalValue)
        dest.writeString(balance)
        dest.writeInt(if (isPending) 1 else 0)
        dest.writeString(downloadUrl)
        dest.writeString(termsAndConditionsUrl)
        dest.writeInt(if (supportBalanceCheck) 1 else 0)
        dest.writeString(barcode)
        // A null barcodeType writes only 0; a value writes 1 and then its enum name, which the
        // reader turns back with BarcodeType.valueOf.
        if (barcodeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(barcodeType.name)
        }
        dest.writeString(cardNumber)
        dest.writeString(pin)
        dest.writeString(redemptionInformation)
        dest.writeString(cardUrl)
    }

    class Creator : Parcelable.Creator<UIGiftCardDetails> {
        /**
         * Each non-null String field is read with !!, which holds because writeToParcel only
         * writes those fields from non-null properties; a parcel written any other way would throw
         * here.
         */
        override fun createFromParcel(parcel: Parcel): UIGiftCardDetails {
            return UIGiftCardDetails(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else BarcodeType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Gives the framework an empty typed array of the requested size when it unparcels arrays
         * of this class.
         */
        override fun newArray(size: Int): Array<UIGiftCardDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UIGiftCardDetails> = Creator()
    }
}
