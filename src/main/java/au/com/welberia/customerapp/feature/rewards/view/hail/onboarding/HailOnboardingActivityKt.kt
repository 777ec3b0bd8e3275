/*
 * Lets a fragment start hail onboarding when a bottom sheet posts a positive result, then handles
 * the activity result. Call it while the fragment is being created, because
 * registerForActivityResult must run before the fragment is started. A RESULT_OK either opens the
 * policies list or runs onHailOnboardingComplete. Any other result code is ignored.
 */
@file:JvmName("HailOnboardingActivityKt")

package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import nz.co.state.R

fun Fragment.registerHailAlertsCallbacks(onHailOnboardingComplete: () -> Unit = {}) {
    val startHailAlertOnboarding =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing Intent or a missing extra counts as false, so the completion callback
                // runs.
                val shouldNavigateToPolicies =
                    result.data?.getBooleanExtra(HailOnboardingActivity.KEY_POLICY_LIST_NAV, false) ?: false
                if (shouldNavigateToPolicies) {
                    findNavController().navigate(R.id.policies_list_bottom_nav_dest)
                } else {
                    onHailOnboardingComplete()
                }
            }
        }

    // Listens on the activity's fragment manager under this key, tied to this fragment's
    // lifecycle. Only a true "bottomSheetBundleKey" launches onboarding, and a null context skips
    // the launch.
    activity?.supportFragmentManager?.setFragmentResultListener("bottomSheetFragmentData", this) { _, bundle ->
        if (bundle.getBoolean("bottomSheetBundleKey")) {
            context?.let {
                startHailAlertOnboarding.launch(
                    Intent(it, HailOnboardingActivity::class.java)
                )
            }
        }
    }
}
