/*
 * Runs a Google Pay payment for a policy on behalf of a view model. It reaches that view model
 * only through a listener, which supplies the coroutine scope and receives view-state changes.
 * initialiseGooglePayHandler stores the policy, customer, intent, amount and currency. payNow then
 * either asks the view to open the Google Pay sheet or, once setPaymentData has delivered fresh
 * wallet JSON, parses it and sends its token to the one-off or recurring use case chosen by the
 * intent. Each wallet result is consumed by one payNow call. Cancellations, sheet errors and
 * server errors end in an alert that draws on the session manager's remaining attempts.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.googlepay

import au.com.welberia.customerapp.common.logging.logTag
import androidx.lifecycle.LiveData
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.data.ResourceHelper
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.payments.domain.manager.PaymentSessionManager
import au.com.welberia.customerapp.feature.payments.domain.model.GooglePayWalletInfo
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentIntent
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentRefusalErrorType
import au.com.welberia.customerapp.feature.payments.domain.usecase.MakeOneOffGooglePayPaymentUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.UpdateRecurringGooglePayPaymentUseCase
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryActionParameters
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R
import java.math.BigDecimal

class GooglePayViewModelHandlerImpl(
    private val makeOneOffGooglePayPaymentUseCase: MakeOneOffGooglePayPaymentUseCase,
    private val updateRecurringGooglePayPaymentUseCase: UpdateRecurringGooglePayPaymentUseCase,
    private val logger: ErrorLogger,
    private val resourceHelper: ResourceHelper,
    private val paymentSessionManager: PaymentSessionManager,
    private val policyTracker: PolicyTracker
) : GooglePayViewModelHandler {

    /**
     * Set only by initialiseGooglePayHandler; the payment paths read this and customerId and
     * paymentIntent, so initialisation must come before payNow runs with a token, or reading them
     * throws.
     */
    private lateinit var policyId: String
    private lateinit var customerId: String
    private lateinit var paymentIntent: PaymentIntent
    private var effectiveDate: String? = null
    private var changeNumber: String? = null
    /**
     * Left uninitialised until the first wallet result; isGPayTokenGenerated checks isInitialized
     * before relying on it.
     */
    private lateinit var paymentDataJson: String
    /**
     * Set when payNow consumes the JSON and cleared by setPaymentData, so one wallet result backs
     * at most one payment attempt.
     */
    private var isPaymentDataUsed = false
    private var currency: String? = null
    private var amount: BigDecimal? = null
    private var payTracking: Tracking? = null

    /**
     * Posted from a coroutine with postValue; the observer opens the sheet, and its outcome comes
     * back through setPaymentData, cancelPayment or onResultError.
     */
    private val _launchGooglePaySheet = SingleLiveEvent<Unit>()
    override val launchGooglePaySheet: LiveData<Unit> = _launchGooglePaySheet.asLiveData()

    private var listener: GooglePayViewModelHandler.Listener? = null

    /**
     * Every later callback goes through listener?, so after clearing, results from work still
     * running update nothing.
     */
    override fun onCleared() {
        listener = null
    }

    override fun setListener(listener: GooglePayViewModelHandler.Listener?) {
        this.listener = listener
    }

    override fun payNow() {
        // With no listener or no scope, the launch never happens, so nothing is shown, parsed or
        // paid.
        listener?.viewModelScope?.launch {
            listener?.updateViewStateProcessing()
            // No unused token: the processing state is undone and the sheet is requested instead
            // of paying.
            if (!isGPayTokenGenerated()) {
                listener?.updateViewStateLoaded()
                _launchGooglePaySheet.postValue(Unit)
                return@launch
            }
            // Marked before parsing, so even JSON that fails to parse is not retried; the next
            // payNow reopens the sheet.
            isPaymentDataUsed = true
            var paymentData: GooglePayWalletInfo? = null
            try {
                paymentData = GooglePayWalletInfo.fromJson(paymentDataJson)
            } catch (ex: Exception) {
                // On a parse failure paymentData stays null, so the let block below is skipped and
                // no use case runs.
                listener?.updateViewStatePaymentError(AppException.GenericException())
                logger.report(
                        logTag(this@GooglePayViewModelHandlerImpl),
                        Error("GooglePayWalletInfo.fromJson throws ${ex.message}"),
                        false)
            }
            paymentData?.let {
                // Exhaustive over both intents, choosing which use case and which success callback
                // apply.
                when (paymentIntent) {
                    PaymentIntent.ONE_OFF_PAYMENT -> makeOneOffPayment(it)
                    PaymentIntent.RECURRING -> updateRecurringPaymentMethod(it)
                }
            }
        }
    }

    override fun cancelPayment() {
        listener?.updateViewStateLoaded()
        // false gives the plain wallet message with no count of tries left.
        listener?.updateErrorAlert(getErrorAlert(false))
    }

    /**
     * status may be null, in which case the logged message contains null for both message and
     * code.
     */
    override fun onResultError(status: Status?) {
        logger.report(logTag(this@GooglePayViewModelHandlerImpl),
                Error("AutoResolveHelper.RESULT_ERROR: " + status?.statusMessage + ". Status code: " + status?.statusCode),
                false)
        listener?.updateViewStateLoaded()
        listener?.updateErrorAlert(getErrorAlert(false))
    }

    /**
     * A new result re-arms payNow even if an earlier one was consumed.
     */
    override fun setPaymentData(googlePayPaymentDataJson: String) {
        paymentDataJson = googlePayPaymentDataJson
        isPaymentDataUsed = false
    }

    override fun initialiseGooglePayHandler(
        policyId: String,
        customerId: String,
        effectiveDate: String?,
        changeNumber: String?,
        paymentIntent: PaymentIntent,
        currency: String?,
        amount: BigDecimal?,
        tracking: Tracking?
    ) {
        this.policyId = policyId
        this.customerId = customerId
        this.effectiveDate = effectiveDate
        this.changeNumber = changeNumber
        this.paymentIntent = paymentIntent
        this.currency = currency
        this.amount = amount
        this.payTracking = tracking
    }

    override fun trackPayButton() {
        payTracking?.let { policyTracker.trackTracking(it) }
    }

    /**
     * True only between setPaymentData and the next payNow that reaches a parse.
     */
    private fun isGPayTokenGenerated(): Boolean {
        return ::paymentDataJson.isInitialized && !isPaymentDataUsed
    }

    private suspend fun makeOneOffPayment(paymentData: GooglePayWalletInfo) {
        val amount = amount
        val currency = currency
        // With no amount or currency, both payment paths return without tracking or calling a use
        // case, and the view is moved to the payment error state.
        if (amount == null || currency == null) {
            listener?.updateViewStatePaymentError(AppException.GenericException())
            return
        }
        // The wallet's tokenization token is passed on unchanged as the payment credential.
        val token = paymentData.paymentMethodData.tokenizationData.token
        recordInitiateOneOffPaymentForContactHistory()
        // Contact history is recorded before the call, so an initiation is logged whether or not
        // the payment succeeds.
        when (val result = makeOneOffGooglePayPaymentUseCase(customerId, policyId, effectiveDate, changeNumber, currency, amount, token)) {
            is TaskResult.Success -> listener?.onFinaliseOneOffPaymentSuccess()
            is TaskResult.Failure -> onPaymentError(result.error)
        }
    }

    // A server error (500) is treated as a payment refusal; other errors are shown as payment errors.
    private fun onPaymentError(appException: AppException) {
        // Every failure is recorded as a payment attempt failure, whichever branch follows.
        recordPaymentRefusal()
        if (appException is AppException.UnknownApiException && appException.statusCode == 500) {
            // Launched in the listener's scope and not awaited, so the alert below is built
            // without waiting for the session manager to finish.
            listener?.viewModelScope?.launch { paymentSessionManager.onPaymentRefusal(paymentIntent) }
            listener?.updateViewStateLoaded()
            listener?.updateErrorAlert(getErrorAlert(true))
        } else {
            // Other errors go to the view unchanged, with no alert and no session-manager update.
            listener?.updateViewStatePaymentError(appException)
        }
    }

    private suspend fun updateRecurringPaymentMethod(paymentData: GooglePayWalletInfo) {
        val amount = amount
        val currency = currency
        if (amount == null || currency == null) {
            listener?.updateViewStatePaymentError(AppException.GenericException())
            return
        }
        val token = paymentData.paymentMethodData.tokenizationData.token
        recordInitiateEditPaymentForContactHistory()
        // Unlike the one-off call, this takes no changeNumber and passes amount before currency.
        when (val result = updateRecurringGooglePayPaymentUseCase(customerId, policyId, effectiveDate, amount, currency, token)) {
            is TaskResult.Success -> listener?.onFinaliseRecurringPaymentSuccess(PaymentMethodType.GooglePay)
            is TaskResult.Failure -> onPaymentError(result.error)
        }
    }

    /**
     * Worked example: a one-off refusal with 3 attempts left appends the tries_left text formatted
     * with 3; with 4 left it does not; recurring refusals never append it.
     */
    private fun getErrorAlert(isRefusal: Boolean): Alert {
        var message = resourceHelper.getString(R.string.wallet_refusal_alert_message)
        val numberOfAttemptsLeft = paymentSessionManager.remainingAttempts
        if (isRefusal) {
            // Remaining tries are only mentioned for one-off payments once fewer than four are left
            if (paymentIntent == PaymentIntent.ONE_OFF_PAYMENT && numberOfAttemptsLeft < 4) {
                message += resourceHelper.getString(R.string.tries_left, numberOfAttemptsLeft)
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
     * Logs that a Google Pay change to the recurring payment method has started, for the policy
     * set at initialisation.
     */
    private fun recordInitiateEditPaymentForContactHistory() {
        policyTracker.trackPolicyContactHistoryAction(
            policyId,
            ContactHistoryAction.EDIT_PAYMENT_METHOD_INITIATED,
            mapOf(Pair(ContactHistoryActionParameters.METHOD.toString(), PaymentMethodType.GooglePay.contactHistoryName))
        )
    }

    /**
     * Logs that a one-off Google Pay payment has started, tagged with the Google Pay method name.
     */
    private fun recordInitiateOneOffPaymentForContactHistory() {
        policyTracker.trackPolicyContactHistoryAction(
            policyId,
            ContactHistoryAction.MAKE_PAYMENT_INITIATED,
            mapOf(Pair(ContactHistoryActionParameters.METHOD.toString(), PaymentMethodType.GooglePay.contactHistoryName))
        )
    }

    /**
     * Logs a failed attempt with the method name and the refusal error type UNKNOWN, since the
     * handler does not classify the error further.
     */
    private fun recordPaymentRefusal() {
        policyTracker.trackPolicyContactHistoryAction(
            policyId,
            ContactHistoryAction.PAYMENT_ATTEMPT_FAILURE,
            mapOf(
                Pair(ContactHistoryActionParameters.METHOD.toString(),
                    PaymentMethodType.GooglePay.contactHistoryName),
                Pair(ContactHistoryActionParameters.REFUSAL_ERROR_CODE.toString(), ""),
                Pair(ContactHistoryActionParameters.REFUSAL_ERROR_TYPE.toString(),
                    PaymentRefusalErrorType.UNKNOWN.toString())
            )
        )
    }
}
