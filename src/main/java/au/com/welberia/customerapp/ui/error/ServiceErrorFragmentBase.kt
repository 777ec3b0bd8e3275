/*
 * Supplies the title, body, animation attribute and OK button that BaseMessageFragment asks for,
 * choosing each from errorType, and for timeout bodies also from transactionType. The base creates
 * the tracker in onCreate, while a subclass must assign errorType and transactionType in its own
 * onCreate after calling super, as ServiceErrorFragment does from its arguments. Tracking runs
 * once in onViewCreated and again on the OK click, and subclasses add their own events after
 * calling super.
 */
package au.com.welberia.customerapp.ui.error

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.CallSuper
import au.com.welberia.customerapp.common.view.messagefragment.BaseMessageFragment
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.ui.error.ErrorType.SERVICE
import au.com.welberia.customerapp.ui.error.ErrorType.TIMEOUT
import au.com.welberia.customerapp.ui.error.TransactionType.RETRIEVE
import au.com.welberia.customerapp.ui.error.TransactionType.UPDATE
import au.com.welberia.customerapp.util.TrackingHandler
import nz.co.state.R

/**
 * Base class for the Service Error,
 * to be shown when a service response is invalid/unknown (service is down or service changed)
 */
abstract class ServiceErrorFragmentBase : BaseMessageFragment() {

    /**
     * These are lateinit, so reading errorType or transactionType before a subclass assigns them
     * throws UninitializedPropertyAccessException; the overrides below rely on the subclass
     * onCreate having run first.
     */
    lateinit var errorType: ErrorType
    lateinit var transactionType: TransactionType
    lateinit var tracker: TrackingHandler

    override val animationAttr: Int? get() {
        return when (errorType) {
            ErrorType.TIMEOUT -> R.attr.AnimationTimeout
            else -> R.attr.AnimationError
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker = TrackingHandler()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In ServiceErrorFragment a TIMEOUT error records ERROR_TIMEOUT here and then
        // ERROR_SERVICE in the override, so it yields two view events.
        trackView()
    }

    override fun setBody(bodyView: TextView) {
        when (errorType) {
            SERVICE -> bodyView.setText(R.string.generic_service_error_body)
            // Only a timeout reads transactionType; RETRIEVE and UPDATE pick different body
            // strings.
            TIMEOUT -> {
                when (transactionType) {
                    RETRIEVE -> bodyView.setText(R.string.generic_timed_out_error_body_retrieve)
                    UPDATE -> bodyView.setText(R.string.generic_timed_out_error_body_update)
                }
            }
        }.exhaustive
    }

    override fun setPrimaryButton(primaryButton: Button) {
        primaryButton.setText(R.string.ok)
        primaryButton.setOnClickListener {
            trackPrimaryButtonClick()
            handleBackPressed()
        }
    }

    override fun setTitle(titleView: TextView) {
        when (errorType) {
            SERVICE -> titleView.setText(R.string.generic_service_error_title)
            TIMEOUT -> titleView.setText(R.string.generic_timed_out_error_title)
        }.exhaustive
    }

    @CallSuper
    open fun trackPrimaryButtonClick() {
        if (errorType == TIMEOUT) {
            tracker.trackEvent(EventName.ERROR_TIMEOUT_OK)
        }
    }

    @CallSuper
    open fun trackView() {
        if (errorType == TIMEOUT) {
            tracker.trackView(ViewName.ERROR_TIMEOUT)
        }
    }
}
