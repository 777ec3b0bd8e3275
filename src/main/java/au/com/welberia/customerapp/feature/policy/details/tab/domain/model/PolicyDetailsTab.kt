/*
 * PolicyDetailsTab is the Parcelable domain model for one policy details tab. It holds its alerts,
 * a display name, component groups, and mutable tracking and contact strings. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because the parcel
 * carries no field names. Each nullable list is stored as a presence flag, then its size, then its
 * items.
 */
package au.com.welberia.customerapp.feature.policy.details.tab.domain.model

import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Group

/**
 * groups is a MutableList and the four tracking and contact strings are vars, so these parts of a
 * tab can change after it is built; the other fields are fixed.
 */
data class PolicyDetailsTab(
    val alert: Alert?,
    val alerts: List<Alert>?,
    val alertBadge: Alert?,
    val displayName: String,
    val groups: MutableList<Group>?,
    var trackingEvent: String?,
    var trackingView: String?,
    var contactAction: String?,
    var contactOutcome: String?,
): Parcelable {
    /**
     * The alerts list wins whenever it is non-null, even if it is empty. Only then is the single
     * alert wrapped into a list. Example: alerts=null and alert=A gives [A]; alerts=[] gives []
     * and alert is ignored; both null gives null.
     */
    val legacySafeAlerts: List<Alert>?
        get() = this.alerts ?: this.alert?.let { listOf(it) }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is alert, alerts, alertBadge, displayName, groups, then the four strings. Any
     * change here must be matched in createFromParcel, or every later field is read from the wrong
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(alert, flags)
        // A flag of 0 means null and 1 means a list follows. Example: two alerts are written as 1,
        // 2, A, B.
        if (alerts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(alerts.size)
            alerts.forEach {
                dest.writeParcelable(it, flags)
            }
        }
        dest.writeParcelable(alertBadge, flags)
        dest.writeString(displayName)
        if (groups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groups.size)
            groups.forEach {
                dest.writeParcelable(it, flags)
            }
        }
        dest.writeString(trackingEvent)
        dest.writeString(trackingView)
        dest.writeString(contactAction)
        dest.writeString(contactOutcome)
    }

    companion object CREATOR : Parcelable.Creator<PolicyDetailsTab> {
        override fun createFromParcel(parcel: Parcel): PolicyDetailsTab {
            // Each Parcelable is read with this class's class loader, so Alert and Group are
            // looked up through it.
            val alert = parcel.readParcelable<Alert>(PolicyDetailsTab::class.java.classLoader)
            // A zero flag marks a null list, otherwise the size follows
            @Suppress("UNCHECKED_CAST")
            val alerts = if (parcel.readInt() == 0) {
                null
            } else {
                val alertsSize = parcel.readInt()
                // Items are read as nullable Alert and then cast to List<Alert> without a runtime
                // check.
                buildList<Alert?>(alertsSize) {
                    repeat(alertsSize) {
                        add(parcel.readParcelable(PolicyDetailsTab::class.java.classLoader))
                    }
                } as List<Alert>
            }
            val alertBadge = parcel.readParcelable<Alert>(PolicyDetailsTab::class.java.classLoader)
            // displayName is always written from a non-null property, so for parcels produced by
            // writeToParcel the string is present.
            val displayName = parcel.readString()!!
            @Suppress("UNCHECKED_CAST")
            val groups = if (parcel.readInt() == 0) {
                null
            } else {
                val groupsSize = parcel.readInt()
                buildList<Group?>(groupsSize) {
                    repeat(groupsSize) {
                        add(parcel.readParcelable(PolicyDetailsTab::class.java.classLoader))
                    }
                }.toMutableList() as MutableList<Group>
            }
            // The four strings are read inside the argument list. Kotlin evaluates arguments in
            // the order they are written, so this matches the order in which writeToParcel wrote
            // them.
            return PolicyDetailsTab(
                alert = alert,
                alerts = alerts,
                alertBadge = alertBadge,
                displayName = displayName,
                groups = groups,
                trackingEvent = parcel.readString(),
                trackingView = parcel.readString(),
                contactAction = parcel.readString(),
                contactOutcome = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PolicyDetailsTab?> {
            return arrayOfNulls(size)
        }
    }
}
