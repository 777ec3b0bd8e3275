/*
 * Shows a map on which the user picks a location, displays the result in a details panel under the
 * map, and confirms it to continue the claim lodgement flow. Map events flow into
 * SelectLocationViewModel: last known location, location availability, camera moves and map
 * creation. Its LiveData states flow back out to drive the panel, the camera pin, dialogs and
 * navigation. The details panel is inflated separately in onCreateView and handed to the
 * MapFragment through a MapDetailsViewProvider. Because of this, the provider and binding must
 * exist before setupMap runs. Results from the address search screen return through
 * AddressResultSource and are passed to the view model.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.view

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.common.view.map.InteractiveMap
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.common.view.map.MapDetailsCloseButton
import au.com.welberia.customerapp.common.view.map.MapDetailsViewProvider
import au.com.welberia.customerapp.common.view.map.MapFragment
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.databinding.FragmentRoadsideAssistLocationBinding as FragmentSelectLocationBinding
import au.com.welberia.customerapp.databinding.SelectLocationMapDetailsBinding
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementStepFragmentDirections
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.common.exitflow.createDiscardedChangesDialog
import au.com.welberia.customerapp.feature.common.searchaddress.view.resulthandler.AddressResultSource
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectedLocationParams
import au.com.welberia.customerapp.ui.AppFragment
import com.google.android.gms.maps.model.LatLng
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SelectLocationFragment : AppFragment() {

    /**
     * Callbacks the MapFragment uses to ask for permissions and zoom levels and to report location
     * events. Every event is forwarded to the view model rather than handled here.
     */
    private val interactiveMap = object : InteractiveMap {
        override fun permissionsRequired(): Array<String> =
            REQUIRED_LOCATION_PERMISSIONS.toTypedArray()

        override fun zoomOnPermissionGranted(): Float = CLOSE_ZOOM

        override fun locationOnPermissionDenied(): LatLngZoom =
            LatLngZoom(
                getString(R.string.map_default_latitude).toDouble(),
                getString(R.string.map_default_longitude).toDouble(),
                getString(R.string.map_default_zoom).toFloat(),
            )

        override fun onLastLocationReceived(latLng: LatLng) {
            viewModel.onLocationReceived(latLng)
        }

        override fun onLocationAvailabilityChanged(available: Boolean) {
            if (available) {
                viewModel.onLocationAvailable()
            } else {
                viewModel.onLocationUnavailable()
            }
        }
    }

    /**
     * These three references are set in onCreateView or setupMap and cleared in onDestroy. Every
     * use goes through a safe call, so late callbacks become no-ops.
     */
    private var mapFragment: MapFragment? = null

    private var mapDetailsViewProvider: MapDetailsViewProvider? = null

    private var mapDetailsBinding: SelectLocationMapDetailsBinding? = null

    /**
     * The view model gets the location type plus the storage key from the navigation params,
     * falling back to an empty string when the map has no STORAGE_KEY entry.
     */
    private val viewModel: SelectLocationViewModel by viewModel {
        parametersOf(
            args.selectLocationType,
            args.selectLocationParams.paramsMap[SelectedLocationParams.ParameterName.STORAGE_KEY] ?: "",
        )
    }

    private val binding by viewBinding(FragmentSelectLocationBinding::bind)

    private val args by navArgs<SelectLocationFragmentArgs>()
    private val addressResultSource by inject<AddressResultSource>()
    private val selectedLocationStringResourceProvider by inject<SelectedLocationStringResourceProvider>()

    /**
     * Holds the latest addressNotFoundAction from the view model and is passed to the address
     * search screen on each navigation there.
     */
    private var callUsAction: Action? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The details panel is inflated with the container only for layout params (attachToRoot
        // false). Its root is not part of this fragment's own view; it is returned to the
        // MapFragment through detailsView().
        val view = inflater.inflate(R.layout.select_location_map_details, container, false)
        SelectLocationMapDetailsBinding.bind(view).also {
            mapDetailsViewProvider = object : MapDetailsViewProvider {
                override fun detailsView(): ConstraintLayout {
                    return it.root
                }

                // No close button is provided for the details panel.
                override fun closeButton(): MapDetailsCloseButton? {
                    return null
                }
            }
            mapDetailsBinding = it
        }
        // This layout hosts the child MapFragment that setupMap looks up by id.
        return inflater.inflate(R.layout.fragment_roadside_assist_location, container, false)
    }

    /**
     * setupMap registers every LiveData observer, so it runs before viewModel.onViewCreated
     * notifies the view model that the view is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigationBar()
        setupMap()
        viewModel.onViewCreated()
    }

    /**
     * The view model's location is cleared each time the fragment stops, not only when it is
     * destroyed.
     */
    override fun onStop() {
        super.onStop()
        viewModel.onLocationCleared()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapDetailsBinding = null
        mapFragment = null
        mapDetailsViewProvider = null
    }

    /**
     * Loading disables the confirm button, and exitLoadingState does not re-enable it. Only the
     * AddressFound state turns it back on, so AddressNotFound leaves confirmation disabled.
     */
    private fun enterLoadingState() {
        mapDetailsBinding?.apply {
            confirmLocation.isEnabled = false
            loadingSpinner.show()
            vehicleLocation.setDetailsTextTinted(true)
        }
    }

    private fun exitLoadingState() {
        mapDetailsBinding?.apply {
            loadingSpinner.hide()
            vehicleLocation.setDetailsTextTinted(false)
        }
    }

    /**
     * Shown when every location permission was denied. The dialog cannot be dismissed by tapping
     * outside it; the positive button opens this app's system settings page so the user can grant
     * access there.
     */
    private fun locationPermissionsRequiredDialog(): Dialog =
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(getString(R.string.roadside_assist_location_permission_rationale_title))
            setMessage(getString(R.string.roadside_assist_location_permission_rationale_message))
            setPositiveButton(
                getString(R.string.roadside_assist_location_permission_rationale_positive_button),
            ) { dialog, _ ->
                navigateToSettings()
                dialog.dismiss()
            }
            setNegativeButton(
                getString(R.string.roadside_assist_location_permission_rationale_negative_button),
            ) { dialog, _ ->
                dialog.dismiss()
            }
            setCancelable(false)
        }.create()

    /**
     * Shown when the view model reports LocationRequired after a confirm attempt; it only informs
     * and offers no path to settings.
     */
    private fun locationRequiredDialog(): Dialog = MaterialAlertDialogBuilder(requireContext()).apply {
        setTitle(getString(R.string.roadside_assist_location_location_required_title))
        setMessage(getString(R.string.roadside_assist_location_location_required_message))
        setPositiveButton(getString(R.string.roadside_assist_location_location_required_positive_button)) { dialog, _ ->
            dialog.dismiss()
        }
        setCancelable(false)
    }.create()

    /**
     * Shown when only some location permissions were denied. It reuses the settings and cancel
     * buttons of the permissions rationale dialog.
     */
    private fun preciseLocationRequiredDialog(): Dialog =
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(getString(R.string.roadside_assist_precise_location_required_title))
            setMessage(getString(R.string.roadside_assist_precise_permission_rationale_message))
            setPositiveButton(
                getString(R.string.roadside_assist_location_permission_rationale_positive_button),
            ) { dialog, _ ->
                navigateToSettings()
                dialog.dismiss()
            }
            setNegativeButton(
                getString(R.string.roadside_assist_location_permission_rationale_negative_button),
            ) { dialog, _ ->
                dialog.dismiss()
            }
            setCancelable(false)
        }.create()

    /**
     * A null zoom is passed through unchanged to animateCameraToLocation.
     */
    private fun moveCameraToLocation(location: LatLng, zoom: Float? = null) {
        mapFragment?.animateCameraToLocation(location, zoom)
    }

    /**
     * The search screen receives the current callUsAction and the search address type tied to this
     * screen's selectLocationType.
     */
    private fun navigateToSearchAddress() = this.navController.navigate(
        SelectLocationFragmentDirections.navActionSelectLocationAddressSearch(
            callUsAction,
            null,
            searchAddressType = args.selectLocationType.searchAddressType,
        ),
    )

    /**
     * Builds a "package:<this app's package>" URI so the settings intent opens this app's details
     * page.
     */
    private fun navigateToSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
            it.data = Uri.fromParts(
                "package",
                requireContext().packageName,
                null
            )
            startActivity(it)
        }
    }

    private fun observeCallUsAction() = observe(viewModel.addressNotFoundAction) {
        callUsAction = it
    }

    /**
     * Maps each SelectLocationState onto the panel. Every branch that shows a location calls
     * onLocationDetermined, which also rebinds the edit link to the address search. LocationFound
     * and LocationUnknown move the camera to CLOSE_ZOOM; AddressFound only re-centres the pin.
     */
    private fun observeScreenState() {
        observe(viewModel.locationSearchState) { search ->
            when (search) {
                is SelectLocationState.Loading -> enterLoadingState()

                is SelectLocationState.AddressFound -> {
                    exitLoadingState()
                    mapFragment?.mapCenteredPin(R.drawable.ic_map_pin_vehicle)
                    mapDetailsBinding?.let {
                        it.confirmLocation.isEnabled = true
                        onLocationDetermined(search.address)
                    }
                }

                // With no address, the link is rebound to a manual-add action that tells the view
                // model before opening the same address search.
                SelectLocationState.AddressNotFound -> {
                    exitLoadingState()
                    mapDetailsBinding?.vehicleLocation?.apply {
                        setDetailsText(R.string.roadside_assist_no_location)
                        setLinkActionListener {
                            viewModel.onManuallyAddLocation()
                            navigateToSearchAddress()
                        }
                        setLinkActionText(R.string.roadside_assist_manually_add_location)
                    }
                }

                is SelectLocationState.LocationFound -> {
                    onLocationDetermined(search.address)
                    mapFragment?.mapCenteredPin(R.drawable.ic_map_pin_vehicle)
                    moveCameraToLocation(search.location, CLOSE_ZOOM)
                }

                is SelectLocationState.LocationUnknown -> {
                    mapFragment?.mapCenteredPin(R.drawable.ic_map_pin_vehicle)
                    onLocationDetermined(getString(R.string.roadside_assist_using_pin_location))
                    moveCameraToLocation(search.location, CLOSE_ZOOM)
                }

                SelectLocationState.LocationNotFound -> {
                    mapDetailsBinding?.vehicleLocation?.setDetailsText(R.string.roadside_assist_no_location)
                }
            }
        }

        // On LocationSet, the four claim lodgement values are copied from the params map. Any key
        // missing from the map is passed on as null.
        observe(viewModel.locationConfirmation) {
            when (it) {
                is SelectLocationLocationConfirmationState.LocationSet -> {
                    navController.navigate(
                        ClaimLodgementStepFragmentDirections.actionFragmentClaimLodgementStepContinue(
                            ClaimLodgementStepInput(
                                args.selectLocationParams.paramsMap[SelectedLocationParams.ParameterName.ASSET_ID],
                                args.selectLocationParams.paramsMap[SelectedLocationParams.ParameterName.POLICY_ID],
                                args.selectLocationParams.paramsMap[SelectedLocationParams.ParameterName.NEXT_SCREEN],
                                args.selectLocationParams.paramsMap[SelectedLocationParams.ParameterName.CURRENT_SCREEN],
                            ),
                        ),
                    )
                }

                SelectLocationLocationConfirmationState.LocationRequired -> locationRequiredDialog().show()
            }
        }

        // The discard dialog calls viewModel::exit when the user chooses to discard; exitFlowEvent
        // then finishes the whole activity.
        viewModel.showUnSavedDataDialog.observe(viewLifecycleOwner) {
            MaterialAlertDialogBuilder(requireContext()).createDiscardedChangesDialog(viewModel::exit).show()
        }

        viewModel.exitFlowEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }

        viewModel.navigateUpEvent.observe(viewLifecycleOwner) {
            // Nothing left to pop, so the view model decides whether to ask before leaving
            if (!navController.popBackStack()) {
                viewModel.showDiscardDialogIfRequired(navController.currentBackStack.value.size)
            }
        }
    }

    private fun observeSearchResult() = addressResultSource.observe(this) { address ->
        viewModel.onAddressSelected(address)
    }

    /**
     * Writes the text to the panel and points its link at the address search, telling the view
     * model an edit was selected first.
     */
    private fun onLocationDetermined(location: String) {
        mapDetailsBinding?.vehicleLocation?.apply {
            setDetailsText(location)
            setLinkActionListener {
                viewModel.onEditLocationSelected()
                navigateToSearchAddress()
            }
            setLinkActionText(R.string.roadside_assist_edit_vehicle_location)
        }
    }

    /**
     * The cast fails with ClassCastException if R.id.roadside_map_fragment is not a MapFragment,
     * and it throws if the child fragment is absent. The lookup is skipped when a reference is
     * already held.
     */
    private fun setupMap() {
        if (mapFragment == null) {
            mapFragment =
                childFragmentManager.findFragmentById(R.id.roadside_map_fragment) as MapFragment
        }
        mapFragment?.initMapFragment(
            mapDetailsViewProvider,
            interactiveMap = interactiveMap,
            onPermissionsDenied = { deniedPermissions ->
                // Every permission denied means no location at all, otherwise only precise location is missing
                if (deniedPermissions.containsAll(REQUIRED_LOCATION_PERMISSIONS)) {
                    locationPermissionsRequiredDialog().show()
                } else {
                    preciseLocationRequiredDialog().show()
                }
            },
        ) {
            this@SelectLocationFragment.viewModel.onMapCreated()
            showMapDetails()
            onCameraLocationChanged {
                this@SelectLocationFragment.viewModel.onLocationSelected(
                    it,
                    this@SelectLocationFragment.mapFragment?.currentMapZoom,
                )
            }
        }

        // The observers are registered on every setupMap call, which happens once per
        // onViewCreated, and are tied to the view lifecycle where observe scopes them so.
        observeScreenState()
        observeCallUsAction()
        observeSearchResult()
        setupVehicleLocation()
    }

    /**
     * Close asks the view model whether to show the discard dialog, based on the back stack size.
     * Back goes through viewModel.navigateUp, which drives navigateUpEvent above.
     */
    private fun setupNavigationBar() {
        binding.navigationbarView.apply {
            setBackAndCloseButtons(
                closeButtonLambdaExpr = {
                    viewModel.showDiscardDialogIfRequired(navController.currentBackStack.value.size)
                },
                backButtonLambdaExpr = {
                    viewModel.navigateUp()
                },
            )

            // The title is only set when the provider has string resources for this location type;
            // otherwise the bar keeps its default title.
            selectedLocationStringResourceProvider.getStringResourceByType(args.selectLocationType)?.let {
                setTitle(getString(it.title))
            }
        }
    }

    /**
     * The header text and edit link text come from the same provider lookup, each applied only
     * when it returns a value. updateLayout runs regardless, and confirm clicks are routed to the
     * view model.
     */
    private fun setupVehicleLocation() {
        mapDetailsBinding?.run {
            selectedLocationStringResourceProvider.getStringResourceByType(args.selectLocationType)
                ?.let {
                    header.setHeader(getString(it.sectionHeader))
                }
            header.updateLayout()
            selectedLocationStringResourceProvider.getStringResourceByType(args.selectLocationType)
                ?.let { stringResources ->
                    vehicleLocation.setLinkActionText(stringResources.editAddressLink)
                }
            confirmLocation.setOnClickListener {
                viewModel.onConfirmLocation()
            }
        }
    }

    companion object {
        /**
         * Zoom used when location permission is granted and when a location state moves the
         * camera.
         */
        private const val CLOSE_ZOOM = 18F

        /**
         * Both permissions are requested together, and the denial handler compares against this
         * whole list with containsAll, so their order does not matter.
         */
        private val REQUIRED_LOCATION_PERMISSIONS = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    }
}
