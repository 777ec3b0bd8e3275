/*
 * Turns each ChooseRepairerScreenState emitted by the view model into calls on
 * ClaimRepairerFragment. These calls crossfade the main views, move the map bottom sheet, fill the
 * repairer list, and show dialogs and errors. Request states such as SearchViewExpandFullScreen
 * move the map's bottom sheet, while the matching On... states call the fragment's own layout
 * handlers. The bottom sheet binding and map fragment are nullable, so steps that touch them are
 * skipped when absent. Companion extensions route promotion dialog actions, tracking and list
 * commits back through the fragment.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.ClaimNotFoundError
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.CloseDetailsView
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.DisplayBookRepairerDetails
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.DisplayRepairerDetails
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.LocationOnMap
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.LodgeRepairerBookingInProgress
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.OnAddressSelected
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.OnCloseAction
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.OnLodgeRepairerBookingError
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.OnRepairerSelected
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.OnSearchViewCollapsed
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.OnSearchViewExpandedFullScreen
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.OnSearchViewExpandedHalfScreen
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.PrecisePermissionRequiredDialog
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.RepairerActionError
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.RetrieveClaimError
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.RetrieveClaimValid
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.RetrievingClaim
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.SearchViewCollapse
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.SearchViewExpandFullScreen
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.SearchViewExpandHalfScreen
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.SearchingRepairersByLocationError
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.SearchingRepairersByLocationSuccess
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.SearchingRepairersByLocationSuccessWithPromotion
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.SearchingRepairersByNameError
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.SearchingRepairersByNameSuccess
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.SearchingRepairersEmpty
import au.com.welberia.customerapp.feature.claims.repairer.view.ChooseRepairerScreenState.SearchingRepairersInProgress
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.hideKeyboard
import au.com.welberia.customerapp.util.switchVisibility
import kotlinx.coroutines.flow.FlowCollector
import nz.co.state.R
import au.com.welberia.customerapp.util.hide

/**
 * Observe the screen state
 */
