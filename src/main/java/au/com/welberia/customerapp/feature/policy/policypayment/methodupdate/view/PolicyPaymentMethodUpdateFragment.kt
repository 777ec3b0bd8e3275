/*
 * Lets the customer replace a policy's payment method with either a bank account or a credit card,
 * switching between the two forms with a radio group. For a bank account, submit() validates the
 * BSB, shows the spinner and looks up the finance provider for that BSB. The lookup's callbacks
 * then validate all three fields and ask the view model to update the policy. For a card, the
 * embedded Bambora form calls back into this fragment, which passes the card data to the same view
 * model. Both paths report through updatePaymentState, whose observer navigates to a success or
 * error screen and resets the state. The readyToSubmit and screenChanged flags and the stored
 * lookup service are shared by the focus, editor, back and callback handlers, and decide whether a
 * finished lookup only relabels the BSB field or goes on to submit.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.methodupdate.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import au.com.welberia.customerapp.common.thirdparty.manager.BamboraRegistrationJsonData
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.customer.FinanceProvider
import au.com.welberia.customerapp.databinding.FragmentPolicyPaymentMethodUpdateBinding
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PaymentMethodType
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PaymentMethodUpdateState
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PolicyPaymentFragmentBase
import au.com.welberia.customerapp.service.api.customerservice.CustomerService
import au.com.welberia.customerapp.service.api.customerservice.getFinanceProviderService
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.error.ErrorType
import au.com.welberia.customerapp.util.getBSBValidator
import au.com.welberia.customerapp.util.getBankAccountNameValidator
import au.com.welberia.customerapp.util.getBankAccountNumberValidator
import app.payment.card.CardData
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import app.ui.forms.EditorActionHandler
import com.bambora.nativepayment.FormGuiSetting
import nz.co.state.R
import org.json.JSONObject
import org.koin.android.ext.android.inject
import com.bambora.nativepayment.RegistrationError
import com.bambora.nativepayment.RegistrationResultListener
import components.forminput.FormInputLayout.Companion.setInputValidator
import com.bambora.nativepayment.BamboraConfig
import app.util.ViewVisibility.hide
import au.com.welberia.customerapp.util.hideKeyboard
import app.util.ViewVisibility.show

/**
 * Implements RegistrationResultListener so the embedded card registration form reports its result
 * straight back to onRegistrationSuccess and onRegistrationError.
 */
