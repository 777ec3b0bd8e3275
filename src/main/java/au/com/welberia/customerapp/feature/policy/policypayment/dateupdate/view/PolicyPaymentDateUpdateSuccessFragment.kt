/*
 * Shows the success screen after a policy payment date is changed, with a title, a body naming the
 * chosen day and month, and one button. It reads the chosen date from a payment-update view model
 * that is shared with earlier screens in the flow. It records a view and a contact-history outcome
 * when the screen is created. Both the button and the back action leave the payment-date flow and
 * then ask for a delayed review prompt.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.dateupdate.view

import au.com.welberia.customerapp.feature.policy.policypayment.util.toDayOfMonthText
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.view.messagefragment.AppMessageFragment
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsTracker
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsViewModel
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PolicyPaymentUpdateViewModel
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.review.ReviewPromptHandler
import au.com.welberia.customerapp.util.TrackingHandler

import java.util.Calendar
import java.util.Locale

import nz.co.state.R

@PolicySuite
class PolicyPaymentDateUpdateSuccessFragment : AppMessageFragment() {

    private val viewModel: PolicyDetailsViewModel by sharedViewModel()
    /**
     * Shared at activity scope, so this holds the date chosen on earlier screens;
     * selectedPaymentDate must be set before setBody runs.
     */
    private val paymentUpdateViewModel: PolicyPaymentUpdateViewModel by sharedViewModel()
    private val reviewPromptHandler: ReviewPromptHandler by inject()

    /**
     * Assigned in onCreate, so the button's click listener depends on onCreate having run first.
     */
    private lateinit var tracker: TrackingHandler

    override val animationAttr: Int? get() {
        return R.attr.AnimationSuccess
    }

    override fun handleBackPressed() {
        // Inclusive pop removes the payment-date destination and everything above it, without
        // saving their state, so the user returns to the screen before the flow.
        navController.popBackStack(R.id.policy_payment_date_dest, true, false)
        reviewPromptHandler.maybeShowReviewPromptAfterDelay()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker = PolicyDetailsTracker(viewModel)
        tracker.trackView(ViewName.PAYMENT_EXTENSION_CONFIRMATION)
        tracker.trackOutcome(ContactHistoryOutcome.PAYMENT_DATE_EXTENDED)
    }

    override fun setTitle(titleView: TextView) {
        titleView.setText(R.string.policy_payment_date_update_success_title)
    }

    override fun setBody(bodyView: TextView) {
        // The !! throws if no date was selected; the month name follows the device locale, e.g.
        // "March" in English.
        val monthDisplayName = paymentUpdateViewModel.selectedPaymentDate!!.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG,
            Locale.getDefault()
        )
        val dayOfMonth =
            paymentUpdateViewModel.selectedPaymentDate!!.get(Calendar.DAY_OF_MONTH).toDayOfMonthText()
        bodyView.text = getString(
            R.string.policy_payment_date_update_success_content, dayOfMonth, monthDisplayName
        )
    }

    override fun setPrimaryButton(primaryButton: Button) {
        primaryButton.setText(R.string.policy_payment_update_confirm)
        primaryButton.setOnClickListener {
            tracker.trackEvent(EventName.PAYMENT_EXTENSION_CONFIRMATION_OK)
            // Reuses back handling so the button and the back action leave the screen the same
            // way.
            handleBackPressed()
        }
    }
}
