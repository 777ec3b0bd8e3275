/*
 * Shows a confirmation screen that asks the customer to confirm the billing client named on the
 * policy before they change the payment method. The tracker is built in onCreate from the shared
 * policyDetailsViewModel. onViewCreated then either closes at once or fills the view, sets up the
 * buttons, the toolbar and the animation, and records the view. The body text is built from two
 * string resources with the billing client name in bold between them. The primary button goes on
 * to the payment method update action, and the text link goes back.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.methodupdatebillingclient.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentPolicyPaymentMethodUpdateBillingClientBinding
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDetailsTracker
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PolicyPaymentFragmentBase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import com.airbnb.lottie.LottieAnimationView
import au.com.welberia.customerapp.util.show
import nz.co.state.R

@PolicySuite
class PolicyPaymentMethodUpdateBillingClientFragment : PolicyPaymentFragmentBase() {

    /**
     * Binds lazily to the view that onCreateView inflates from the matching layout, so it is only
     * usable between onViewCreated and view destruction.
     */
    private val binding by viewBinding(FragmentPolicyPaymentMethodUpdateBillingClientBinding::bind)

    override fun isCloseEnabled() = false

    override fun isBackEnabled() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before any view exists, because onViewCreated and both click listeners use
        // tracker.
        tracker = PolicyDetailsTracker(policyDetailsViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_policy_payment_method_update_billing_client,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When policy details are due for a refresh, this screen closes straight away and the
        // rest of the setup below is skipped.
        if (refreshHandler.shouldRefresh(PolicyRefreshType.POLICY_DETAILS)) {
            handleBackPressed()
            return
        }

        // Reads the delegate once so the setup calls below share the same binding instance.
        val binding = binding

        setBodyText(binding.bodyTextView)
        setPrimaryButton(binding.primaryButton)
        setTextLinkButton(binding.textLinkButton)
        setAnimation(binding.animation)

        toolbar.setTitle(R.string.policy_payment_method_update_billing_client_toolbar_title)

        // Every time the screen is shown, one screen view and one contact history action are
        // recorded.
        tracker.trackView(ViewName.PAYMENT_METHOD_BILLER_CONFIRMATION)
        tracker.trackAction(ContactHistoryAction.PAYMENT_BILLING_CUST_CONFIRM)
    }

    private fun setBodyText(bodyView: TextView) {
        val bodyTextPart1 = getString(R.string.policy_payment_method_update_billing_client_body_1)
        val bodyTextPart2 = getString(R.string.policy_payment_method_update_billing_client_body_2)
        // Falls back to an empty string when paymentDetails or its billingClientName is null, so
        // the text and span lengths below stay valid.
        val billingName = if (policyDetailsViewModel.policy.paymentDetails?.billingClientName != null) {
            policyDetailsViewModel.policy.paymentDetails?.billingClientName!!
        } else {
            ""
        }
        val textToShow = "$bodyTextPart1 $billingName $bodyTextPart2"
        val spannableString = SpannableStringBuilder(textToShow)
        val strongTextSpan = StyleSpan(Typeface.BOLD)
        // The span runs from the space after part 1 to the end of the name. With part 1 "Pay"
        // (length 3) and name "Ann" (length 3), the text is "Pay Ann …" and the span covers
        // indices 3 to 7, which is " Ann". With an empty name it covers just one space.
        spannableString.setSpan(
            strongTextSpan,
            bodyTextPart1.length,
            bodyTextPart1.length + billingName.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        bodyView.text = spannableString
    }

    private fun setPrimaryButton(button: Button) {
        button.setOnClickListener {
            tracker.trackEvent(EventName.PAYMENT_METHOD_CONFIRM_BILLER_YES)
            // Records the "yes" event before navigating by action id, so the event is logged even
            // if navigation then fails.
            navigateTo(R.id.nav_action_open_policy_payment_method_update)
        }
    }

    private fun setTextLinkButton(button: Button) {
        button.setOnClickListener {
            tracker.trackEvent(EventName.PAYMENT_METHOD_CONFIRM_BILLER_NO)
            // Declining leaves by the same path as the back button, after the "no" event is
            // recorded.
            handleBackPressed()
        }
    }

    fun setAnimation(animationView: LottieAnimationView) {
        // The view is made visible first so the delayed play below runs on a shown view.
        animationView.show()

        // Set the starting position of the animation to the beginning
        animationView.progress = 0f
        // The start is posted to the view's queue with a 300 ms delay, so it runs on the main
        // thread after the screen has laid out.
        animationView.postDelayed({ animationView.playAnimation() }, 300L)
    }
}
