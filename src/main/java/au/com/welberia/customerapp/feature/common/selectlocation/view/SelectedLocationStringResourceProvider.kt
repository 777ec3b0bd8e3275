/*
 * Maps a select-location type to the set of string resource IDs the screen shows for it.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.view

import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectLocationType
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocationStringResource
import nz.co.state.R

class SelectedLocationStringResourceProvider {
    /**
     * Only CLAIM_LODGEMENT_ACCIDENT_LOCATION has an entry, so getStringResourceByType returns null
     * for any other type. The five IDs are passed positionally, so their order must match the
     * SelectedLocationStringResource constructor.
     */
    private val selectLocationTypeMap = mapOf(
        SelectLocationType.CLAIM_LODGEMENT_ACCIDENT_LOCATION to SelectedLocationStringResource(
            R.string.claim_lodgement_accident_location_select_title,
            R.string.claim_lodgement_accident_location_select_section_header,
            R.string.claim_lodgement_accident_location_select_address_link,
            R.string.claim_lodgement_accident_location_primary_button_text,
            R.string.claim_lodgement_accident_location_enter_address_or_pin_message))

    fun getStringResourceByType(selectLocationType: SelectLocationType) =
        selectLocationTypeMap[selectLocationType]
}
