/*
 * Maps a select-location type to the view and event names used for tracking on the screen.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.view

import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectLocationType
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocationTrackingTag
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName

class SelectedLocationTrackingTagProvider {
    private val selectLocationTypeMap = mapOf(
        SelectLocationType.CLAIM_LODGEMENT_ACCIDENT_LOCATION to SelectedLocationTrackingTag(
            ViewName.SELECT_LOCATION_CLAIMS_LODGEMENT_VIEW_SCREEN,
            EventName.SELECT_LOCATION_CLAIM_LODGEMENT_LOCATION_ADD_MANUALLY,
            EventName.SELECT_LOCATION_CLAIM_LODGEMENT_CONFIRM_LOCATION,
            ViewName.SELECT_LOCATION_CLAIMS_LODGEMENT_SEARCH_ADDRESS_LOOKUP))

    /**
     * Takes a nullable type. A null type returns null without a lookup, and a type with no map
     * entry also returns null, so both cases look the same to the caller.
     */
    fun getTrackingByType(selectLocationType: SelectLocationType?) =
        selectLocationType?.let { selectLocationTypeMap[it] }
}
