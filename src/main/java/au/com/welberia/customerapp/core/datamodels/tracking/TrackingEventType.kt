/*
 * Tracking event kinds, serialized by Gson as "Event" or "View".
 */
package au.com.welberia.customerapp.core.datamodels.tracking

import com.google.gson.annotations.SerializedName

enum class TrackingEventType {
    @SerializedName("Event")
    EVENT,

    @SerializedName("View")
    VIEW;

    companion object {
        /**
         * Matches the constant name ignoring case, not the SerializedName, so "view" gives VIEW
         * and unknown text gives null.
         */
        fun from(value: String) =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
