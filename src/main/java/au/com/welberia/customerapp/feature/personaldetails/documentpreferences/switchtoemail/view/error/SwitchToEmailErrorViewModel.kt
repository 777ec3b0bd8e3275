/*
 * Picks the tracker call from the errorType given at construction: TIMEOUT goes to the timeout
 * events and SERVICE to the general switch-to-email events. The view model keeps no other state.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.view.error

import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.ui.error.ErrorType

internal class SwitchToEmailErrorViewModel(
    private val errorType: ErrorType,
    private val tracker: SwitchToEmailErrorTracker,
) : ViewModel() {

    /**
     * As an expression-bodied when, this must cover every ErrorType value, so a new value fails to
     * compile until it gets a branch here.
     */
    fun onViewCreated() = when(errorType) {
        ErrorType.TIMEOUT -> tracker.onTimeoutErrorView()
        ErrorType.SERVICE -> tracker.onGeneralErrorView()
    }

    fun onPrimaryButtonClick() {
        when(errorType) {
            ErrorType.TIMEOUT -> tracker.onTimeoutErrorButtonClick()
            ErrorType.SERVICE -> tracker.onGeneralErrorButtonClick()
        }
    }
}
