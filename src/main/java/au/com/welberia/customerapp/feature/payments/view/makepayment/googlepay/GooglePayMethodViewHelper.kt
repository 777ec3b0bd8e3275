/*
 * Connects a Google Pay button on the make-payment screen to the Adyen Google Pay component and
 * sends the wallet's activity result on to a view-model handler. A host sets a Listener first.
 * When the radio items include Google Pay, initialiseGooglePayComponent builds a configuration,
 * asks the component provider whether Google Pay is available and then gives the button a click
 * handler to match. A tap opens the Google Pay screen and leaves the button unclickable until
 * onLoadedState. The host must forward onActivityResult and call onDestroy to release the button.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.googlepay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.view.PaymentsEnvironmentHelper
import au.com.welberia.customerapp.feature.payments.view.makepayment.common.PaymentMethodViewListener
import au.com.welberia.customerapp.feature.payments.view.makepayment.common.UiPayment
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import au.com.welberia.customerapp.common.logging.logTag
import java.util.Locale
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import au.com.welberia.android.components.forminput.RadioGroupItem

class GooglePayMethodViewHelper : KoinComponent {

    /**
     * This is the only route to the fragment and the view-model handler. While it is null, setup
     * does nothing and results are dropped silently, so setListener must run before
     * initialiseGooglePayComponent.
     */
    private var listener: Listener? = null
    private val application: IAGApplication by inject()
    private val logger: ErrorLogger by inject()
    private val paymentsEnvironmentHelper: PaymentsEnvironmentHelper by inject()

    /**
     * This is assigned only in the available branch, which is also the only branch that installs
     * the click handler that reads it. It is therefore set before any read.
     */
    private lateinit var googlePayComponent: GooglePayComponent
    /**
     * The button is kept so the launchGooglePaySheet observer can click it from code. onDestroy
     * clears it.
     */
    private var googlePayButton: View? = null

    fun initialiseGooglePayComponent(
        uiGooglePay: UiPayment?,
        googlePayButton: View,
        paymentMethodRadioGroupItems: List<RadioGroupItem>,
    ) {
        // Setup continues only if some radio item's value maps to GooglePay and uiGooglePay is
        // non-null. Otherwise the button gets no click handler from this class.
        paymentMethodRadioGroupItems.firstOrNull { PaymentMethodType.safeValueOf(it.value) == PaymentMethodType.GooglePay }
            ?.let {
                uiGooglePay?.apply {
                    this@GooglePayMethodViewHelper.googlePayButton = googlePayButton
                    setupLiveDataObservers()

                    // Without an attached activity, no configuration is built and no click handler
                    // is installed.
                    listener?.getFragment()?.activity?.let { fragmentActivity ->
                        val builder = GooglePayConfiguration.Builder(fragmentActivity, clientKey)
                            .setMerchantAccount(gatewayMerchantId)
                            .setEnvironment(paymentsEnvironmentHelper.getAdyenEnvironment())
                            .setGooglePayEnvironment(paymentsEnvironmentHelper.getGooglePayWalletEnvironment())
                            .setAllowedCardNetworks(paymentMethod.brands)
                            .setAllowedAuthMethods(listOf("PAN_ONLY"))
                            .setCountryCode(application.getString(R.string.iso_3166_1_alpha_2_country_code))
                            .setShopperLocale(
                                Locale(
                                    application.getString(R.string.locale_language),
                                    application.getString(R.string.locale_country),
                                )
                            )
                        // Amount is optional. When it is null, setAmount is simply not called.
                        amount?.let { builder.setAmount(it) }
                        val googlePayConfiguration = builder.build()

                        // The availability answer arrives in a callback, and the button's click
                        // handler is installed only from there. The callback's third argument is
                        // ignored.
                        GooglePayComponent.PROVIDER.isAvailable(
                            application,
                            paymentMethod,
                            googlePayConfiguration,
                        ) { isAvailable, availablePaymentMethod, _ ->
                            onGooglePayAvailabilityChecked(
                                fragmentActivity,
                                googlePayConfiguration,
                                googlePayButton,
                                isAvailable,
                                availablePaymentMethod,
                            )
                        }
                    }
                }
            }
    }

    private fun setupLiveDataObservers() {
        listener?.getFragment()?.viewLifecycleOwner?.let { viewLifecycleOwner ->
            listener?.googlePayViewModelHandler?.launchGooglePaySheet?.observe(viewLifecycleOwner) {
                // An emission replays a button tap. It runs whichever handler
                // onGooglePayAvailabilityChecked installed, including tracking and disabling the
                // button, or the unavailable toast.
                googlePayButton?.performClick()
            }
        }
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only results carrying this class's request code are handled, so a host can forward every
        // result here.
        when (requestCode) {
            ADYEN_GOOGLE_PAY_REQUEST_CODE -> {
                handleGooglePayResult(resultCode, data)
            }
        }
    }

    fun onDestroy() {
        googlePayButton = null
    }

    fun onLoadedState() {
        googlePayButton?.isClickable = true
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    private fun handleGooglePayResult(
        resultCode: Int,
        data: Intent?,
    ) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A successful result with no data is dropped without a report.
                if (data == null) return
                // The payment data is turned into JSON and stored with setPaymentData, then payNow
                // is called. If the conversion yields null, an error is reported instead of
                // paying.
                PaymentData
                    .getFromIntent(data)?.toJson()
                    ?.let { paymentData ->
                        listener?.googlePayViewModelHandler?.setPaymentData(paymentData)
                        listener?.googlePayViewModelHandler?.payNow()
                    } ?: logger.report(logTag(), Error("paymentData is null"), false)
            }
            Activity.RESULT_CANCELED -> listener?.googlePayViewModelHandler?.cancelPayment()
            // The status taken from the intent is passed to onResultError, even when data is null.
            AutoResolveHelper.RESULT_ERROR -> AutoResolveHelper
                .getStatusFromIntent(data).also {
                    listener?.googlePayViewModelHandler?.onResultError(it)
                }
        }
    }

    private fun onGooglePayAvailabilityChecked(
        activity: FragmentActivity,
        configuration: GooglePayConfiguration,
        googlePayButton: View,
        isAvailable: Boolean,
        paymentMethod: PaymentMethod,
    ) {
        if (isAvailable) {
            // This branch uses the payment method returned by the availability check, not the one
            // the check was given.
            googlePayComponent = GooglePayComponent.PROVIDER.get(activity, paymentMethod, configuration)
            googlePayButton.setOnClickListener {
                listener?.googlePayViewModelHandler?.trackPayButton()
                googlePayComponent.startGooglePayScreen(
                    activity,
                    ADYEN_GOOGLE_PAY_REQUEST_CODE,
                )
                // Stays disabled until onLoadedState re-enables it
                googlePayButton.isClickable = false
            }
        } else {
            // When Google Pay is unavailable, each tap shows a toast and reports the same message
            // to the error logger.
            googlePayButton.setOnClickListener {
                onGooglePayUnavailableClick(
                    activity,
                )
            }
        }
    }

    private fun onGooglePayUnavailableClick(context: Context) {
        application.getString(R.string.google_pay_unavailable).also {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            logger.report(logTag(), Error(it), false)
        }
    }

    interface Listener : PaymentMethodViewListener {
        val googlePayViewModelHandler: GooglePayViewModelHandler?
    }

    companion object {
        /**
         * onActivityResult matches this value, and it is the same code passed to
         * startGooglePayScreen.
         */
        private const val ADYEN_GOOGLE_PAY_REQUEST_CODE = 5001
    }
}
