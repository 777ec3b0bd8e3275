/*
 * Reports an analytics view for the archive-success screen, with the path built from the supplier
 * code of the gift card selected in the shared GiftCardSession. onInitialise must be given the
 * fragment's saved state so the view is tracked only on first creation.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails.archivesuccess

import android.os.Bundle
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardSession
import au.com.welberia.customerapp.service.tracking.ViewName

class GiftCardArchiveSuccessViewModel(
    giftCardSession: GiftCardSession,
    private val tracker: CommonTracker,
) : ViewModel() {
    /**
     * Read once at construction, so a later change to the session's selected card does not change
     * the tracked path.
     */
    private val supplierCode = giftCardSession.selectedGiftCard?.supplier?.code

    fun onInitialise(savedInstanceState: Bundle?) {
        // A null bundle means a first creation rather than a restore, which avoids a duplicate
        // view event after a configuration change.
        if (savedInstanceState == null) {
            // If no card is selected or it has no supplier code, nothing is tracked.
            supplierCode?.let { supplierCode ->
                tracker.trackView(ViewName("/rewards/gift-card-details/$supplierCode/archive-success"))
            }
        }
    }


    companion object {
        private const val GIFT_CARD_SUPPLIER_CODE = "supplierCode"
    }
}
