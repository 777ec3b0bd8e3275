/*
 * Shows the success message after a policy payment day change. It reads the chosen day from a
 * payment-update view model shared with the earlier screens. A tracker built from the shared
 * policy details view model logs the screen view and the OK tap. Back and the primary button both
 * leave the flow, then may ask for an app review after a delay.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.dayupdate.view

import androidx.annotation.Keep
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.view.messagefragment.AppMessageFragment
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsTracker
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsViewModel
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PolicyPaymentUpdateViewModel
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.review.ReviewPromptHandler
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.feature.policy.policypayment.util.toDayOfMonthText
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@PolicySuite
class PolicyPaymentDayUpdateSuccessFragment : AppMessageFragment() {
    @delegate:Keep
    private val viewModel: PolicyDetailsViewModel by sharedViewModel()
    private val paymentUpdateViewModel: PolicyPaymentUpdateViewModel by sharedViewModel()
    /**
     * Set only in onCreate, so reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tracker: TrackingHandler
    private val reviewPromptHandler: ReviewPromptHandler by inject()

    override val animationAttr: Int
        get() = R.attr.AnimationSuccess

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker = PolicyDetailsTracker(viewModel)
        tracker.trackView(ViewName.PAYMENT_CHANGE_DATE_CONFIRMATION)
    }

    override fun handleBackPressed() {
        // Inclusive true pops the payment-day destination as well, so the user returns to the
        // screen before the flow; false keeps no saved state.
        navController.popBackStack(R.id.policy_payment_day_dest, true, false)
        reviewPromptHandler.maybeShowReviewPromptAfterDelay()
    }

    override fun setTitle(titleView: TextView) {
        titleView.setText(R.string.policy_payment_day_update_success_title)
    }

    override fun setBody(bodyView: TextView) {
        // The selected day, formatted as day-of-month text, fills the placeholder in the success
        // string.
        bodyView.text =
            getString(R.string.policy_payment_day_update_success_content, paymentUpdateViewModel.selectedPaymentDay.toDayOfMonthText())
    }

    override fun setPrimaryButton(primaryButton: Button) {
        primaryButton.setText(R.string.policy_payment_update_confirm)
        primaryButton.setOnClickListener {
            tracker.trackEvent(EventName.PAYMENT_CHANGE_DATE_CONFIRMATION_OK)
            // Reuses the back path so OK and back leave the same way and both can trigger the
            // review prompt.
            handleBackPressed()
        }
    }
}
