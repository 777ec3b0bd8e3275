/*
 * Carries a list of quick action items plus an optional error, filled from JSON by Gson and passed
 * around as a Parcelable. The parcel holds the item count, each item, and then a 0/1 flag followed
 * by the error if one is present.
 */
package au.com.welberia.customerapp.feature.prelogin.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataQuickAction(
    @SerializedName("actions") val actions: List<DataQuickActionItem>,
    @SerializedName("error") val error: DataPreLoginError?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actions.size)
        actions.forEach { it.writeToParcel(parcel, flags) }
        // The flag lets the reader tell an absent error from one that follows, since
        // DataPreLoginError.writeToParcel can't be called on null.
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataQuickAction> =
            object : Parcelable.Creator<DataQuickAction> {
                override fun createFromParcel(parcel: Parcel): DataQuickAction {
                    val responseList: MutableList<DataQuickActionItem> =
                        MutableList(parcel.readInt()) { DataQuickActionItem.CREATOR.createFromParcel(parcel) }
                    // Any non-zero flag means an error follows; 0 gives null, which matches the
                    // write side.
                    val responseError: DataPreLoginError? = when (parcel.readInt()) {
                            0 -> null
                            else -> DataPreLoginError.CREATOR.createFromParcel(parcel)
                        }
                    return DataQuickAction(responseList, responseError)
                }

                override fun newArray(size: Int): Array<DataQuickAction?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
