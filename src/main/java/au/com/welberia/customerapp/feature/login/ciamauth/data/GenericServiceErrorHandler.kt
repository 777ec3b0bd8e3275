/*
 * Opens the service error screen over whatever activity is current, passing the error type and
 * whether to offer contact options as intent extras.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.data

import android.content.Intent
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.view.activity.ServiceErrorMessageActivity
import au.com.welberia.customerapp.service.exception.ServiceErrorType

/**
 *  Launches the Service Error Activity from the current activity, unless it is already showing.
 */
class GenericServiceErrorHandler(
    private val iagApplication: IAGApplication
) {
    fun handleServiceError(
        serviceErrorType: ServiceErrorType? = null,
        shouldShowContactUs: Boolean = true
    ) {

        // Skips the launch when the error screen is already in front, so repeated failures don't
        // stack copies of it.
        if (iagApplication.currentActivity !is ServiceErrorMessageActivity) {
            val intent = Intent(
                iagApplication,
                ServiceErrorMessageActivity::class.java
            ).apply {
                putExtra(
                    "au.com.welberia.customerapp.ui.common.SERVICE_ERROR_TYPE",
                    serviceErrorType?.name ?: ServiceErrorType.UNKNOWN_ERROR
                )
                putExtra("au.com.welberia.customerapp.ui.common.SHOULD_SHOW_CONTACT_US", shouldShowContactUs)
            }

            // The activity is started from the current activity rather than from the application,
            // and if no activity is current, nothing is shown.
            iagApplication.currentActivity?.startActivity(intent)
        }
    }
}
