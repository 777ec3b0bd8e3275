/*
 * Shows the screen where the customer picks a payment method and pays, and renders it from the
 * LiveData streams of MakePaymentViewModel. onViewCreated sets click handlers, subscribes to the
 * view model's outputs, and then calls viewModel.onViewCreated. Each observer leads either to a
 * render method (screen state, static content or method-specific visibility) or to navigation or
 * finishing the activity. Four per-method view helpers are set up from the same radio items and
 * released in onDestroy. Redirect URIs come in through the activity-scoped
 * PaymentsActivityViewModel, and CountryService reports back through the listener overrides; both
 * are forwarded to the fragment's view model.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import au.com.welberia.android.components.forminput.FormInputRadio
import au.com.welberia.customerapp.common.component.view.UIError
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.mapper.displayAlertBox
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentMakePaymentBinding
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.view.PaymentsActivityViewModel
import au.com.welberia.customerapp.feature.payments.view.finishWithCancelledResult
import au.com.welberia.customerapp.feature.payments.view.finishWithOkResult
import au.com.welberia.customerapp.feature.payments.view.confirmation.PaymentConfirmationFragmentDirections
import au.com.welberia.customerapp.feature.payments.view.makepayment.bankaccount.BankAccountViewHelper
import au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard.CreditCardMethodViewHelper
import au.com.welberia.customerapp.feature.payments.view.makepayment.googlepay.GooglePayMethodViewHelper
import au.com.welberia.customerapp.feature.payments.view.makepayment.paypal.PayPalViewHelper
import au.com.welberia.customerapp.feature.payments.view.paymentmethodupdated.PaymentMethodUpdatedSuccessFragmentDirections
import au.com.welberia.customerapp.feature.payments.view.securitycode.SecurityCodeExplainedFragment
import au.com.welberia.customerapp.service.location.CountryService
import au.com.welberia.customerapp.service.location.CountryServiceListener
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.makeCall
import androidx.fragment.app.Fragment
import app.form.binding.DividerType
import au.com.welberia.customerapp.util.setMargins
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.math.max

/**
 * Takes callbacks from the card helper, the Google Pay helper and CountryService, which is why it
 * implements their listener interfaces.
 */
