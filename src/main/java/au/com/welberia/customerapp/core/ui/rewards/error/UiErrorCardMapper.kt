/*
 * Turns an ApiException into the title and description shown on an error card. Both texts are read
 * from the application's string resources each time the method is called. Timeouts and network
 * failures get their own messages. Every other subtype gets the something-went-wrong title with a
 * generic description.
 */
package au.com.welberia.customerapp.core.ui.rewards.error

import android.app.Application

import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.ui.R

class UiErrorCardMapper(private val application: Application) {

    fun fromApiException(exception: ApiException): UiErrorCard {
        // Any subtype not matched above falls to the generic card, so a card is always returned.
        val generateErrorData = when (exception) {
            is ApiException.TimeoutException -> UiErrorCard(
                title = application.getString(R.string.something_went_wrong),
                description = application.getString(R.string.timeout_error_message)
            )
            is ApiException.NetworkException -> UiErrorCard(
                title = application.getString(R.string.no_internet_connection_title),
                description = application.getString(R.string.no_internet_connection_message)
            )
            else -> UiErrorCard(
                title = application.getString(R.string.something_went_wrong),
                description = application.getString(R.string.generic_error_message)
            )
        }
        return generateErrorData
    }
}
