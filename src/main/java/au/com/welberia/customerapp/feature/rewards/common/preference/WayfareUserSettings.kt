/*
 * Reads and writes one boolean flag through SharePreferencesHelper, built from the given context
 * and customer id, with getter and setter sharing one key.
 */
package au.com.welberia.customerapp.feature.rewards.common.preference

import android.content.Context
import au.com.welberia.customerapp.service.shareprefrences.SharePreferencesHelper

class WayfareUserSettings(context: Context, customerId: String) :
    SharePreferencesHelper(context, customerId) {

    companion object {
        private const val IS_JOIN_WAYFARE_SHOW = "IS_JOIN_WAYFARE_SHOW"
    }

    /**
     * Returns false until the flag has been written.
     */
    fun isWayfareInviteDone(): Boolean {
        return getBoolean(IS_JOIN_WAYFARE_SHOW, false)
    }

    fun setWayfareInviteDone(value: Boolean) {
        setBoolean(IS_JOIN_WAYFARE_SHOW, value)
    }
}
