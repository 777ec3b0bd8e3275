/*
 * Hosts the hail alert details flow as a flow activity. The activity's layout supplies the toolbar
 * and the navigation host fragment named by the ids below, and its parent view model comes from
 * Koin. After the base onCreate, it asks the view model to show the back button.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.details

import android.os.Bundle
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.hail.HailAlertDetailsSuite
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity
import app.rewards.databinding.RewardsBindingBase
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@HailAlertDetailsSuite
class HailAlertDetailsActivity : BaseFlowActivity<RewardsBindingBase, HailAlertDetailsParentViewModel>() {

    companion object {
        /**
         * Key name for the hail notification id. Nothing in this activity reads it.
         */
        const val KEY_HAIL_NOTIFICATION_ID = "hail_notification_id"
    }

    override val viewModel: HailAlertDetailsParentViewModel by viewModel()

    override val layoutId: Int = R.layout.activity_hail_alert_details

    override val toolbarId: Int = R.id.toolbar

    override val hostFragmentId: Int = R.id.nav_host

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change.
        viewModel.showBackButton(true)
    }
}
