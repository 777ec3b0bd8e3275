/*
 * Lists, as one closed set of values, the states and events of the choose-repairer screen: claim
 * retrieval, repairer searches by location and by name, repairer details and booking, and the
 * collapsed, half-screen and full-screen positions of the search view. Because the interface is
 * sealed, a `when` over it can be exhaustive, so adding a case makes each such `when` handle it.
 * Cases without data are singleton objects. Cases with data are data classes, so two values with
 * equal fields compare equal.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairer
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairerPromotionMessage
import com.google.android.gms.maps.model.LatLng

sealed interface ChooseRepairerScreenState {
    object RetrievingClaim: ChooseRepairerScreenState

    object RetrieveClaimValid: ChooseRepairerScreenState

    object SearchingRepairersInProgress: ChooseRepairerScreenState

    /**
     * Besides the failure, this carries the add-repairer flag, which is also carried by
     * `OnSearchViewExpandedFullScreen`.
     */
    data class SearchingRepairersByLocationError(val error: AppException,val isAddRepairerActionEnabled:Boolean):ChooseRepairerScreenState
    data class RepairerActionError(val error: AppException): ChooseRepairerScreenState

    /**
     * `selectedRepairer` is a nullable `String`, not a `ClaimRepairer`, so it can hold no
     * selection.
     */
    data class CloseDetailsView(
        val repairersInSearchList: List<ClaimRepairer>,
        val selectedRepairer: String?
    ): ChooseRepairerScreenState

    data class DisplayRepairerDetails(val repairer: ClaimRepairer): ChooseRepairerScreenState

    data class RetrieveClaimError(val error: AppException):ChooseRepairerScreenState

    data class ClaimNotFoundError(val error: AppException):ChooseRepairerScreenState
    data class DisplayBookRepairerDetails(val supplierId: String, val repairer: ClaimRepairer): ChooseRepairerScreenState

    object LodgeRepairerBookingInProgress:ChooseRepairerScreenState

    data class OnLodgeRepairerBookingError(val error: AppException):ChooseRepairerScreenState

    data class OnCloseAction(val isConfirmed: Boolean):ChooseRepairerScreenState

    /**
     * `unselected` is nullable, so a selection can be reported with no prior repairer to clear.
     */
    data class OnRepairerSelected(val selected:ClaimRepairer,val unselected:ClaimRepairer?):ChooseRepairerScreenState

    object OnSearchViewCollapsed:ChooseRepairerScreenState

    data class OnSearchViewExpandedFullScreen(val isAddRepairerActionEnabled: Boolean):ChooseRepairerScreenState

    object OnSearchViewExpandedHalfScreen:ChooseRepairerScreenState

    object SearchViewCollapse:ChooseRepairerScreenState

    object SearchViewExpandFullScreen:ChooseRepairerScreenState

    object SearchViewExpandHalfScreen:ChooseRepairerScreenState

    data class SearchingRepairersByNameSuccess(
        val repairers:List<ClaimRepairer>,
        val selectedRepairer: String?):ChooseRepairerScreenState

    data class SearchingRepairersByNameError(val error: AppException): ChooseRepairerScreenState

    data class OnAddressSelected(val latLng:LatLng):ChooseRepairerScreenState
    data class LocationOnMap(val latLng:LatLng):ChooseRepairerScreenState

    object PrecisePermissionRequiredDialog:ChooseRepairerScreenState

    /**
     * This wraps a whole `SearchingRepairersByLocationSuccess` instead of copying its fields, and
     * the promotion message may be null.
     */
    data class SearchingRepairersByLocationSuccessWithPromotion(
        val locationRepairersBySuccessState:SearchingRepairersByLocationSuccess,
        val promotedRepairerMessage:ClaimRepairerPromotionMessage?):ChooseRepairerScreenState

    data class SearchingRepairersEmpty(val initialSearch: Boolean):ChooseRepairerScreenState

    /**
     * The map and the search list are held as separate lists, so they may hold different
     * repairers.
     */
    data class SearchingRepairersByLocationSuccess(
        val repairersOnMap: List<ClaimRepairer>, val repairersInSearchList: List<ClaimRepairer>
        , val selectedRepairer: String?, val initialSearch: Boolean
    ):ChooseRepairerScreenState
}
