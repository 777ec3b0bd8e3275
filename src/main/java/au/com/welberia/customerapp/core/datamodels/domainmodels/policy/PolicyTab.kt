/*
 * Holds a policy tab's tracking strings, display name and optional alert badge, and carries it in
 * a Parcel. createFromParcel reads the fields in the exact order writeToParcel writes them, so the
 * two must change together.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.policy

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.alert.Alert

data class PolicyTab(
    var trackingEvent: String?,
    var trackingView: String?,
    var contactAction: String?,
    var contactOutcome: String?,
    var displayName: String,
    var alertBadge: Alert?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trackingEvent)
        dest.writeString(trackingView)
        dest.writeString(contactAction)
        dest.writeString(contactOutcome)
        dest.writeString(displayName)
        // A 0/1 flag goes before the badge so the reader knows whether badge data follows;
        // alertBadge is a var, which is why it needs the safe call.
        if (alertBadge != null) {
            dest.writeInt(1)
            alertBadge?.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PolicyTab> {
        /**
         * displayName is read with !!, so a parcel with no name fails here.
         */
        override fun createFromParcel(parcel: Parcel) = PolicyTab(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<Alert>().createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<PolicyTab>(size)
    }
}
