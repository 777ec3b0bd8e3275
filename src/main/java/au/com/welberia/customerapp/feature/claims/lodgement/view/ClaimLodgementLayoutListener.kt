/*
 * Runs once, after the next global layout pass, to have the step fragment refresh which
 * conditional groups are visible.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import android.view.ViewTreeObserver

class ClaimLodgementLayoutListener(
    private val observer: ViewTreeObserver,
    private val fragment: ClaimLodgementStepFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregistering first stops every later layout pass from running the update again.
        observer.removeOnGlobalLayoutListener(this)
        fragment.updateVisibilityForConditionalGroups()
    }
}
