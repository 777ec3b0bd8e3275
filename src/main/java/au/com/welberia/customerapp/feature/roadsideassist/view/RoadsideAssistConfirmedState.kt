/*
 * Defines the states the roadside confirmation screen can be in: loading, error, a retrieved
 * request, or a successful result. The view model below sets only Loading, Success and Error.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view

import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistRequest
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistResult

sealed class RoadsideAssistConfirmedState {
    object Loading : RoadsideAssistConfirmedState()
    object Error : RoadsideAssistConfirmedState()
    data class CurrentRequestRetrieved(
        val roadsideAssistRequest: RoadsideAssistRequest
    ) : RoadsideAssistConfirmedState()

    data class Success(
        val response: RoadsideAssistResult
    ) : RoadsideAssistConfirmedState()
}
