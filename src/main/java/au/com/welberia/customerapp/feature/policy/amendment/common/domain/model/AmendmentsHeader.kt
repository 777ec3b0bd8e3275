/*
 * Carries optional header texts and an optional action link, and writes them to and reads them
 * from a Parcel by hand.
 */
package au.com.welberia.customerapp.feature.policy.amendment.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.action.Action

data class AmendmentsHeader(
    val title: String? = null,
    val description: String? = null,
    val details: String? = null,
    val overline: String? = null,
    val textLink: Action? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four strings and then the action in a fixed order; the Parcel keeps no field
     * names, so createFromParcel must read them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(details)
        parcel.writeString(overline)
        parcel.writeParcelable(textLink, flags)
    }

    companion object CREATOR : Parcelable.Creator<AmendmentsHeader> {
        override fun createFromParcel(parcel: Parcel): AmendmentsHeader {
            // Arguments are positional and match title, description, details, overline and
            // textLink as writeToParcel wrote them. The action is rebuilt with this class's class
            // loader.
            return AmendmentsHeader(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(AmendmentsHeader::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<AmendmentsHeader?> {
            return arrayOfNulls(size)
        }
    }
}
