/*
 * Holds a list of quick action items plus an optional error, with hand-written Parcelable code.
 * writeToParcel writes the item count, each item, then a 0/1 flag and the error if present.
 * createFromParcel reads them back in that same order, so the two methods must change together.
 */
package au.com.welberia.customerapp.feature.prelogin.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class QuickAction(
    val quickActionItems: List<QuickActionItem>,
    val error: PreLoginError?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickAction> =
            object : Parcelable.Creator<QuickAction> {
                override fun createFromParcel(parcel: Parcel): QuickAction {
                    return QuickAction(
                        mutableListOf<QuickActionItem>().apply {
                            // Reads the count written first, then builds exactly that many items;
                            // a count of 0 gives an empty list.
                            repeat(parcel.readInt()) {
                                add(QuickActionItem.CREATOR.createFromParcel(parcel))
                            }
                        },
                        // A leading 0 marks a missing error
                        if (parcel.readInt() == 0) null
                        else parcelableCreator<PreLoginError>().createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<QuickAction?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quickActionItems.size)
        quickActionItems.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The flag tells the reader whether error bytes follow; without it the reader could not
        // tell a null error from the end of the data.
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only reached after writing 1, which matches the read branch that calls
            // parcelableCreator.
            error.writeToParcel(parcel, flags)
        }
    }
}
