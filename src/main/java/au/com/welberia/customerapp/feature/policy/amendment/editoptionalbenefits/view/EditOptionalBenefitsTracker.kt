/*
 * When onScreenOpen is called, it records a screen view for the edit-optional-benefits screen
 * through the inherited trackView.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.view

import au.com.welberia.customerapp.feature.policy.analytics.domain.model.PolicyViewName
import au.com.welberia.customerapp.util.TrackingHandler

class EditOptionalBenefitsTracker : TrackingHandler() {

    fun onScreenOpen() {
        trackView(PolicyViewName.EDIT_OPTIONAL_BENEFITS_SCREEN)
    }
}
