/*
 * Connects a PayPal pay button on a payment screen to a PayPalViewModelHandler, but only when the
 * offered payment methods include PayPal. initialisePayPalView stores the activity, fragment,
 * handler and button, and gives the handler an app-specific return URL. It then attaches the
 * button's click listener and observes launchPayPalWebView. A click reports tracking and asks the
 * handler to begin a transaction. Each emitted BeginPayPalPayment has its URL opened through
 * DefaultRedirectHandler, and onDestroy drops every held reference.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.paypal

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.feature.payments.domain.model.BeginPayPalPayment
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.common.logging.logTag
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import au.com.welberia.android.components.forminput.RadioGroupItem

internal class PayPalViewHelper : KoinComponent {

    private val logger: ErrorLogger by inject()
    /**
     * These references are set only by a successful initialisePayPalView and cleared by onDestroy,
     * and every use is a null-safe call, so calls outside that window do nothing.
     */
    private var activity: Activity? = null
    private var fragment: Fragment? = null
    private var viewModel: PayPalViewModelHandler? = null
    private var payPalPayButton: AppCompatImageButton? = null
    private var redirectHandler: DefaultRedirectHandler = DefaultRedirectHandler()

    private fun getReturnUrl(): String? {
        return activity?.run {
            "${getString(R.string.payments_scheme)}://${applicationContext.packageName}_paypal"
        }
    }

    private fun setupObservables() {
        // The observer is bound to the fragment's view lifecycle, so it is removed when the view
        // is destroyed; viewLifecycleOwner throws if the fragment has no view yet.
        fragment?.viewLifecycleOwner?.let { viewLifecycleOwner ->
            viewModel?.run {
                launchPayPalWebView?.observe(viewLifecycleOwner) { beginPayPalPayment ->
                    this@PayPalViewHelper.fragment?.run {
                        setupUriRedirect(this, beginPayPalPayment)
                    }
                }
            }
        }
    }

    private fun setupUI() {
        payPalPayButton?.setOnClickListener {
            viewModel?.trackPayPalButtonClick()
            viewModel?.beginTransaction()
        }
    }

    private fun setupUriRedirect(fragment: Fragment, paymentAction: BeginPayPalPayment) {
        // requireContext throws IllegalStateException when the fragment is detached, and that is
        // reported to the logger only locally rather than crashing.
        try {
            redirectHandler.launchUriRedirect(fragment.requireContext(), paymentAction.paymentAction.url)
        } catch (iae: IllegalStateException) {
            logger.report(this.logTag(), iae, shouldSendToServer = false)
        } catch (ae: Error) {
            Log.e(this.logTag(), "Device does not support options")
        }
    }

    fun initialisePayPalView(
        activity: Activity,
        fragment: Fragment,
        viewModelDelegate: PayPalViewModelHandler,
        payPalPayButton: AppCompatImageButton,
        paymentMethodRadioGroupItems: List<RadioGroupItem>
    ) {
        // If no radio item's value resolves to PaymentMethodType.PayPal, the method returns at
        // once: nothing is stored and the button gets no listener.
        val isPayPalMakePaymentAvailable = paymentMethodRadioGroupItems.any {
            PaymentMethodType.safeValueOf(it.value) == PaymentMethodType.PayPal
        }
        if (isPayPalMakePaymentAvailable.not()) return

        this.activity = activity
        this.fragment = fragment
        this.viewModel = viewModelDelegate
        this.payPalPayButton = payPalPayButton

        // This call must follow the activity assignment because getReturnUrl reads it, and it
        // precedes setupUI so the URL is set before a click can begin a transaction.
        viewModelDelegate.setReturnUrl(getReturnUrl())

        setupUI()
        setupObservables()
    }

    /**
     * After this, the button's listener still exists but finds no handler, and onResume does
     * nothing.
     */
    fun onDestroy() {
        activity = null
        fragment = null
        viewModel = null
        payPalPayButton = null
    }

    /**
     * Passes the redirect-result flag on as isPaymentConfirmed; nothing happens before
     * initialisation or after onDestroy.
     */
    fun onResume(isRedirectResultRecieved: Boolean) {
        viewModel?.onResume(isPaymentConfirmed = isRedirectResultRecieved)
    }
}
