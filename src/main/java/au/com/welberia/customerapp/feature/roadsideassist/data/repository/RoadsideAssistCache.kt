/*
 * Keeps two in-memory values: the result of the latest request and the request currently being
 * filled in. Each starts as a default-constructed instance. Updates replace the whole object, and
 * the getters return whatever reference was last stored.
 */
package au.com.welberia.customerapp.feature.roadsideassist.data.repository

import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideAssistRequest
import au.com.welberia.customerapp.feature.roadsideassist.data.model.DataRoadsideAssistResult

class RoadsideAssistCache {
    private var _roadsideAssistResult = DataRoadsideAssistResult()
    private var _currentRoadsideAssistRequest = DataRoadsideAssistRequest()

    val roadsideAssistResult
        get() = _roadsideAssistResult

    val roadsideAssistRequest
        get() = _currentRoadsideAssistRequest

    fun updateRoadsideAssistResult(roadsideAssistResult: DataRoadsideAssistResult) {
        _roadsideAssistResult = roadsideAssistResult
    }

    fun updateRoadsideAssistRequest(roadsideAssistRequest: DataRoadsideAssistRequest) {
        _currentRoadsideAssistRequest = roadsideAssistRequest
    }

    /**
     * Resets only the request, so the last result can still be read afterwards.
     */
    fun clearInProgressRoadsideAssistRequest() {
        _currentRoadsideAssistRequest = DataRoadsideAssistRequest()
    }

    /**
     * Resets both values to fresh default instances, the same state as a newly created cache.
     */
    fun clearCache() {
        _currentRoadsideAssistRequest = DataRoadsideAssistRequest()
        _roadsideAssistResult = DataRoadsideAssistResult()
    }
}
