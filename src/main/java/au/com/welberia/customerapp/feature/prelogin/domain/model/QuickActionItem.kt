/*
 * Holds an icon, a label and an action for one quick action, written to a Parcel as two strings
 * and then the action.
 */
package au.com.welberia.customerapp.feature.prelogin.domain.model

import android.os.Parcel
import android.os.Parcelable

import au.com.welberia.customerapp.core.datamodels.action.Action

data class QuickActionItem(
    val icon: String,
    val label: String,
    val action: Action
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<QuickActionItem> = object : Parcelable.Creator<QuickActionItem> {
            override fun createFromParcel(parcel: Parcel): QuickActionItem {
                // Fields are read in the order writeToParcel writes them; a null string or action
                // read back throws at the !! assertions.
                return QuickActionItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(QuickActionItem::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<QuickActionItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(label)
        // writeParcelable also records the action's class name, so readParcelable can rebuild it
        // using this class's loader.
        dest.writeParcelable(action, flags)
    }
}
