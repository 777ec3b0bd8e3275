/*
 * Runs the rewards re-consent flow in one activity. It observes the parent view model's one-shot
 * events and turns each into a navigation-graph action, a web view of the rewards terms, or an
 * activity result. Accepting finishes with RESULT_OK and declining finishes with RESULT_CANCELED,
 * so the caller learns the outcome from the result code. setupData runs after super.onCreate, so
 * the base class's own setup comes before any observer is registered.
 */
package au.com.welberia.customerapp.feature.rewards.view.reconsent

import android.app.Activity
import android.os.Bundle
import app.rewards.databinding.FragmentContainerBinding
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.reconsent.RewardsReconsentSuite
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity
import au.com.welberia.customerapp.feature.rewards.view.RewardsActivity
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@RewardsReconsentSuite
class ReConsentActivity : BaseFlowActivity<FragmentContainerBinding, ReConsentParentViewModel>() {

    /**
     * Typed Nothing? and always null, so this activity supplies no toolbar of its own.
     */
    override val toolbarId: Nothing? = null
    override val layoutId = R.layout.activity_reconsent
    override val hostFragmentId = R.id.nav_host_fragment
    override val viewModel: ReConsentParentViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupData()
    }

    private fun setupData() = viewModel.run {
        // Each observer is bound to this activity's lifecycle, so events are delivered only while
        // it is started. The Unit payload is ignored.
        openTerms.observe(this@ReConsentActivity, {
            navigate(R.id.whats_new_to_terms)
        })
        gotoDeclineTermsInfo.observe(this@ReConsentActivity, {
            navigate(R.id.terms_to_decline_terms)
        })
        closeAccount.observe(this@ReConsentActivity, {
            navigate(R.id.action_to_close_rewards)
        })
        showRewardsTerms.observe(this@ReConsentActivity, {
            // This leaves the navigation graph and opens the terms in a web view. The screen is
            // titled with the help hub terms label and pointed at the wayfareTermsAndConditions
            // link.
            RewardsActivity.startWebView(this@ReConsentActivity,
                    getString(R.string.help_hub_terms_and_conditions_label),
                    LinkName.wayfareTermsAndConditions)
        })
        acceptTerms.observe(this@ReConsentActivity, {
            // setResult comes before finish so the caller receives RESULT_OK.
            this@ReConsentActivity.setResult(Activity.RESULT_OK)
            this@ReConsentActivity.finish()
        })
        declineTerms.observe(this@ReConsentActivity, {
            // Declining reports RESULT_CANCELED, which is the same code a plain back-out would
            // usually give the caller.
            this@ReConsentActivity.setResult(Activity.RESULT_CANCELED)
            this@ReConsentActivity.finish()
        })
    }
}
