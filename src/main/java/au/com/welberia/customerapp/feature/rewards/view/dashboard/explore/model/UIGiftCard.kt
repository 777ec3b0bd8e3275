/*
 * Holds one gift card's display values and derives from its status and supplier colour the action
 * label, pending icon, text colour and accessibility text. Parcelable is hand-written:
 * writeToParcel writes the nine constructor values in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so both must change together.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardStatus
import au.com.welberia.customerapp.util.isDarkColor
import nz.co.state.R
import java.util.Date

data class UIGiftCard(
    val orderReferenceNumber: String,
    val itemId: String,
    val supplierName: String,
    val logoUrl: String?,
    val showLogo: Boolean,
    val expiryDate: Date?,
    val originalValue: String,
    val supplierColor: Int,
    val status: GiftCardStatus
) : Parcelable {

    /**
     * These derived values are computed at construction, including after unparcelling, so they are
     * never written to the parcel.
     */
    val isPending: Boolean = status == GiftCardStatus.PENDING
    /**
     * As an expression this when must cover every GiftCardStatus value, so a new status needs a
     * branch here and in getActionContentDescription.
     */
    val actionText: Int = when (status) {
        GiftCardStatus.ALLOCATED -> R.string.rewards_gift_card_view
        GiftCardStatus.PENDING -> R.string.rewards_gift_card_more_info
        GiftCardStatus.ARCHIVED -> R.string.rewards_gift_card_restore
    }
    /**
     * A dark supplier colour gets ic_pending and light text; any other gets the black icon and
     * dark text.
     */
    val pendingImageResource: Int =
        if (supplierColor.isDarkColor()) R.drawable.ic_pending else R.drawable.ic_pending_black
    val textColor: Int =
        if (supplierColor.isDarkColor()) R.color.gift_card_text_light else R.color.gift_card_text_dark

    fun getActionContentDescription(context: Context): String {
        return when (status) {
            GiftCardStatus.ALLOCATED -> context.getString(R.string.accessibility_rewards_gift_card_view)
            GiftCardStatus.PENDING -> context.getString(R.string.accessibility_rewards_gift_card_more_info)
            GiftCardStatus.ARCHIVED -> context.getString(R.string.accessibility_rewards_gift_card_restore)
        }
    }

    /**
     * The !! reads throw if a non-null field arrives null, and valueOf throws on an unknown status
     * name; any nonzero int becomes showLogo true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readSerializable() as Date?,
        parcel.readString()!!,
        parcel.readInt(),
        GiftCardStatus.valueOf(parcel.readString()!!)
    )

    /**
     * showLogo is stored as 1 or 0 and status by its enum name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderReferenceNumber)
        parcel.writeString(itemId)
        parcel.writeString(supplierName)
        parcel.writeString(logoUrl)
        parcel.writeInt(if (showLogo) 1 else 0)
        parcel.writeSerializable(expiryDate)
        parcel.writeString(originalValue)
        parcel.writeInt(supplierColor)
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UIGiftCard> {
        override fun createFromParcel(parcel: Parcel): UIGiftCard {
            return UIGiftCard(parcel)
        }

        override fun newArray(size: Int): Array<UIGiftCard?> {
            return arrayOfNulls(size)
        }
    }
}
