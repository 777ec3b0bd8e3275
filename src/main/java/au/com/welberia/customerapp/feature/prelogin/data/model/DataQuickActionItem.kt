/*
 * Describes one quick action as an icon string, a label and an Action, filled from JSON by Gson
 * and passed around as a Parcelable. The two strings are written as plain strings, and the Action
 * is nested through writeParcelable and readParcelable in the same order.
 */
package au.com.welberia.customerapp.feature.prelogin.data.model

import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.action.Action
import com.google.gson.annotations.SerializedName

data class DataQuickActionItem(
    @SerializedName("icon") val icon: String,
    @SerializedName("label") val label: String,
    @SerializedName("action") val action: Action
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(label)
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataQuickActionItem> =
            object : Parcelable.Creator<DataQuickActionItem> {
                override fun createFromParcel(parcel: Parcel): DataQuickActionItem {
                    return DataQuickActionItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable<Action>(DataQuickActionItem::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<DataQuickActionItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
