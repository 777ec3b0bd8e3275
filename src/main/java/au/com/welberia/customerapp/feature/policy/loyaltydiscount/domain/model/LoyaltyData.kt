/*
 * Holds the loyalty discount content as a Parcelable so it can travel in a Bundle or Intent. Every
 * field may be null. Most fields are Strings, while footerAction and optionGroup are nested
 * Parcelables. The parcel constructor and writeToParcel must handle the fields in the same order,
 * and CREATOR rebuilds an instance through that constructor.
 */
package au.com.welberia.customerapp.feature.policy.loyaltydiscount.domain.model

import android.os.Parcel
import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.option.OptionGroup

data class LoyaltyData(
    val displayName: String?,
    val description: String?,
    val footer: String?,
    val footerAction: Action?,
    val disclaimer: String?,
    val disclaimerTitle: String?,
    val optionGroup: OptionGroup?,
    val currentLoyaltyDiscountValue: String?,
    val currentLoyaltyDiscountLabel: String?,
    val currentLoyaltyDiscountDescription: String?,
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only would misalign every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(LoyaltyData::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(LoyaltyData::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(description)
        parcel.writeString(footer)
        parcel.writeParcelable(footerAction, flags)
        parcel.writeString(disclaimer)
        parcel.writeString(disclaimerTitle)
        parcel.writeParcelable(optionGroup, flags)
        parcel.writeString(currentLoyaltyDiscountValue)
        parcel.writeString(currentLoyaltyDiscountLabel)
        parcel.writeString(currentLoyaltyDiscountDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field of that name to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<LoyaltyData> {
        override fun createFromParcel(parcel: Parcel): LoyaltyData {
            return LoyaltyData(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyData?> {
            return arrayOfNulls(size)
        }
    }
}
