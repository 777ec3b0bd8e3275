/*
 * Holds the state shared by the hail alerts screens by overriding the properties of the manage,
 * address-change and edit-address listener interfaces. Each success callback clears cached data
 * and raises flags that tell the screens to reload.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail

import au.com.welberia.customerapp.core.domainmodels.rewards.feature.Feature
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailFeatureSubscription
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.ManageHailAlertsDetails
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.addresschange.HailAlertsAddressChangeViewModel
import au.com.welberia.customerapp.feature.rewards.view.hail.editaddress.HailAlertsEditAddressViewModel

class ManageHailAlertsParentViewModel : BaseFlowParentViewModel(), 
    ManageHailAlertsViewModel.Listener,
    HailAlertsAddressChangeViewModel.Listener,
    HailAlertsEditAddressViewModel.Listener {
    override var didUnsubscribe: Boolean = false
    /**
     * Starts true so that the first screen loads its data. Each success callback sets it back to
     * true.
     */
    override var refreshData: Boolean = true
    override var refreshSubscription: Boolean = false
    override var hailAlertsFeature: Feature? = null
    override var hailFeatureSubscription: HailFeatureSubscription? = null
    override var manageHailAlertsDetails: ManageHailAlertsDetails? = null
    override var mobileNumber: String? = null

    /**
     * Clears the cached feature and subscription so they are fetched again. Unlike unsubscribe, it
     * leaves didUnsubscribe unchanged.
     */
    override fun onHailAlertsSubscribeSuccess() {
        refreshData = true
        hailAlertsFeature = null
        hailFeatureSubscription = null
        refreshSubscription = true
    }

    override fun onHailAlertsUnsubscribeSuccess() {
        didUnsubscribe = true
        refreshData = true
        hailAlertsFeature = null
        hailFeatureSubscription = null
        refreshSubscription = true
    }

    /**
     * Clears only the subscription. The feature and refreshSubscription keep their values after an
     * address edit.
     */
    override fun onEditAddressSuccess() {
        refreshData = true
        hailFeatureSubscription = null
    }
}
