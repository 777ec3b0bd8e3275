/*
 * Hosts the legacy rewards-cancellation flow in a navigation host and turns view-model events into
 * screen changes. After the base activity's creation, it observes two LiveData streams from the
 * view model. One opens the rewards terms in a web view. The other navigates to priority
 * assistance.
 */
package au.com.welberia.customerapp.feature.rewards.view.cancellegacy

import android.os.Bundle

import androidx.lifecycle.Observer

import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity
import au.com.welberia.customerapp.feature.rewards.view.RewardsActivity

import app.rewards.databinding.NavHostBindingBase as ActivityCancelRewardsLegacyBinding

import nz.co.state.R

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity that a User is redirected to if she decides to close her rewards account
 * Users can continue their cancellation flow from this point
 */
class CloseRewardsActivity : BaseFlowActivity<ActivityCancelRewardsLegacyBinding, CloseRewardsParentViewModel>() {

    override val viewModel: CloseRewardsParentViewModel by viewModel()
    override val layoutId: Int = R.layout.activity_cancel_rewards_legacy
    override val toolbarId: Int = R.id.toolbar
    override val hostFragmentId: Int = R.id.nav_host_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered after super.onCreate with this activity as owner, so events
        // arrive only while it is started.
        setupData()
    }

    private fun setupData() {
        // The emitted value is ignored, so any emission opens the terms page.
        viewModel.showRewardsTerms.observe(this, Observer {
            RewardsActivity.startWebView(
                this, getString(R.string.help_hub_terms_and_conditions_label),
                LinkName.wayfareTermsAndConditions
            )
        })
        viewModel.showPriorityAssistance.observe(this, Observer {
            navigate(R.id.action_to_priority_assistance)
        })
    }
}