@PolicySuite
class PolicyPaymentMethodUpdateFragment : PolicyPaymentFragmentBase(),
    RegistrationResultListener {

    /**
     * The second argument is called with the binding when it is torn down, and
     * cleanUpBindingOnDestroy uses it to remove the card registration fragment.
     */
    private val binding: FragmentPolicyPaymentMethodUpdateBinding by viewBinding(
        FragmentPolicyPaymentMethodUpdateBinding::bind, ::cleanUpBindingOnDestroy)

    private val environmentConfigHelper: EnvironmentConfigHelper by inject()

    /**
     * Set true only by submit(), and false by BSB lookups started from focus loss or the keyboard
     * action. When a lookup finishes, true means validate every field and send the update. False
     * means only refresh the BSB label.
     */
    private var readyToSubmit: Boolean = false

    /**
     * True after back is pressed or after navigating to success. While true, leaving the BSB field
     * starts no lookup.
     */
    private var screenChanged: Boolean = false

    /**
     * Holds the most recent BSB lookup so back press and dialog cancel can stop it. It stays null
     * until the first lookup.
     */
    private var financeProviderService: CustomerService<FinanceProvider>? = null

    /**
     * Main-thread handler for the delayed fade-ins. Its pending callbacks are cleared in
     * onDestroyView.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_policy_payment_method_update, container, false)
    }

    @Suppress("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Title
            toolbar.setTitle(R.string.policy_payment_method_update_title)

            // Setup the bank account form
            if (policyDetailsViewModel.policy.paymentDetails?.isCustomerBillingClient != null) {
                // The value is copied only when the policy has one, so otherwise the view model
                // keeps whatever value it already holds.
                paymentUpdateViewModel.isBillingClientSameAsCustomer = policyDetailsViewModel.policy.paymentDetails?.isCustomerBillingClient!!
            }
            setupBankAccountForm()
            // Refills the bank account fields whenever the view model reports an account that
            // failed to update.
            observeBankAccountUpdateError()

            // Setup the credit card form
            setupCreditCardForm()

            // Submits the bank account form
            bankAccountContainer.updateButton.setOnClickListener {
               submit()
            }

            // Listens to the selection of the radio group to show the correct form
            methodRadioGroup.check(0)
            // Only the two radio button ids act. Each shows its own form and hides the other.
            methodRadioGroup.setOnCheckedChangeListener { _, checkedId ->
               when {
                  checkedId == bankAccountRadioButton.id -> showBankAccountForm()

                  checkedId == creditCardRadioButton.id -> showCreditCardForm()
               }
            }

            // Cancel the user interaction from further progress
            progressBarDialog.setOnCancelListener {
               // Dismissing the progress dialog stops both a pending BSB lookup and the update
               // request.
               financeProviderService?.cancel()
               paymentUpdateViewModel.cancel()
            }
        }

        tracker.trackView(ViewName.PAYMENT_METHOD_CHOOSE)
        tracker.trackAction(ContactHistoryAction.CHOOSE_PAYMENT_METHOD)

        // Fields outlive the view, so both flags are reset each time the view is created.
        // Otherwise a screenChanged left true by an earlier navigation would keep blocking BSB
        // lookups.
        screenChanged = false
        readyToSubmit = false

        observeUpdateStateChanges()
    }

    //region config
    override fun isBackEnabled(): Boolean = true

    override fun isCloseEnabled(): Boolean = false

    override fun handleBackPressed() {
        super.handleBackPressed()
        // Set before cancelling so the BSB field losing focus as the screen closes does not start
        // a new lookup.
        screenChanged = true
        financeProviderService?.cancel()
        // Cancels any update in progress and then resets the view model's state.
        paymentUpdateViewModel.apply {
            cancel()
            reset()
        }
    }
    //endregion

    //region observers
    private fun observeBankAccountUpdateError() {
        observe(paymentUpdateViewModel.failedUpdateBankAccount) { bankAccount ->
            with(binding) {
                with(bankAccountContainer) {
                    nameFormInput.editText?.setText(bankAccount.accountName)
                    bsbFormInput.editText?.setText(bankAccount.bsb)
                    numberFormInput.editText?.setText(bankAccount.accountNumber)
                }
            }
        }
    }

    /**
     * Observes any state changes on Payment Method Update
     */
    private fun observeUpdateStateChanges() {
        // Each emission hides the card alert first, so only a ValidationError leaves it visible.
        // Success and Error both reset the view model after handling.
        observe(paymentUpdateViewModel.updatePaymentState) { screenState ->
            with(binding) {
                hide(creditCardAlertTextView)
            }
            when (screenState) {
                is PaymentMethodUpdateState.ValidationError -> {
                    with(binding) {
                        // Show the credit card alert
                        creditCardAlertTextView.text =
                            screenState.message ?: getString(R.string.credit_card_error)
                        show(creditCardAlertTextView)
                    }
                }
                is PaymentMethodUpdateState.Success -> {

                    trackSuccess(screenState.paymentType)

                    navigateToSuccessScreen()

                    // Reset the Payment Method Update state
                    paymentUpdateViewModel.reset()
                }
                is PaymentMethodUpdateState.Error -> {

                    trackFailure(screenState.paymentType, screenState.error)

                    // Navigate to error screen
                    navigateToErrorScreen(screenState.paymentType, screenState.error)

                    // Reset the Payment Method Update state
                    paymentUpdateViewModel.reset()
                }
                is PaymentMethodUpdateState.Loading -> {
                    progressBarDialog.show()
                }
                else -> Unit
            }
        }
    }
    //endregion

    //region navigation
    private fun navigateToSuccessScreen() {
        // Before leaving, turns the spinner off and flags the dashboard and policy details for
        // refresh. It also sets screenChanged so focus changes during navigation start no lookup.
        refreshable?.refresh()

        policyDetailsViewModel.spinner.value = false

        refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD, PolicyRefreshType.POLICY_DETAILS)

        policyDetailsViewModel.refresh()

        screenChanged = true
        navigateTo(R.id.nav_action_open_payment_method_update_success)
    }

    private fun navigateToErrorScreen(paymentMethod: PaymentMethodType, serviceErrorType: ServiceErrorType) {
        policyDetailsViewModel.spinner.value = false

        // Cancelled and no-connection errors keep the user on this form with no navigation. A
        // timeout opens the error screen as ErrorType.TIMEOUT, and any other error as
        // ErrorType.SERVICE, each with the payment method.
        when (serviceErrorType) {
            ServiceErrorType.SERVICE_CANCELED,
            ServiceErrorType.NO_CONNECTION -> return
            ServiceErrorType.TIMEOUT -> {
                navigateTo(PolicyPaymentMethodUpdateFragmentDirections.navActionPolicyPaymentMethodUpdateError(
                    ErrorType.TIMEOUT, paymentMethod))
            }
            else -> {
                navigateTo(PolicyPaymentMethodUpdateFragmentDirections.navActionPolicyPaymentMethodUpdateError(
                    ErrorType.SERVICE, paymentMethod))
            }
        }
    }
    //endregion

    //region onCallbacks
    private fun onFinanceProviderSuccess(financeProvider: FinanceProvider) {
        with(binding) {
            with(bankAccountContainer) {
                // The provider's name is put into the BSB label, e.g. the plain title becomes the
                // title-with-provider string formatted with financeProvider.name.
                bsbFormInput.setLabel(getString(R.string.policy_payment_method_bank_account_bsb_title_with_provider, financeProvider.name))

                bsbFormInput.setError(0)

                // Only a lookup started by submit() goes on to send anything. A focus-loss lookup
                // stops after updating the label.
                if (readyToSubmit) {

                    val isAccountNameValid = nameFormInput.validate()
                    val isAccountNumberValid = numberFormInput.validate()
                    val isBsbValid = bsbFormInput.validate()

                    // All three checks run before the result is used, so every invalid field shows
                    // its error at once. For example, a valid BSB with an empty name sends no
                    // request.
                    when (isAccountNameValid && isAccountNumberValid && isBsbValid) {
                        true -> {
                            // Fire the update bank account request to the service
                            paymentUpdateViewModel.updatePolicyPaymentBankAccount(
                                accountName = nameFormInput.getInput(),
                                accountNumber = numberFormInput.getInput(),
                                bsb = bsbFormInput.getInput(),
                                policy = policyDetailsViewModel.policy)
                        }
                        else -> {
                            // submit() turned the spinner on before the lookup, so it must be
                            // turned off here when no request is sent.
                            policyDetailsViewModel.spinner.value = false
                        }
                    }
                }
            }
        }
    }

    private fun onFinanceProviderFailed(serviceErrorType: ServiceErrorType) {

        // Cancelled or offline lookups only stop the spinner and leave the label and errors as
        // they were.
        when (serviceErrorType) {
            ServiceErrorType.SERVICE_CANCELED,
            ServiceErrorType.NO_CONNECTION -> policyDetailsViewModel.spinner.value = false
            else -> {
                with(binding) {
                    with(bankAccountContainer) {
                        policyDetailsViewModel.spinner.value = false
                        bsbFormInput.setLabel(getString(R.string.policy_payment_method_bank_account_bsb_title))
                        // On the submit path the fields are validated first and the not-found
                        // error is set last. This way a BSB that passes its format check still
                        // shows that no provider was found.
                        if (readyToSubmit) {
                            nameFormInput.validate()
                            numberFormInput.validate()
                            bsbFormInput.validate()
                            bsbFormInput.setError(R.string.policy_payment_method_bank_account_bsb_not_found)
                        }
                    }
                }
            }
        }
    }
    //endregion

    //region methods
    private fun setupBankAccountForm() {
        with(binding) {
            with(bankAccountContainer) {
                // The keyboard moves from name to BSB, and from BSB to account number. The account
                // number field's action submits the form.
                nameFormInput.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
                bsbFormInput.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
                numberFormInput.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
                nameFormInput setInputValidator ::getBankAccountNameValidator
                numberFormInput setInputValidator ::getBankAccountNumberValidator
                bsbFormInput setInputValidator ::getBSBValidator
                numberFormInput.editText?.setOnEditorActionListener(EditorActionHandler(0) {
                    submit()
                })
                // Leaving the BSB field starts a background lookup that only relabels the field,
                // because readyToSubmit is cleared first.
                bsbFormInput.editText?.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        if (!screenChanged) {
                            readyToSubmit = false
                            getFinanceProvider(bsbFormInput.getInput(), true)
                        }
                    }
                }
                // Handles only IME_ACTION_DONE, which starts the same label-only lookup as focus
                // loss and moves focus to the account number.
                bsbFormInput.editText?.setOnEditorActionListener { _, actionId, _ ->
                   when (actionId) {
                       EditorInfo.IME_ACTION_DONE -> {
                           if (!screenChanged) {
                               readyToSubmit = false
                               getFinanceProvider(bsbFormInput.getInput(), true)
                               numberFormInput.requestFocus()
                           }
                           numberFormInput.requestFocus()
                       }
                   }

                   // Returning false leaves the action unconsumed, so the default editor action
                   // handling still runs.
                   false
                }
                bsbFormInput.editText?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Clearing the BSB removes the provider name by restoring the plain label.
                        if (s == null || s.isEmpty()) {
                            bsbFormInput.setLabel(getString(R.string.policy_payment_method_bank_account_bsb_title))
                        }

                        bsbFormInput.requestFocus()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
            }
        }
    }

    /**
     * Sets up the credit card form
     */
    private fun setupCreditCardForm() {
        with(binding) {
            // Registers this fragment as the listener before the form is configured, so its
            // callbacks arrive here.
            bamboraForm.setRegistrationResultListener(this@PolicyPaymentMethodUpdateFragment)

            // Define gui like title buttons etc
            val formGuiSetting = FormGuiSetting()
            formGuiSetting.nameOnCardHint = getString(R.string.policy_payment_method_credit_card_name_on_card_hint)
            // The card form is configured not to offer saving the card, and its button uses the
            // update text.
            formGuiSetting.saveCardEnabled = false
            formGuiSetting.updateButtonText = getString(R.string.policy_payment_method_credit_card_update)
            bamboraForm.formGuiSetting = formGuiSetting

            // The Bambora username and password from the environment config are serialised to
            // JSON. They are set on the static BamboraConfig.settings object each time the form is
            // set up.
            val json = GsonInstrumentation.toJson(Gson(),
                    BamboraRegistrationJsonData(username = environmentConfigHelper.config.bamboraUsername, password = environmentConfigHelper.config.bamboraPassword))
            // Define tokenization settings
            val settings = BamboraConfig.settings
            settings.config = JSONObject(json)
        }
    }

    /**
     * Hides the credit card update form and shows the bank account form
     */
    private fun showBankAccountForm() {
        with (binding) {
            hide(creditCardContainer)
            // The form is shown fully transparent and fades to full opacity over 300 ms, starting
            // 200 ms later. The cancel listener forces full opacity so an interrupted fade never
            // leaves the form partly see-through.
            bankAccountContainer.root.alpha = 0f
            show(bankAccountContainer.root)

            handler.postDelayed({

                // Animates the bank account form
                bankAccountContainer.root.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationCancel(animation: Animator) {
                                super.onAnimationCancel(animation)
                                bankAccountContainer.root.alpha = 1f
                            }
                        })
            }, 200)
        }

        tracker.trackEvent(EventName.PAYMENT_METHOD_BANK_ACCOUNT_EXPAND)
    }

    /**
     * Hides the bank account form and shows the credit card update form
     */
    private fun showCreditCardForm() {
        with(binding) {
            hide(bankAccountContainer.root)
            // Same fade sequence as the bank account form: transparent first, then a 300 ms fade
            // starting after 200 ms, with full opacity forced on cancel.
            creditCardContainer.alpha = 0f
            show(creditCardContainer)

            handler.postDelayed({
                // Animates the credit card form
                creditCardContainer.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .setListener( object : AnimatorListenerAdapter() {
                            override fun onAnimationCancel(animation: Animator) {
                                super.onAnimationCancel(animation)
                                creditCardContainer.alpha = 1f
                            }
                        })
            }, 200)
        }

        tracker.trackEvent(EventName.PAYMENT_METHOD_CREDIT_CARD_EXPAND)
    }

    /**
     * Focus and keyboard lookups pass runInBackground as true. submit() passes false.
     */
    private fun getFinanceProvider(bsb: String, runInBackground: Boolean) {
        // The service is kept so back press and dialog cancel can cancel it. Each call replaces
        // the stored reference, so only the most recent lookup can be cancelled from here, and
        // only its result is handled.
        lateinit var service: CustomerService<FinanceProvider>
        service = getFinanceProviderService(bsb,
            { if (service === financeProviderService) onFinanceProviderSuccess(it) },
            { if (service === financeProviderService) onFinanceProviderFailed(it) },
            runInBackground = runInBackground)
        // Stored before runService so that even a callback fired during runService passes the
        // identity check in the lambdas above.
        financeProviderService = service
        service.runService()
    }

    /**
     * Removes the card registration fragment through the activity's fragmentManager. It commits
     * allowing state loss so the removal still goes through if the activity state has already been
     * saved.
     */
    private fun cleanUpBindingOnDestroy(screen: FragmentPolicyPaymentMethodUpdateBinding?) {
        activity?.let {
            it.fragmentManager?.beginTransaction()?.let { transaction ->
                transaction.remove(screen?.bamboraForm?.cardRegistrationFormFragment)
                        ?.commitAllowingStateLoss()
            }
        }
    }

    private fun submit() {
        // Marks this lookup as a submit, so its success callback validates all fields and sends
        // the update.
        readyToSubmit = true
        activity?.hideKeyboard()
        with(binding) {
            with(bankAccountContainer) {
                // Only a BSB that passes its validator is looked up. Otherwise the other two
                // fields are validated just to show their errors, and no request is made. The
                // tracking event below fires either way.
                if (bsbFormInput.validate()) {
                    policyDetailsViewModel.spinner.value = true
                    getFinanceProvider(bsbFormInput.getInput(), false)
                } else {
                    nameFormInput.validate()
                    numberFormInput.validate()
                }
            }
        }

        tracker.trackEvent(EventName.PAYMENT_METHOD_BANK_ACCOUNT_UPDATE)
    }

    private fun trackSuccess(paymentMethodType: PaymentMethodType) {
        // Any type other than BANK_ACCOUNT is recorded as a credit card update.
        if (paymentMethodType == PaymentMethodType.BANK_ACCOUNT) {
            tracker.trackAction(ContactHistoryAction.PAYMENT_UPDATE_BANK_ACCOUNT)
        } else {
            tracker.trackAction(ContactHistoryAction.PAYMENT_UPDATE_CREDIT_CARD)
        }
    }

    private fun trackFailure(paymentMethodType: PaymentMethodType, serviceErrorType: ServiceErrorType) {
        // Cancelled, offline and timed-out failures are not recorded, although a timeout still
        // opens the error screen.
        when (serviceErrorType) {
            ServiceErrorType.SERVICE_CANCELED,
            ServiceErrorType.NO_CONNECTION,
            ServiceErrorType.TIMEOUT -> return
            else -> {
                if (paymentMethodType == PaymentMethodType.BANK_ACCOUNT) {
                    tracker.trackAction(ContactHistoryAction.PAYMENT_UPDATE_BANK_ERROR)
                } else {
                    tracker.trackAction(ContactHistoryAction.PAYMENT_UPDATE_CREDIT_ERROR)
                }
            }
        }
    }
    //endregion

    override fun onRegistrationSuccess(creditCard: CardData?) {
        // Tracked before the card is checked, so a null card is counted even though it only shows
        // an error.
        tracker.trackEvent(EventName.PAYMENT_METHOD_CREDIT_CARD_UPDATE)

        with(binding) {
            hide(creditCardAlertTextView)

            // Expiry month and year are sent as strings, and the card's recurringPaymentId is sent
            // as the token.
            creditCard?.let {card ->
                paymentUpdateViewModel.updatePolicyPaymentCreditCard(
                    cardHolderName = card.cardHolderName,
                    cardNumber = card.cardNumber,
                    merchant = card.cardType,
                    expiryMonth = card.expiryMonth.toString(),
                    expiryYear = card.expiryYear.toString(),
                    token = card.recurringPaymentId,
                    policy = policyDetailsViewModel.policy)
            } ?: run {
                // A success callback with no card shows the unknown error text instead of
                // updating.
                creditCardAlertTextView.text = creditCardAlertTextView.context.getString(R.string.unknown_error)
                show(creditCardAlertTextView)
            }
        }
    }

    override fun onRegistrationError(error: RegistrationError?) {
        with(binding) {
            hide(creditCardAlertTextView)

            // Starts with the generic card error and keeps it when the error or its message is
            // null. Nothing is tracked in that case.
            @StringRes var errorLabelStringRes: Int = R.string.credit_card_error
            error?.details?.message?.let { message ->
                errorLabelStringRes =
                    if (message.contains("Invalid Card Number, Luhn check failed", false)) {
                        R.string.credit_card_number_invalid
                    } else if (message.contains("supplied credit card type is not supported for this account", false)) {
                        R.string.credit_card_type_invalid
                    } else if (message.contains("Invalid expiry year or month format", false)) {
                        R.string.credit_card_expiry_invalid
                    } else {
                        tracker.trackEvent(EventName.PAYMENT_METHOD_CREDIT_CARD_ERROR)
                        errorLabelStringRes
                    }
            }
            creditCardAlertTextView.setText(errorLabelStringRes)
            show(creditCardAlertTextView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any delayed fade-in still queued, so none runs against the destroyed view.
        handler.removeCallbacksAndMessages(null)
    }
}
