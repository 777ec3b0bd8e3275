/*
 * Stores the ids of appointments as a string set in this feature's own shared-preferences file.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.data.service

import android.content.Context
import au.com.welberia.customerapp.service.shareprefrences.SharePreferencesHelper

class BranchSettings(context: Context) : SharePreferencesHelper(
    context,
    SETTINGS_SHARED_PREFERENCES_FILE,
) {
    companion object {
        private const val SETTINGS_SHARED_PREFERENCES_FILE =
            "com.iaglimited.mobile.android.customerapp.branch.settings"
        private const val APPOINTMENT_IDS = "appointment_ids"
    }

    fun addAppointmentId(id: String){
        // Reads the stored set, adds the id and writes the whole set back, so an id already
        // present is kept once.
        appointmentIds = appointmentIds + id
    }

    /**
     * A null from the helper becomes an empty set, so callers never see null.
     */
    var appointmentIds: Set<String>
        get() = getStringSet(APPOINTMENT_IDS) ?: setOf()
        set(value) = setStringSet(APPOINTMENT_IDS, value)
}
