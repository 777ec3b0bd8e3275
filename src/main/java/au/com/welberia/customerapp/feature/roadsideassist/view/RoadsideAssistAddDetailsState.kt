/*
 * Lists the add-details screen's states: loading, success, an error whose exception may be absent,
 * or the current request once retrieved.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistRequest

sealed class RoadsideAssistAddDetailsState {
    data class Error(val appException: AppException? = null) : RoadsideAssistAddDetailsState()
    object Loading : RoadsideAssistAddDetailsState()
    object Success : RoadsideAssistAddDetailsState()
    data class CurrentRequestRetrieved(val roadsideAssistRequest: RoadsideAssistRequest) :
        RoadsideAssistAddDetailsState()
}
