/*
 * Wraps a domain Store in a parcelable item with its supplier fields and a text color derived from
 * the supplier color, so it can travel in a Bundle. The toUIModel extensions build items from one
 * store or a list. writeToParcel and CREATOR must handle the fields in the same order.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.redeem.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.domainmodels.rewards.shop.Store
import au.com.welberia.customerapp.feature.rewards.view.shop.model.getShopTextColor

data class UIStoreItem(
    val supplierId: String,
    val supplierName: String,
    val supplierLogoUrl: String?,
    val supplierColor: Int,
    val store: Store,
    val textColor: Int
) : Parcelable {
    /**
     * This is set in the constructor and never parceled, so it is rebuilt from supplierLogoUrl
     * when an item is read back.
     */
    val showLogo = supplierLogoUrl != null

    companion object CREATOR : Parcelable.Creator<UIStoreItem> {
        /**
         * The reads follow the write order exactly. The two required strings and the store use !!,
         * so a parcel missing them throws instead of building a partial item.
         */
        override fun createFromParcel(parcel: Parcel) = UIStoreItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readParcelable(UIStoreItem::class.java.classLoader)!!,
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<UIStoreItem>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(supplierId)
            writeString(supplierName)
            writeString(supplierLogoUrl)
            writeInt(supplierColor)
            writeParcelable(store, flags)
            writeInt(textColor)
        }
    }
}

/**
 * The whole store is kept beside the copied fields. textColor comes from getShopTextColor, which
 * is given supplierColor and the context.
 */
fun Store.toUIModel(context: Context): UIStoreItem {
    return UIStoreItem(
        supplierId = this.supplierId,
        supplierName = this.supplierName,
        supplierLogoUrl = this.supplierLogoUrl,
        supplierColor = this.supplierColor,
        store = this,
        textColor = getShopTextColor(this.supplierColor, context)
    )
}

fun List<Store>.toUIModel(context: Context): List<UIStoreItem> {
    return this.map { it.toUIModel(context) }
}
