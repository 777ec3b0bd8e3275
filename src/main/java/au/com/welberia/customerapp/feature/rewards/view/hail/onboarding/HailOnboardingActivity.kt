/*
 * Runs the hail alerts onboarding flow inside one nav host and turns one-shot events from
 * HailOnboardingParentViewModel into navigation steps. Consent leads to address selection. Address
 * selection leads to either mobile selection or the policies list. Mobile selection leads to
 * either personal details or the success screen. Leaving the activity by finish or back press
 * plays a slide-out-right transition.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding

import android.os.Bundle
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.hail.HailAlertsSubscribeSuite
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.address.HailSelectAddressFragmentDirections
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.HailSelectMobileFragmentDirections
import app.rewards.databinding.FragmentContainerBinding
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@HailAlertsSubscribeSuite
class HailOnboardingActivity : BaseFlowActivity<FragmentContainerBinding, HailOnboardingParentViewModel>() {

    override val viewModel: HailOnboardingParentViewModel by viewModel()
    override val layoutId = R.layout.activity_hail_onboarding
    override val toolbarId: Int? = R.id.toolbar
    override val hostFragmentId: Int = R.id.nav_host_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupData()
    }

    private fun setupData() {
        // Plain navigate(id) is used for steps that need no arguments, while the policies and
        // personal-details steps go through generated Directions so a destination id travels with
        // the action.
        viewModel.showSelectAddressScreen.observe(this) {
            navigate(R.id.hail_consent_to_select_address)
        }
        viewModel.openPoliciesListScreen.observe(this) {
            // The policies list destination id is passed as the action's argument rather than
            // being navigated to directly.
            navController.navigate(
                HailSelectAddressFragmentDirections.navActionHailSelectAddressToPolicyList(
                    R.id.policies_list_bottom_nav_dest
                )
            )
        }
        viewModel.openSelectMobileScreen.observe(this) {
            navigate(R.id.hail_address_to_mobile)
        }
        viewModel.openPersonalDetailsScreen.observe(this) {
            navController.navigate(
                HailSelectMobileFragmentDirections.navActionHailSelectMobileToPersonalDetails(
                    R.id.personal_details_activity_dest
                )
            )
        }
        viewModel.setSuccessOnboarding.observe(this) {
            navigate(R.id.hail_select_mobile_to_onboarding_success)
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the closing transition is the slide-left-in, slide-right-out
        // pair and not the default.
        overridePendingTransition(R.anim.lib_slide_in_left, R.anim.lib_slide_out_right)
    }

    @Suppress("DeprecatedCallableAddReplaceWith", "OVERRIDE_DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Gives back presses the same transition as finish.
        overridePendingTransition(R.anim.lib_slide_in_left, R.anim.lib_slide_out_right)
    }

    companion object {
        /**
         * Result Intent extra key. registerHailAlertsCallbacks reads it, and a true value sends
         * the caller to the policies list instead of its completion callback.
         */
        const val KEY_POLICY_LIST_NAV = "PoliciesListNav"
    }
}