class MakePaymentFragment : AppFragment(),
    CreditCardMethodViewHelper.Listener, GooglePayMethodViewHelper.Listener,
    CountryServiceListener {

    /**
     * Supplies policyId and effectiveDate to both confirmation navigation actions.
     */
    private val navArgs: MakePaymentFragmentArgs by navArgs()
    private val errorLogger: ErrorLogger by inject()

    /**
     * These helpers are created with each fragment instance. The Google Pay helper below is the
     * only one that comes from the Koin container.
     */
    private val bankAccountViewHelper = BankAccountViewHelper()
    private val creditCardMethodViewHelper = CreditCardMethodViewHelper()
    private val googlePayMethodViewHelper: GooglePayMethodViewHelper by inject()
    private val payPalViewHelper = PayPalViewHelper()

    /**
     * Binds to the view inflated in onCreateView rather than inflating one itself, so it can only
     * be used while that view exists.
     */
    private val binding by viewBinding(FragmentMakePaymentBinding::bind)
    private val viewModel: MakePaymentViewModel by viewModel()
    /**
     * Scoped to the host activity, so a redirect result stored there can reach this fragment.
     */
    private val activityViewModel: PaymentsActivityViewModel by activityViewModel()

    /**
     * Created on first use on the main thread. requireContext means that first use has to happen
     * while the fragment is attached.
     */
    private val processingSpinner: ProgressBarDialog by lazy(NONE) {
        ProgressBarDialog(requireContext())
    }

    override fun getFragment(): Fragment = this
    /**
     * Meets an interface member by returning this fragment's own MakePaymentViewModel instance.
     */
    override val googlePayViewModelHandler: MakePaymentViewModel
        get() = viewModel

    /**
     * Built only when the generic payment error's secondary button is first tapped. The host
     * activity must implement GrantPermissionView, otherwise the cast fails at that moment.
     */
    private val countryService by lazy(NONE) {
        CountryService(
            activity = requireActivity(),
            permissionView = requireActivity() as GrantPermissionView,
            countryServiceListener = this,
            logger = errorLogger
        )
    }

    private fun hideLoading() {
        binding.loadingSpinner.hide()
    }

    /**
     * Runs on every uiModel emission and does nothing when the model has no payment method items.
     * Each helper gets the full item list and decides for itself how its method appears.
     */
    private fun initialisePaymentMethodRadioGroup(uiModel: UiMakePayment) {
        if (uiModel.paymentMethodRadioGroupItems.isNotEmpty()) {
            binding.paymentMethodRadioGroup.apply {
                addItems(uiModel.paymentMethodRadioGroupItems, true)
                // Align all radio items to the widest leading icon
                requireViewById<ViewGroup>(R.id.form_input_radio_group).children
                    .filterIsInstance<FormInputRadio>()
                    .toList().also { radios ->
                        var maxWidth = 0
                        // Example: leading icon widths 24, 40 and 0 give maxWidth 40, and all
                        // three radios are then set to 40 so their labels line up. If every width
                        // is 0, the radios are left unchanged.
                        radios.forEach { radio -> maxWidth = max(maxWidth, radio.leadingIconWidth) }
                        if (maxWidth != 0) {
                            radios.forEach { radio -> radio.setLeadingIconWidth(maxWidth) }
                        }
                    }
                setDividerType(DividerType.FULL)
            }

            bankAccountViewHelper.initialiseBankAccountMethodView(
                binding.paymentMethodRadioGroup,
                uiModel.paymentMethodRadioGroupItems,
                viewModel,
                this
            )

            // The Amex flag is read from the view model when the card view is set up, not taken
            // from uiModel.
            creditCardMethodViewHelper.initialiseCreditCardMethodView(
                binding.paymentMethodRadioGroup,
                uiModel.paymentMethodRadioGroupItems,
                viewModel,
                viewModel.hasAmexCreditCard()
            )

            // The Google Pay button is the content view inside googlePayBtnLayout, and that same
            // view's visibility is later set from uiPaymentMethodState.
            googlePayMethodViewHelper.initialiseGooglePayComponent(
                uiGooglePay = uiModel.uiGooglePay,
                googlePayButton = binding.googlePayBtnLayout.content,
                paymentMethodRadioGroupItems = uiModel.paymentMethodRadioGroupItems
            )

            // PayPal needs both the activity and this fragment, as well as the view model acting
            // as its delegate.
            payPalViewHelper.initialisePayPalView(
                activity = requireActivity(),
                fragment = this@MakePaymentFragment,
                viewModelDelegate = viewModel,
                payPalPayButton = binding.payPalPayButton,
                paymentMethodRadioGroupItems = uiModel.paymentMethodRadioGroupItems
            )
        }
    }

    /**
     * A one-off payment confirmation carries the policy and effective date given to this screen.
     */
    private fun navigateToOneOffPaymentConfirmationScreen() {
        val action = PaymentConfirmationFragmentDirections
            .navActionOpenPaymentConfirmationFragment(
                policyId = navArgs.policyId,
                effectiveDate = navArgs.effectiveDate
            )

        navController.navigate(action)
    }

    /**
     * A recurring payment confirmation carries the method type sent by
     * navigateToRecurringPaymentSuccessScreen, and no effective date.
     */
    fun navigateToRecurringPaymentConfirmationScreen(paymentMethodType: PaymentMethodType) {
        val action = PaymentMethodUpdatedSuccessFragmentDirections
            .navActionOpenPaymentMethodUpdatedSuccessFragment(
                policyId = navArgs.policyId,
                paymentMethodType = paymentMethodType
            )

        navController.navigate(action)
    }

    /**
     * A null alert hides the box. A non-null alert fills the box and scrolls to the top so the
     * message can be seen.
     */
    private fun onObserveErrorAlert(alert: Alert?) {
        val errorAlertBox = binding.errorAlertBox

        if (alert == null) {
            errorAlertBox.hide()
        } else {
            errorAlertBox.show()

            displayAlertBox(binding.errorAlertBox, alert)
            binding.scrollView.scrollTo(0, 0)
        }
    }

    /**
     * A null message clears the group's error state, and any text shows it under the radio group.
     */
    private fun onPaymentMethodRadioGroupError(errorMessage: String?) {
        binding.paymentMethodRadioGroup.apply {
            setErrorText(errorMessage)
            showError(errorMessage != null)
        }
    }

    /**
     * Fills the static parts of the screen. The amount row is shown only when showAmount is set,
     * and the amount is formatted into a string resource.
     */
    fun onUiModelChanged(uiModel: UiMakePayment) {
        binding.apply {
            toolbar.title = uiModel.title

            paymentDetailsSectionHeaderView.setHeader(uiModel.paymentDetailsHeaderText)

            amountInfoLabelView.apply {
                if (uiModel.showAmount) {
                    show()
                    setTitleText(getString(R.string.one_off_payment_amount_due_title, uiModel.amount))
                    setDividerType(DividerType.INDENTED)
                } else {
                    hide()
                }
            }

            policyNumberInfoLabelView.apply {
                setTitleText(uiModel.policyId)
                setDividerType(DividerType.FULL)
            }

            initialisePaymentMethodRadioGroup(uiModel)

            payNowButton.text = uiModel.payButtonText
        }
    }

    /**
     * A null selectedGroupItem keeps the current radio selection. Each button and the badge are
     * shown or hidden separately from their own flags.
     */
    fun onUiPaymentMethodStateChanged(uiPaymentMethodState: UiPaymentMethodState) {
        binding.apply {
            uiPaymentMethodState.selectedGroupItem?.let { selectedGroupItem ->
                paymentMethodRadioGroup.setSelected(selectedGroupItem)
            }

            payNowButton.isVisible = uiPaymentMethodState.showPayNowButton
            adyenTrustBadgeImageView.isVisible = uiPaymentMethodState.showAdyenBadge
            googlePayBtnLayout.content.isVisible = uiPaymentMethodState.showGooglePayButton
            payPalPayButton.isVisible = uiPaymentMethodState.showPayPalButton
        }
    }

    /**
     * Maps each view state onto the loading spinner, the content container, the overlay, the
     * processing dialog and the full-screen error view.
     */
    fun onUiStateChanged(makePaymentViewState: MakePaymentViewState) {
        when (makePaymentViewState) {
            is MakePaymentViewState.Loading -> showLoading()
            is MakePaymentViewState.Loaded -> {
                showLoaded()
                // Tells the Google Pay helper that the screen has loaded, and then clears whatever
                // Processing or an error state left on screen.
                googlePayMethodViewHelper.onLoadedState()
                binding.apply {
                    overlay.hide()
                    processingSpinner.dismiss()
                    errorView.hide()
                }
            }
            is MakePaymentViewState.Processing -> {
                binding.overlay.hide()
                processingSpinner.show()
            }
            is MakePaymentViewState.PaymentError -> {
                // On a payment error the primary action leaves the flow, and try again repeats the
                // payment with viewModel.retryPay.
                setError(makePaymentViewState.appException, {
                    viewModel.exit()
                }, {
                    viewModel.retryPay()
                })
                processingSpinner.dismiss()
            }
            is MakePaymentViewState.GenericPaymentError -> {
                // Here the primary button goes back to the loaded state without retrying. The
                // secondary button starts a country lookup whose result comes back through
                // handleCountryFound or handleCountryNotFound.
                binding.errorView.setError(
                    UIError(
                        title = getString(R.string.server_error_title),
                        description = getString(R.string.payments_generic_fullscreen_error_description),
                        primaryButtonLabel = getString(R.string.generic_service_error_try_again),
                        secondaryButtonLabel = getString(R.string.server_error_secondary_button),
                        icon = null,
                    ),
                    onPrimary = { viewModel.updateViewStateLoaded() },
                    onSecondary = { countryService.start() }
                )
                binding.errorView.show()
                processingSpinner.dismiss()
            }
            is MakePaymentViewState.AttemptsExceededError -> {
                // When attempts are exceeded, the primary button leaves the flow and the secondary
                // button dials the default call-us number.
                binding.errorView.setError(
                    UIError(
                        title = getString(R.string.attempts_exceeded_title),
                        description = getString(R.string.attempts_exceeded_description),
                        primaryButtonLabel = getString(R.string.attempts_exceeded_primary_cta_button),
                        secondaryButtonLabel = getString(R.string.attempts_exceeded_secondary_cta_button),
                        icon = R.raw.animation_chat_offline,
                    ),
                    onPrimary = { viewModel.exit() },
                    onSecondary = { makeCall(activity, getString(R.string.default_number_call_us)) }
                )

                binding.errorView.show()
                processingSpinner.dismiss()
            }
            is MakePaymentViewState.LoadingError -> {
                // On a loading error, try again calls getSupportedPaymentMethods with true. Unlike
                // the payment error branches, this one does not dismiss the processing dialog.
                setError(makePaymentViewState.appException, { viewModel.exit() }, {
                    viewModel.getSupportedPaymentMethods(true)
                })
            }
        }
    }

    /**
     * Passes the exception and both callbacks to the error view and then makes that view visible.
     */
    private fun setError(
        appException: AppException,
        onPrimary: () -> Unit,
        onTryAgain: () -> Unit
    ) {
        binding.errorView.apply {
            setError(
                appException, {
                    onPrimary()
                }, onTryAgain = { onTryAgain() }
            )
        }.show()
    }

    private fun setupData() {
        viewModel.apply {
            observeNonNull(uiState) { state ->
                onUiStateChanged(state)
            }
            observeNonNull(uiModel) { uiModel ->
                onUiModelChanged(uiModel)
            }
            // errorAlert and this stream use plain observe, so null values reach handlers that use
            // null to hide the alert or clear the error.
            paymentMethodRadioGroupError.observe(viewLifecycleOwner) { errorMessage ->
                onPaymentMethodRadioGroupError(errorMessage)
            }
            observeNonNull(uiPaymentMethodState) { uiPaymentMethodState ->
                onUiPaymentMethodStateChanged(uiPaymentMethodState)
            }
            errorAlert.observe(viewLifecycleOwner) { alert ->
                onObserveErrorAlert(alert)
            }
            openDialer.observe(viewLifecycleOwner) { number ->
                makeCall(activity, number)
            }
            // The value of this event is ignored, and each emission navigates once.
            navigateToPaymentSuccessScreen.observe(
                viewLifecycleOwner,
                Observer {
                    navigateToOneOffPaymentConfirmationScreen()
                }
            )
            observeNonNull(navigateToRecurringPaymentSuccessScreen) {
                navigateToRecurringPaymentConfirmationScreen(it)
            }
            observeNonNull(closeActivityOkResult) {
                finishWithOk()
            }
            observeNonNull(closeActivityCancelledResult) {
                finishWithCancelled()
            }
        }
        // Redirect URIs delivered to the activity are sent on to this screen's view model.
        activityViewModel.apply {
            redirectResult.observe(
                viewLifecycleOwner,
                Observer { redirectUri ->
                    handleRedirectUri(redirectUri)
                }
            )
        }
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    private fun finishWithOk() = activity?.finishWithOkResult()

    private fun finishWithCancelled() = activity?.finishWithCancelledResult()

    private fun setupUI() {
        binding.apply {
            toolbar.setBackButtonAction { viewModel.exit() }
            errorAlertBox.setMargins(bottom = 0)

            // An item cleared to null passes a null value through to the view model.
            paymentMethodRadioGroup.setItemSelectedListener { item ->
                viewModel.onPaymentMethodItemSelected(item?.value)
            }

            payNowButton.setOnClickListener { viewModel.startPayment() }
        }
    }

    /**
     * Only hides the inline spinner and shows the content. The other cleanup for the Loaded state
     * is done in onUiStateChanged.
     */
    private fun showLoaded() {
        hideLoading()
        binding.topContentContainer.show()
    }

    /**
     * Hides the content and any full-screen error while the spinner is visible.
     */
    private fun showLoading() {
        binding.apply {
            loadingSpinner.show()
            topContentContainer.hide()
            errorView.hide()
        }
    }

    private fun handleRedirectUri(uri: Uri) {
        viewModel.handleRedirectResult(uri)
    }

    /**
     * Back press, the toolbar back button and the exit buttons on the error screens all call
     * viewModel.exit.
     */
    override fun handleBackPressed() = viewModel.exit()

    override fun handleCountryFound(countryCode: String) {
        viewModel.handleCountryFound(countryCode)
    }

    override fun handleCountryNotFound() {
        viewModel.handleCountryNotFound()
    }

    /**
     * Adds the explanation screen on top of the activity's nav host container instead of replacing
     * it, and puts it on the back stack under this fragment's tag so Back returns here. The Amex
     * flag is passed as the "amex_enable" argument.
     */
    override fun navigateToSecurityCodeFragment() {
        val args = Bundle().apply {
            putBoolean("amex_enable", viewModel.hasAmexCreditCard())
        }

        SecurityCodeExplainedFragment.createInstance().also {
            it.arguments = args
            activity?.let { activity ->
                activity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.lib_slide_in_right, R.anim.lib_slide_out_left,
                        R.anim.lib_slide_in_left, R.anim.lib_slide_out_right
                    )
                    .add(R.id.activity_adyen_payments_nav_host, it, null)
                    .addToBackStack(MAKE_PAYMENT_FRAGMENT_TAG)
                    .commit()
            }
        }
    }

    /**
     * Activity results are forwarded to the Google Pay helper after the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        googlePayMethodViewHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_make_payment, container, false)
    }

    /**
     * All four helpers are released only when the fragment itself is destroyed, not when its view
     * is.
     */
    override fun onDestroy() {
        super.onDestroy()
        bankAccountViewHelper.onDestroy()
        creditCardMethodViewHelper.onDestroy()
        googlePayMethodViewHelper.onDestroy()
        payPalViewHelper.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Tells the PayPal helper on each resume whether the activity has already received a
        // redirect result.
        payPalViewHelper.onResume(activityViewModel.checkIfRedirectResultReceived())
    }

    override fun onStart() {
        super.onStart()
        // Listeners are set in onStart and cleared in onStop, so helper callbacks reach this
        // fragment only while it is started.
        creditCardMethodViewHelper.setListener(this)
        googlePayMethodViewHelper.setListener(this)
    }

    override fun onStop() {
        super.onStop()
        creditCardMethodViewHelper.setListener(null)
        googlePayMethodViewHelper.setListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click handlers and observers are in place before viewModel.onViewCreated is called.
        setupUI()
        setupData()
        viewModel.onViewCreated()
    }

    companion object {
        /**
         * Used as the back stack entry name when the security code screen is added.
         */
        const val MAKE_PAYMENT_FRAGMENT_TAG = "MakePaymentFragmentTag"
    }
}
