/*
 * Turns the error screen's view-created and button callbacks into tracker calls, choosing the
 * general or timeout pair from the error type. That type is a private val supplied by the fragment
 * through Koin, so it stays fixed for this view model's lifetime.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view.error

import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.ui.error.ErrorType

class SwitchToPostErrorViewModel(
    private val errorType: ErrorType,
    private val tracker: SwitchToPostErrorTracker,
) : ViewModel() {
    fun onViewCreated() {
        when(errorType) {
            ErrorType.SERVICE -> tracker.onGeneralErrorView()
            ErrorType.TIMEOUT -> tracker.onTimeoutErrorView()
        }
    }

    /**
     * Uses the same errorType as onViewCreated, so a screen's view and its button tap are recorded
     * under the same variant.
     */
    fun onPrimaryButtonClick() {
        when(errorType) {
            ErrorType.SERVICE -> tracker.onGeneralErrorButtonClick()
            ErrorType.TIMEOUT -> tracker.onTimeoutErrorButtonClick()
        }
    }
}
