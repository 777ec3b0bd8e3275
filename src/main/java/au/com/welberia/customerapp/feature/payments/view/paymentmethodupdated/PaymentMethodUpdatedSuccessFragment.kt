/*
 * Shows the success screen after a stored payment method has been updated, and sends every exit
 * the fragment handles through the view model. The toolbar close button, the primary button and
 * back press all call viewModel.exit(). The fragment watches two view model streams and finishes
 * the host activity with an OK result or a cancelled result, depending on which stream emits. The
 * screen text is static and comes from string resources.
 */
package au.com.welberia.customerapp.feature.payments.view.paymentmethodupdated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentPaymentMethodUpdateSuccessBinding
import au.com.welberia.customerapp.feature.payments.view.finishWithCancelledResult
import au.com.welberia.customerapp.feature.payments.view.finishWithOkResult
import au.com.welberia.customerapp.ui.AppFragment
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * fragment displaying success screen if the control/api invocation of update of stored payment
 * method is successful.
 */
class PaymentMethodUpdatedSuccessFragment : AppFragment() {
    /**
     * Resolved through Koin's viewModel() delegate, so it is scoped to this fragment and outlives
     * view re-creation.
     */
    private val viewModel: PaymentMethodUpdatedSuccessViewModel by viewModel()

    /**
     * Built with the generated bind function over an already inflated view, so it is only read
     * from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentPaymentMethodUpdateSuccessBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_payment_method_update_success, container, false)

    /**
     * Widgets are configured before observers are attached, so the buttons exist by the time any
     * exit result arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservables()
    }

    private fun setupUi() {
        binding.toolbar.setTitle(getString(R.string.payment_method_updated_title))
        // The close button and the primary button both call exit(), so the view model, not the
        // button, decides the activity result.
        binding.toolbar.setCloseButtonAction { viewModel.exit() }
        binding.successMessageView.setHeader(R.string.payment_method_updated_message_title)
        binding.successMessageView.setDescription(R.string.payment_method_updated_message_description)
        binding.successMessageView.setPrimaryButtonLabel(R.string.payment_method_updated_message_button)
        binding.successMessageView.primaryButtonListener = { viewModel.exit() }
        binding.successMessageView.setDefaultSuccessIcon()
    }

    private fun setupObservables() {
        // If the fragment is no longer attached, activity is null and the emission is ignored
        // rather than crashing.
        viewModel.closeActivityOkResult.observeNonNull {
            activity?.finishWithOkResult()
        }

        viewModel.closeActivityCancelledResult.observeNonNull {
            activity?.finishWithCancelledResult()
        }
    }

    /**
     * Back press goes through the same exit() call as both buttons, so all three end in one of the
     * two observed results.
     */
    override fun handleBackPressed() {
        viewModel.exit()
    }
}
