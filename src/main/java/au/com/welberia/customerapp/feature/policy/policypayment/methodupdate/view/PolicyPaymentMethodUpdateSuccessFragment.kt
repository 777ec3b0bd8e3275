/*
 * Shows the confirmation after a policy payment method has been changed. Its title and body depend
 * on the payment type and on how many policies the change touched. When the view is created, it
 * sends the primary button to the back handling, starts the success animation, then observes the
 * affected policy list on the shared view model. Each emission sets the texts, fills the policy
 * list and records tracking. Leaving by button or back pops to one of two update destinations,
 * chosen by whether the billing client is the customer, and then asks for a review prompt.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.databinding.FragmentPolicyPaymentMethodUpdateSuccessBinding
import au.com.welberia.customerapp.databinding.ItemViewPolicyBinding
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PaymentMethodType
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PaymentMethodType.BANK_ACCOUNT
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PaymentMethodType.CREDIT_CARD
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PolicyPaymentFragmentBase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryOutcome
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.review.ReviewPromptHandler
import au.com.welberia.customerapp.util.gone
import theme.resolveAttributeResId
import au.com.welberia.customerapp.util.show
import nz.co.state.R
import org.koin.android.ext.android.inject

@PolicySuite
open class PolicyPaymentMethodUpdateSuccessFragment : PolicyPaymentFragmentBase() {

    private val binding by viewBinding(FragmentPolicyPaymentMethodUpdateSuccessBinding::bind)
    private val reviewPromptHandler: ReviewPromptHandler by inject()

    override fun isCloseEnabled(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_policy_payment_method_update_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The primary button takes the same exit path as system back.
            updateSuccessfulPrimaryButton.setOnClickListener { handleBackPressed() }
        }
        setAnimation()
        observePaymentUpdateState()
    }

    private fun observePaymentUpdateState() {
        observe(paymentUpdateViewModel.affectedPolicyListState) { policyListState ->
            setTitle(policyListState.paymentType)

            val policies = policyListState.policies
            with(binding) {
                // Branches on how many policies the update touched. With 0, the body text depends
                // on the payment type and no list appears. With 1, the single policy is listed and
                // shown with no toggle. With 2 or more, the body shows the count and a button
                // toggles the list.
                when (policies.size) {
                    0 -> {
                        updateSuccessfulBody.setText(
                            when (policyListState.paymentType) {
                                BANK_ACCOUNT -> R.string.policy_payment_bank_account_update_success_content
                                CREDIT_CARD -> R.string.policy_payment_credit_card_update_success_content
                            }
                        )
                        showPoliciesButton.gone()
                    }
                    1 -> {
                        updateSuccessfulBody.setText(R.string.policy_payment_credit_card_update_success_one_content)
                        showPoliciesButton.gone()
                        policiesListLayout.show()
                        displayPolicyList(policiesListLayout, policies)
                        tracker.trackEvent(EventName.PAYMENT_METHOD_MULTIPLE_POLICIES)
                    }
                    else -> {
                        // For example, three affected policies pass 3 as the format argument of
                        // the multiple-content string.
                        updateSuccessfulBody.text = getString(
                            R.string.policy_payment_credit_card_update_success_multiple_content,
                            policies.size
                        )
                        // Toggles the policy list between shown and hidden
                        showPoliciesButton.setOnClickListener {
                            // Only VISIBLE and GONE are handled, so a tap while the list is
                            // INVISIBLE changes nothing.
                            when (policiesListLayout.visibility) {
                                VISIBLE -> {
                                    policiesListLayout.gone()
                                    showPoliciesButton.setText(R.string.policy_payment_credit_card_update_success_show_policies)
                                }
                                GONE -> {
                                    policiesListLayout.show()
                                    showPoliciesButton.setText(R.string.policy_payment_credit_card_update_success_hide_policies)
                                }
                            }
                        }
                        // Rows are added whether the list starts shown or hidden, so the toggle
                        // only flips visibility and never inflates rows again.
                        displayPolicyList(policiesListLayout, policies)
                        tracker.trackEvent(EventName.PAYMENT_METHOD_MULTIPLE_POLICIES)
                    }
                }
            }
            // Runs for every policy count, after the texts have been set.
            trackView(policyListState.paymentType)
        }
    }

    private fun setTitle(paymentType: PaymentMethodType) {
        binding.updateSuccessfulTitle.setText(
            when (paymentType) {
                BANK_ACCOUNT -> R.string.policy_payment_bank_account_update_success_title
                CREDIT_CARD -> R.string.policy_payment_credit_card_update_success_title
            }
        )
    }

    private fun displayPolicyList(
        policyContainerLayout: ViewGroup,
        policies: List<Policy>
    ) {
        // Appends one inflated row per policy to the container and keeps any children already in
        // it.
        policies.forEach { policy ->
            val policyView = ItemViewPolicyBinding.inflate(layoutInflater, policyContainerLayout, false)
            policyView.policyNumberTextView.text = policy.policyNumber
            policyView.policyTypeTextView.text = policy.policyType
            policyView.policyDescriptionTextView.text = policy.description
            policyView.policyRegoTextView.apply {
                text = policy.registrationNumber
                // Hides the registration line when the policy has none, so such rows show no empty
                // line.
                if (policy.registrationNumber == null) {
                    gone()
                } else {
                    show()
                }
            }
            policyContainerLayout.addView(policyView.root)
        }
    }

    private fun trackView(paymentMethodType: PaymentMethodType) {
        // Any type other than BANK_ACCOUNT is recorded as the credit card confirmation view.
        if (paymentMethodType == BANK_ACCOUNT) {
            tracker.trackView(ViewName.PAYMENT_METHOD_BANK_ACCOUNT_CONFIRMATION)
        } else {
            tracker.trackView(ViewName.PAYMENT_METHOD_CREDIT_CARD_CONFIRMATION)
        }
        // The contact history action and outcome are recorded the same way for both payment types.
        tracker.trackAction(ContactHistoryAction.PAYMENT_METHOD_UPDATE_SUCCESS)
        tracker.trackOutcome(ContactHistoryOutcome.PAYMENT_DETAILS_UPDATED)
    }

    private fun setAnimation(): Unit = with(binding.updateSuccessfulAnimation) {
        show()
        setAnimation(resolveAttributeResId(R.attr.AnimationSuccess, requireContext()))
        // Rewinds to the first frame, then starts playback 300 ms later through the view's message
        // queue instead of immediately.
        progress = 0f
        postDelayed({ playAnimation() }, 300L)
    }

    override fun handleBackPressed() {
        // When the billing client is the customer, policy details are flagged for refresh and the
        // stack is popped past the update screen. Otherwise the stack is popped past the billing
        // client step. Both pops are inclusive, so the named destination is removed as well.
        if (paymentUpdateViewModel.isBillingClientSameAsCustomer) {
            refreshHandler.setRefreshFlags(PolicyRefreshType.POLICY_DETAILS)
            navController.popBackStack(R.id.policy_payment_method_update_dest, true)
        } else {
            navController.popBackStack(R.id.policy_payment_method_update_billing_client_dest, true)
        }
        // Requested after navigation, whichever branch ran.
        reviewPromptHandler.maybeShowReviewPromptAfterDelay()
    }
}
