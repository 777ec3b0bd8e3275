/*
 * Models a shop store item and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and Creator reads them back in that same
 * order, so both lists must change together.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.shop

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class Store(
    val categoryId: String,
    val itemId: String,
    val itemImageUrl: String?,
    val itemType: String,
    val supplierCode: String,
    val supplierColor: Int,
    val supplierId: String,
    val supplierLogoUrl: String?,
    val supplierName: String,
    val supplierPartner: String,
    val isFixedAmount: Boolean,
    val conversionRate: BigDecimal,
    val tncUrl: String
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Boolean is stored as an int, 1 or 0, and the BigDecimal goes through writeSerializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryId)
        dest.writeString(itemId)
        dest.writeString(itemImageUrl)
        dest.writeString(itemType)
        dest.writeString(supplierCode)
        dest.writeInt(supplierColor)
        dest.writeString(supplierId)
        dest.writeString(supplierLogoUrl)
        dest.writeString(supplierName)
        dest.writeString(supplierPartner)
        dest.writeInt(if (isFixedAmount) 1 else 0)
        dest.writeSerializable(conversionRate)
        dest.writeString(tncUrl)
    }

    class Creator : Parcelable.Creator<Store> {
        /**
         * Reads in write order; !! throws if a non-null field comes back null, and any nonzero int
         * maps to true.
         */
        override fun createFromParcel(parcel: Parcel): Store {
            return Store(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Store> = Creator()
    }
}
