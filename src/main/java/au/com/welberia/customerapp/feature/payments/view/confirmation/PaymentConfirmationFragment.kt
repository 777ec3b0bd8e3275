/*
 * Shows a payment receipt screen driven by a view model. The layout's toolbar, email field and
 * buttons are wired to view model calls, and view model streams are observed to update the UI. The
 * screen state switches between an inline spinner, an error view with retry, and a progress dialog
 * shown while processing. Receipt rows are built by mapping dynamic data into a layout. Email
 * results come back as separate streams for validation errors, success and send errors. Exit
 * streams finish the host activity with an OK or cancelled result.
 */
package au.com.welberia.customerapp.feature.payments.view.confirmation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.mapper.FieldGroupMapper
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentPaymentReceiptBinding
import au.com.welberia.customerapp.feature.payments.domain.model.OneOffPaymentReceipt
import au.com.welberia.customerapp.feature.payments.view.finishWithCancelledResult
import au.com.welberia.customerapp.feature.payments.view.finishWithOkResult
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.setMaxLength
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import au.com.welberia.customerapp.util.setMargins
import app.util.ViewVisibility

class PaymentConfirmationFragment : AppFragment() {

    private val binding by viewBinding(FragmentPaymentReceiptBinding::bind)

    /**
     * Lazy, so requireContext is only called when the dialog is first used; onLoaded's dismiss
     * creates it even if it was never shown.
     */
    private val processingSpinner by lazy { ProgressBarDialog(requireContext()) }

    private val viewModel: PaymentConfirmationViewModel by viewModel()

    /**
     * Back press only calls exit, skipping the trackExit call made by the close and done buttons.
     */
    override fun handleBackPressed() {
        viewModel.exit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_payment_receipt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are set up before the view model is told the view exists.
        setupUI()
        setupLiveDataObservers()
        viewModel.onViewCreated()
    }

    private fun setupUI() {
        binding.toolbar.setCloseButtonAction {
            viewModel.trackExit()
            viewModel.exit()
        }

        binding.emailErrorAlertBox.setMargins(null, null, null, 0)
        binding.emailSentAlertBox.setMargins(null, null, null, 0)

        // Each edit only notifies the view model and passes no text; the address is read from the
        // field on send.
        binding.emailFormInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { viewModel.onEmailTextChanged() }
        })
        // Caps the address at 55 characters.
        binding.emailFormInput.editText?.setMaxLength(55)

        binding.sendEmailButton.setOnClickListener { onEmailButtonClick() }

        binding.doneButton.setOnClickListener {
            viewModel.trackExit()
            viewModel.exit()
        }
    }

    private fun setupLiveDataObservers() {
        observeNonNull(viewModel.uiState, ::onUiStateObserved)
        observeNonNull(viewModel.uiModel, ::onUiModelObserved)

        // These three use observe rather than observeNonNull, so null values reach their handlers
        // and clear the error or alert.
        viewModel.emailValidationError
            .observe(viewLifecycleOwner, ::onEmailValidationErrorObserved)

        viewModel.showEmailSentAlert
            .observe(viewLifecycleOwner, ::onEmailSentAlertObserved)

        viewModel.sendEmailError
            .observe(viewLifecycleOwner, ::onEmailAppExceptionObserved)

        observeNonNull(viewModel.closeActivityOkResult) { activity?.finishWithOkResult() }
        observeNonNull(viewModel.closeActivityCancelledResult) { activity?.finishWithCancelledResult() }
    }

    private fun onEmailButtonClick() {
        val emailAddress = binding.emailFormInput.editText?.text.toString()
        viewModel.sendEmail(emailAddress)
        // Any alert left from an earlier send is hidden once a new send is requested.
        hideSentEmailAlertBox()
    }

    private fun onEmailValidationErrorObserved(error: String?) {
        binding.emailFormInput.error = error
    }

    private fun onEmailSentAlertObserved(email: String) {
        showSentEmailAlert(email)
        // Clearing the field fires afterTextChanged, so the view model also gets
        // onEmailTextChanged here.
        binding.emailFormInput.editText?.text?.clear()
    }

    private fun onEmailAppExceptionObserved(error: String?) {
        with(binding.emailErrorAlertBox) {
            setTitle(error)
            // Same argument pattern as the sent alert: the scroll view as second list when hiding
            // (null error), the box itself when showing.
            if (error == null) {
                crossfade(listOf(this), mutableListOf(binding.scrollView))
            } else {
                crossfade(listOf(this), mutableListOf(this))
            }
        }
    }

    private fun showSentEmailAlert(email: String) {
        binding.emailSentAlertBox.setTitle(getString(R.string.payment_confirmation_email_sent, email))
        crossfade(listOf(binding.emailSentAlertBox), mutableListOf(binding.emailSentAlertBox))
    }

    private fun hideSentEmailAlertBox() {
        crossfade(listOf(binding.emailSentAlertBox), mutableListOf(binding.scrollView))
    }

    @VisibleForTesting
    fun onUiModelObserved(uiModel: OneOffPaymentReceipt) {
        binding.toolbar.setTitle(uiModel.title)

        // The receipt data is wrapped with a null second value, and actions from the mapped fields
        // are routed to handleAction.
        FieldGroupMapper(
            DynamicData(uiModel.paymentReceiptDynamicData, null),
            binding.receiptDynamicDataLayout
        ).map(::handleAction)
    }

    @VisibleForTesting
    fun onUiStateObserved(viewState: PaymentReceiptViewState) {
        // The when covers all four states, one handler each.
        when (viewState) {
            is PaymentReceiptViewState.Loading -> onLoading()
            is PaymentReceiptViewState.Loaded -> onLoaded()
            is PaymentReceiptViewState.LoadingError -> onLoadingError(viewState.appException)
            is PaymentReceiptViewState.Processing -> onProcessing()
        }
    }

    private fun onLoading() {
        ViewVisibility.hide(binding.errorView)
        ViewVisibility.show(binding.loadingSpinner)
    }

    private fun onLoaded() {
        ViewVisibility.hide(binding.loadingSpinner)
        // Only the Loaded state dismisses the processing dialog, so it stays up until the view
        // model returns to Loaded.
        processingSpinner.dismiss()
    }

    private fun onLoadingError(error: AppException) {
        ViewVisibility.hide(binding.loadingSpinner)
        with(binding.errorView) {
            // The first lambda finishes the activity without setting a result; the trailing lambda
            // retries by requesting the receipt again.
            setError(
                error,
                { activity?.finish() },
            ) { viewModel.getPaymentReceipt() }
            ViewVisibility.show(this)
        }
    }

    private fun onProcessing() {
        // No other state hides this dialog except Loaded.
        processingSpinner.show()
    }
}
