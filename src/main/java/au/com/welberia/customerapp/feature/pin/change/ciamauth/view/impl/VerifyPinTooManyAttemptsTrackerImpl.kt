/*
 * Supplies the too-many-attempts tracker for change-PIN verification; both overrides have empty
 * bodies and return without side effects.
 */
package au.com.welberia.customerapp.feature.pin.change.ciamauth.view.impl

import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryTooManyAttemptsTracker

internal class VerifyPinTooManyAttemptsTrackerImpl : PinEntryTooManyAttemptsTracker {
    override fun trackView() {
    }

    override fun trackResetPinPressed() {
    }
}
