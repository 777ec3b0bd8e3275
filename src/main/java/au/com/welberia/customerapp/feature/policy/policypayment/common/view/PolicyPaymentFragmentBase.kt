/*
 * Base for policy payment screens that sets up tracking and shared view models. onCreate builds
 * the tracker from the details view model and sends its spinner updates to handleSpinner.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.common.view

import android.os.Bundle
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsTracker
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsViewModel
import au.com.welberia.customerapp.ui.NavigationFragmentBase
import au.com.welberia.customerapp.util.TrackingHandler
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@PolicySuite
abstract class PolicyPaymentFragmentBase : NavigationFragmentBase() {

    /**
     * Reads the lateinit tracker, so access before onCreate throws.
     */
    override val trackingHandler: TrackingHandler get() = tracker

    lateinit var tracker: PolicyDetailsTracker
    /**
     * Koin's sharedViewModel scopes both to the host activity, so sibling fragments share
     * instances.
     */
    val policyDetailsViewModel by sharedViewModel<PolicyDetailsViewModel>()
    val paymentUpdateViewModel by sharedViewModel<PolicyPaymentUpdateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        tracker = PolicyDetailsTracker(policyDetailsViewModel)
        policyDetailsViewModel.spinner.observe(this) { handleSpinner(it) }
    }
}
