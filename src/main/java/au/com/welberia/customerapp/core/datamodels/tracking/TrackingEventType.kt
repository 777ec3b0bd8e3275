package au.com.welberia.customerapp.core.datamodels.tracking

import com.google.gson.annotations.SerializedName as b_2

enum class TrackingEventType {
    @b_2("Event")
    EVENT,

    @b_2("View")
    VIEW;

    companion object {
        /**
         * Matches the constant name case-insensitively, so "view" and "VIEW" both give VIEW;
         * unknown text gives null.
         */
        fun from(value: String) =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
