/*
 * Runs one PayPal payment journey for a view model: it stores the journey's inputs, starts the
 * payment through a use case, publishes the response so the view can open PayPal, and later
 * finalises with the redirect result, reporting every outcome to a listener.
 * initialisePayPalViewModelHandler must run first, setReturnUrl before beginTransaction, and
 * setRedirectResult before finalisePayment. All asynchronous work is launched in the listener's
 * viewModelScope, so once onCleared drops the listener nothing new is launched. The
 * paymentInProgress flag links a successful start to the next onResume, which decides whether the
 * user came back with a result.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.paypal

import au.com.welberia.customerapp.common.logging.TAG
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.payments.domain.manager.PaymentSessionManager
import au.com.welberia.customerapp.feature.payments.domain.model.BeginPayPalPayment
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentRefusalError
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentRefusalErrorType
import au.com.welberia.customerapp.feature.payments.domain.usecase.BeginPayPalPaymentUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.FinalisePayPalPaymentUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryActionParameters
import android.net.Uri
import java.math.BigDecimal
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R

class PayPalViewModelHandlerImpl(
    private val beginPayPalPaymentUseCase: BeginPayPalPaymentUseCase,
    private val finalisePayPalPaymentUseCase: FinalisePayPalPaymentUseCase,
    private val logger: ErrorLogger,
    private val paymentSessionManager: PaymentSessionManager,
    private val policyTracker: PolicyTracker,
    private val resourceHelper: ResourceHelper
) : PayPalViewModelHandler {

    /**
     * Declared lateinit, like customerId and paymentIntent, so any read before
     * initialisePayPalViewModelHandler throws UninitializedPropertyAccessException.
     */
    private lateinit var policyId: String
    private lateinit var customerId: String
    private var effectiveDate: String? = null
    private var changeNumber: String? = null
    private lateinit var paymentIntent: PaymentIntent
    private var amount: BigDecimal? = null
    private var currency: String? = null
    /**
     * Filled by setReturnUrl; beginTransaction refuses to start while it is null.
     */
    private var returnUrl: String? = null
    /**
     * Value taken from the redirect Uri by setRedirectResult; finalisePayment refuses to run while
     * it is null.
     */
    private var redirectResult: String? = null
    /**
     * Comes from the begin response and names the query parameter that carries the redirect
     * result.
     */
    private var resultKey: String? = null

    private var payTracking: Tracking? = null

    /**
     * True only between a successful begin and the next onResume.
     */
    private var paymentInProgress = false

    private val _launchPayPalPayment = MutableLiveData<BeginPayPalPayment>()
    /**
     * Read-only view of the begin response; each successful begin emits once, and the view uses it
     * to open PayPal.
     */
    override val launchPayPalWebView: LiveData<BeginPayPalPayment>? = _launchPayPalPayment.asLiveData()

    private var listener: PayPalViewModelHandler.Listener? = null

    /**
     * Sends the stored identifiers together with the already null-checked values. A failure goes
     * straight to the listener's payment error state, while a success is handed to
     * onBeginPaymentSuccess.
     */
    private suspend fun beginPayment(amount: BigDecimal, currency: String, returnUrl: String) {
        when (val result = beginPayPalPaymentUseCase(
            customerId,
            policyId,
            changeNumber,
            effectiveDate,
            returnUrl,
            currency,
            amount,
            paymentIntent
        )) {
            is TaskResult.Failure -> {
                listener?.updateViewStatePaymentError(result.error)
            }

            is TaskResult.Success -> {
                onBeginPaymentSuccess(result.item)
            }
        }
    }

    private fun onBeginPaymentSuccess(data: BeginPayPalPayment) {
        resultKey = data.resultKey
        _launchPayPalPayment.value = data

        // Set after the response is published, so the next onResume treats the app's return as the
        // end of the PayPal step.
        paymentInProgress = true
    }

    /**
     * Builds the error alert from the wallet refusal strings. The tries-left text is appended only
     * for a refusal on a one-off payment with fewer than 4 attempts left. Example: with 2
     * remaining, the message becomes the base text plus tries_left formatted with 2; with 4
     * remaining, only the base text is shown.
     */
    private fun getErrorAlert(isPaymentRefusalError: Boolean): Alert {
        var message = resourceHelper.getString(R.string.wallet_refusal_alert_message)

        val remainingAttempts = paymentSessionManager.remainingAttempts

        if (isPaymentRefusalError) {
            if (paymentIntent == PaymentIntent.ONE_OFF_PAYMENT && remainingAttempts < 4) {
                val statusText = resourceHelper.getString(R.string.tries_left, remainingAttempts)
                message += statusText
            }

        }

        return Alert(
            alertLevel_ = AlertLevel.Error,
            alertMessage = message,
            alertTitle = resourceHelper.getString(R.string.wallet_refusal_alert_title),
            linkAction = null, linkActions = null, tracking_event = null, tracking_view = null, contact_action = null, contact_outcome = null
        )
    }

    /**
     * An UnknownApiException with status 500 is handled as a refusal. It is counted against the
     * session in its own coroutine and shown with the tries-left variant of the alert. It returns
     * early so it never reaches the generic handling below.
     */
    private fun onFinaliseFailure(error: AppException) {

        if (error is AppException.UnknownApiException && error.statusCode == 500) {
            listener?.viewModelScope?.launch {
                paymentSessionManager.onPaymentRefusal(paymentIntent)
            }
            // Show generic refusal error message
            listener?.updateViewStateLoaded()
            listener?.updateErrorAlert(getErrorAlert(true))
            return
        }

        // Only errors that onHandledViewException passes to this block are examined here; among
        // them, only a ValidationException whose data is a PaymentRefusalError can match the
        // refusal branch.
        error.onHandledViewException {
            val data = (error as? AppException.ValidationException)?.data

            // A BLANK refusal is logged to contact history and shown as the generic alert without
            // tries-left text. Every other handled error becomes the payment error state.
            if (data is PaymentRefusalError &&
                data.paymentRefusalErrorType == PaymentRefusalErrorType.BLANK
            ) {
                // Show generic refusal error message
                recordPaymentRefusal(data)
                listener?.updateViewStateLoaded()
                listener?.updateErrorAlert(getErrorAlert(false))
            } else {
                listener?.updateViewStatePaymentError(error)
            }
        }
    }

    /**
     * Routes the success by intent; the recurring path also tells the listener that PayPal is the
     * new payment method.
     */
    private fun onFinaliseSuccess() {
        when (paymentIntent) {
            PaymentIntent.ONE_OFF_PAYMENT -> listener?.onFinaliseOneOffPaymentSuccess()
            PaymentIntent.RECURRING -> listener?.onFinaliseRecurringPaymentSuccess(PaymentMethodType.PayPal)
        }
    }

    /**
     * Called from finalisePayment once its checks pass and before the finalise call, so the
     * attempt is logged even when finalising fails. The action code depends on the intent.
     */
    private fun recordPaymentInitiatedContactHistory() {
        val actionCode = when (paymentIntent) {
            PaymentIntent.ONE_OFF_PAYMENT -> ContactHistoryAction.MAKE_PAYMENT_INITIATED
            PaymentIntent.RECURRING -> ContactHistoryAction.EDIT_PAYMENT_METHOD_INITIATED
        }
        policyTracker.trackPolicyContactHistoryAction(
            policyId, actionCode, mapOf(
                ContactHistoryActionParameters.METHOD.toString()
                    to PaymentMethodType.PayPal.contactHistoryName
            )
        )
    }

    /**
     * Logs a failed attempt with the method, the refusal code, and the reason. A null or blank
     * refusalReason falls back to PaymentRefusalErrorType.UNKNOWN as text.
     */
    private fun recordPaymentRefusal(refusalError: PaymentRefusalError) {
        val actionCode = ContactHistoryAction.PAYMENT_ATTEMPT_FAILURE
        val parameters = mapOf(
            ContactHistoryActionParameters.METHOD.toString()
                to PaymentMethodType.PayPal.contactHistoryName,

            ContactHistoryActionParameters.REFUSAL_ERROR_CODE.toString()
                to refusalError.paymentRefusalErrorType.errorCodeValue,

            ContactHistoryActionParameters.REFUSAL_ERROR_TYPE.toString()
                to (refusalError.refusalReason?.takeIf { !it.isNullOrBlank() }
                ?: PaymentRefusalErrorType.UNKNOWN.toString())
        )
        policyTracker.trackPolicyContactHistoryAction(policyId, actionCode, parameters)
    }

    /**
     * Shows the processing state, then checks amount, currency and returnUrl in that order. The
     * first null value is logged and reported as a GenericException, and the use case is never
     * called.
     */
    override fun beginTransaction() {
        listener?.viewModelScope?.launch {
            listener?.updateViewStateProcessing()
            // The value is copied into a local because amount is a mutable property; the local can
            // then be smart-cast to non-null.
            val journeyAmount = amount
            if (journeyAmount == null) {
                logger.report(this@PayPalViewModelHandlerImpl.TAG, Error("Invalid state, amount is null"), false
                )
                listener?.updateViewStatePaymentError(AppException.GenericException())
                return@launch
            }
            val journeyCurrency = currency
            if (journeyCurrency == null) {
                logger.report(this@PayPalViewModelHandlerImpl.TAG,
                    Error("Invalid state, currency is null"),
                    false
                )
                listener?.updateViewStatePaymentError(AppException.GenericException())
                return@launch
            }
            val journeyReturnUrl = returnUrl
            if (journeyReturnUrl == null) {
                logger.report(this@PayPalViewModelHandlerImpl.TAG,
                    Error("Invalid state, returnUrl is null"),
                    false
                )
                listener?.updateViewStatePaymentError(AppException.GenericException())
                return@launch
            }

            beginPayment(journeyAmount, journeyCurrency, journeyReturnUrl)
        }
    }

    /**
     * Checks redirectResult, amount and currency in turn, stopping with a GenericException at the
     * first null. Only after that does it log contact history and call the finalise use case.
     */
    override fun finalisePayment() {
        listener?.viewModelScope?.launch {
            val journeyRedirectResult = redirectResult
            if (journeyRedirectResult == null) {
                listener?.updateViewStatePaymentError(AppException.GenericException())
                logger.report(this@PayPalViewModelHandlerImpl.TAG,
                    Error("Invalid State: path set to null"),
                    false
                )
                return@launch
            }
            val journeyAmount = amount
            if (journeyAmount == null) {
                logger.report(this@PayPalViewModelHandlerImpl.TAG, Error("Invalid state, amount is null"), false
                )
                listener?.updateViewStatePaymentError(AppException.GenericException())
                return@launch
            }
            val journeyCurrency = currency
            if (journeyCurrency == null) {
                logger.report(this@PayPalViewModelHandlerImpl.TAG,
                    Error("Invalid state, currency is null"),
                    false
                )
                listener?.updateViewStatePaymentError(AppException.GenericException())
                return@launch
            }

            recordPaymentInitiatedContactHistory()
            when (val result = finalisePayPalPaymentUseCase(
                customerId,
                policyId,
                effectiveDate,
                changeNumber,
                journeyRedirectResult,
                journeyAmount,
                journeyCurrency,
                paymentIntent
            )) {
                is TaskResult.Failure -> {
                    onFinaliseFailure(result.error)
                }

                is TaskResult.Success -> {
                    onFinaliseSuccess()
                }
            }
        }
    }

    /**
     * Overwrites every journey field, including the listener and the tracking. Amount and currency
     * may be null here, but beginTransaction and finalisePayment both reject nulls later.
     */
    override fun initialisePayPalViewModelHandler(
        policyId: String,
        customerId: String,
        effectiveDate: String?,
        changeNumber: String?,
        paymentIntent: PaymentIntent,
        currency: String?,
        amount: BigDecimal?,
        listener: PayPalViewModelHandler.Listener,
        tracking: Tracking?
    ) {
        this.policyId = policyId
        this.customerId = customerId
        this.effectiveDate = effectiveDate
        this.changeNumber = changeNumber
        this.paymentIntent = paymentIntent
        this.currency = currency
        this.amount = amount
        this.listener = listener
        this.payTracking = tracking
    }

    /**
     * Once the listener is null, every later launch and callback through it does nothing.
     */
    override fun onCleared() {
        listener = null
    }

    /**
     * Acts only if a payment was launched. If a redirect result arrived, it clears the alert and
     * leaves the view loading for the finalise step. Otherwise it shows the loaded view with the
     * generic alert.
     */
    override fun onResume(isRedirectResultRecieved: Boolean) {
        if (paymentInProgress) {
            if (isRedirectResultRecieved) {
                // Wallet redirect received successfully. Clear error messages and keep view in loading state
                listener?.updateErrorAlert(null)

            } else {
                listener?.updateViewStateLoaded()
                listener?.updateErrorAlert(getErrorAlert(false))
            }
        }
        // The flag is reset on every resume, so a second resume after the same launch does
        // nothing.
        paymentInProgress = false
    }

    override fun setRedirectResult(uri: Uri?) {
        // If the uri is null or lacks the parameter, redirectResult becomes null and
        // finalisePayment will stop with a GenericException.
        this.redirectResult = uri?.getQueryParameter(resultKey)
    }

    override fun setReturnUrl(returnUrl: String?) {
        // The value is stored even when it is null, so the logged problem shows up later as
        // beginTransaction's error.
        this.returnUrl = returnUrl
        if (returnUrl == null) {
            logger.report(this@PayPalViewModelHandlerImpl.TAG, Error(
                    "Return url is not being set correctly"
                ), false
            )
        }
    }

    /**
     * Sends the tracking only when one was supplied at initialisation.
     */
    override fun trackPayPalButtonClick() {
        payTracking?.let {
            policyTracker.trackTracking(it)
        }
    }
}