@Suppress("LongMethod")
internal class ClaimRepairerScreenStateCollector(
    private val fragment: ClaimRepairerFragment,
) : FlowCollector<ChooseRepairerScreenState> {
    /**
     * Each state is handled on its own and nothing from earlier states is kept here, so a branch
     * changes only the views it names.
     */
    override suspend fun emit(value: ChooseRepairerScreenState) {
        when (value) {
            // Claim retrieval and booking lodgement share this branch, which crossfades the
            // fragment's views to the full-screen loading spinner.
            RetrievingClaim, LodgeRepairerBookingInProgress -> {
                fragment.binding.run {
                    fragment.fragmentViews.crossfade(loadingSpinner)
                }
            }
            // The view model is asked to start fetching repairers only after the map fragment and
            // spinner are passed to crossfade.
            RetrieveClaimValid -> {
                fragment.binding.run {
                    fragment.fragmentViews.crossfade(allocateRepairerMapFragment, loadingSpinner)
                }
                fragment.viewModel.onFetchingRepairers()
            }
            is ClaimNotFoundError -> {
                // Claim-not-found and retrieval failures both show the same full-screen error,
                // each with its own error value.
                fragment.displayFullScreenError(value.error)
            }
            is RetrieveClaimError -> {
                fragment.displayFullScreenError(value.error)
            }
            is LocationOnMap -> {
                // Skipped when the map fragment is not available.
                fragment.mapFragment?.moveCameraToLocation(value.latLng)
            }
            PrecisePermissionRequiredDialog -> {
                fragment.showPreciseLocationPermissionRequiredDialog()
            }
            SearchViewExpandFullScreen -> {
                fragment.mapFragment?.showMapBottomSheetExpanded()
            }
            is OnSearchViewExpandedFullScreen -> {
                fragment.onSearchViewExpandedFullScreen(value.isAddRepairerActionEnabled)
            }
            // Unlike the full-screen request, the half-expand and collapse requests both hide the
            // keyboard before moving the sheet.
            SearchViewExpandHalfScreen -> {
                fragment.activity?.hideKeyboard()
                fragment.mapFragment?.showMapBottomSheetHalfExpanded()
            }
            OnSearchViewExpandedHalfScreen -> {
                fragment.onSearchViewExpandedHalfScreen()
            }
            SearchViewCollapse -> {
                fragment.activity?.hideKeyboard()
                fragment.mapFragment?.showMapBottomSheetCollapsed()
            }
            OnSearchViewCollapsed -> {
                fragment.onSearchViewCollapsed()
            }
            SearchingRepairersInProgress -> {
                // Makes the sheet's own spinner the visible one among the sheet views. Nothing
                // happens without a sheet binding.
                fragment.bottomSheetBinding?.run {
                    fragment.bottomSheetViews.switchVisibility(loadingSpinner)
                }
            }
            is SearchingRepairersByNameSuccess -> {
                // The visibility toggle is passed as submitList's commit callback, so the list and
                // add-repairer action show only after the new items are applied.
                fragment.repairersAdapter.submitList(value.repairers) { fragment.toggleBottomSheetViews() }
            }
            is SearchingRepairersByLocationSuccess -> {
                // Location results first run the default success view setup, then the fragment's
                // location handler.
                fragment.showDefaultOnSuccessViews()
                fragment.handleRepairersByLocationSuccess(value)
            }
            is SearchingRepairersByLocationSuccessWithPromotion -> {
                fragment.showDefaultOnSuccessViews()
                fragment.handleRepairersByLocationSuccess(value.locationRepairersBySuccessState)
                // The promotion dialog shows only when a message exists. Its action and tracking
                // callbacks go through the companion extensions to the view model.
                if (value.promotedRepairerMessage != null) {
                    fragment.showClaimRepairerPromotionDialog(
                        value.promotedRepairerMessage,
                        { fragment.handleAppAction(it) },
                        { fragment.handleTracking(it) },
                    )
                }
            }
            is SearchingRepairersEmpty -> {
                // An empty result shows the empty-search message and add-repairer action. On the
                // initial search, a collapsed sheet is raised to half height. A sheet already
                // expanded is left as it is.
                fragment.showDefaultOnSuccessViews()
                fragment.bottomSheetBinding?.run {
                    fragment.bottomSheetViews.switchVisibility(emptySearchMessage, addRepairerAction)
                }
                if (value.initialSearch) {
                    fragment.mapFragment?.run {
                        if (isMapBottomSheetCollapsed()) {
                            showMapBottomSheetHalfExpanded()
                        }
                    }
                }
            }
            is SearchingRepairersByLocationError -> {
                fragment.showDefaultOnSuccessViews()
                // Both spinners are hidden: the full-screen one in the fragment binding and the
                // one inside the sheet.
                fragment.binding.run {
                    loadingSpinner.hide()
                }
                fragment.bottomSheetBinding?.run {
                    loadingSpinner.hide()
                    // Whether the add-repairer action shows next to the empty message depends on
                    // isAddRepairerActionEnabled.
                    fragment.switchBottomSheetViewsVisibility(value.isAddRepairerActionEnabled, emptySearchMessage)
                }
                fragment.displayErrorAtBottom(
                    R.string.claim_repairer_location_search_error,
                )
            }
            is SearchingRepairersByNameError -> {
                // A name search failure shows the inline error group. The search text watcher
                // hides it again on the next edit.
                fragment.bottomSheetBinding?.run {
                    fragment.bottomSheetViews.switchVisibility(inlineErrorGroup, addRepairerAction)
                }
            }
            is RepairerActionError -> {
                // This state carries no error of its own, so a generic exception is shown.
                fragment.displayFullScreenError(AppException.GenericException())
            }
            is OnCloseAction -> {
                // An unconfirmed close shows the dialog. Only a confirmed close reaches
                // onCloseConfirmed.
                if (value.isConfirmed) {
                    fragment.onCloseConfirmed()
                } else {
                    fragment.showCloseDialog()
                }
            }
            is OnRepairerSelected -> {
                fragment.activity?.hideKeyboard()
                // The previously selected repairer, if any, is refreshed without a name. Then the
                // map moves to the new selection and that item is refreshed with its name.
                value.unselected?.run {
                    fragment.updateClaimRepairerItem(this)
                }
                fragment.moveToLocationShowDetails(value.selected)
                fragment.updateClaimRepairerItem(value.selected, value.selected.name)
            }
            is OnAddressSelected -> {
                fragment.activity?.hideKeyboard()
                // The keyboard is hidden before the map moves to the chosen address with the sheet
                // at half screen.
                fragment.moveToLocationHalfScreenBottomSheet(value.latLng)
            }
            is CloseDetailsView -> {
                // After the details close, the pins for the current search list and selected
                // repairer are redrawn, and the sheet returns to half height.
                fragment.closeRepairerDetails()
                fragment.showRepairerMapPins(value.repairersInSearchList, value.selectedRepairer)
                fragment.mapFragment?.showMapBottomSheetHalfExpanded()
            }
            is DisplayRepairerDetails -> {
                fragment.showRepairerDetails(value.repairer)
            }
            is DisplayBookRepairerDetails -> {
                // Booking details need both the supplier id and the repairer.
                fragment.displayRepairerBookingDetails(value.supplierId, value.repairer)
            }
            is OnLodgeRepairerBookingError -> fragment.displayFullScreenError(value.error)
        }
    }

    /**
     * Fragment extensions used by the promotion dialog lambdas and the list commit callback above.
     */
    companion object {
        fun ClaimRepairerFragment.handleAppAction(appAction: AppAction) {
            // Only the action field of the AppAction is passed to the view model.
            viewModel.onAction(appAction.action)
        }

        fun ClaimRepairerFragment.handleTracking(tracking: Tracking) {
            viewModel.handleCommonTracking(tracking)
        }

        fun ClaimRepairerFragment.toggleBottomSheetViews() {
            bottomSheetBinding?.run {
                // Shows the repairer list and add-repairer action among the sheet views. Nothing
                // happens without a sheet binding.
                bottomSheetViews.switchVisibility(repairersListRecyclerView, addRepairerAction)
            }
        }
    }
}
