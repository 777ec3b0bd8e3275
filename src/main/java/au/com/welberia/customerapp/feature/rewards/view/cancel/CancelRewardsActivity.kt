/*
 * Runs the rewards cancellation flow as one activity whose screens sit in a navigation host
 * fragment. After onCreate, it listens to the parent view model's events, and each event moves to
 * a screen in the flow, opens the terms in a web view, or leaves for the main app screen.
 */
package au.com.welberia.customerapp.feature.rewards.view.cancel

import app.rewards.databinding.RewardsBindingBase
import android.content.Intent
import android.os.Bundle
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity
import au.com.welberia.customerapp.feature.rewards.view.RewardsActivity
import au.com.welberia.customerapp.ui.AppActivity
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class CancelRewardsActivity : BaseFlowActivity<RewardsBindingBase, CancelRewardsParentViewModel>() {

    override val layoutId = R.layout.activity_cancel_rewards
    override val toolbarId = R.id.toolbar
    override val hostFragmentId = R.id.nav_host_fragment

    /**
     * Koin resolves the view model lazily on first access, so reading it in setupLiveData is what
     * creates it.
     */
    override val viewModel: CancelRewardsParentViewModel by viewModel()

    /**
     * Each observer uses this activity as lifecycle owner, so events arrive only while it is
     * active and the subscriptions end when it is destroyed.
     */
    private fun setupLiveData() {
        viewModel.apply {
            showHowTo.observe(this@CancelRewardsActivity) {
                navigate(R.id.action_to_cancel_rewards_how_to)
            }
            showRewardsTerms.observe(this@CancelRewardsActivity) {
                RewardsActivity.startWebView(
                    this@CancelRewardsActivity,
                    getString(R.string.help_hub_terms_and_conditions_label),
                    LinkName.wayfareTermsAndConditions
                )
            }
            showPauseRewards.observe(this@CancelRewardsActivity) {
                navigate(R.id.action_to_pause_rewards)
            }
            showConfirm.observe(this@CancelRewardsActivity) {
                navigate(R.id.action_to_pause_confirm)
            }
            // Leave the cancel flow and go back to the main screen
            showDashboard.observe(this@CancelRewardsActivity) {
                val intent = Intent(
                    this@CancelRewardsActivity, AppActivity::class.java
                )
                startActivity(intent)
                // Finishing here removes the cancel flow from the back stack, so Back from the
                // main screen does not reopen it.
                finish()
            }
            showPriorityAssistance.observe(this@CancelRewardsActivity) {
                navigate(R.id.action_to_priority_assistance)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLiveData()
    }
}
