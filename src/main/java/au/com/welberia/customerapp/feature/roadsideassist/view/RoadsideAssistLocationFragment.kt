/*
 * Lets the user place a pin on a map to mark where their vehicle is, then confirm it. onCreateView
 * inflates a separate map-details panel and hands it to the child MapFragment through a
 * MapDetailsViewProvider, while returning the fragment's own layout. onViewCreated wires the
 * navigation bar, the map and the view-model observers, then passes the navigation arguments to
 * the view model. Camera moves and picked search addresses go to the view model as selected
 * locations. Its search state then drives the pin, the panel text, the spinner and the confirm
 * button, and confirming either shows a dialog or navigates onward.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs

import au.com.welberia.customerapp.common.automation.annotations.testsuites.RoadsideAssistSuite
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import au.com.welberia.customerapp.common.view.map.InteractiveMap
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.common.view.map.MapDetailsCloseButton
import au.com.welberia.customerapp.common.view.map.MapDetailsViewProvider
import au.com.welberia.customerapp.common.view.map.MapFragment
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.databinding.FragmentRoadsideAssistLocationBinding
import au.com.welberia.customerapp.databinding.RoadsideAssistanceLocationMapDetailsBinding
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import au.com.welberia.customerapp.feature.common.searchaddress.view.resulthandler.AddressResultSource
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistRequest
import au.com.welberia.customerapp.ui.AppFragment

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import nz.co.state.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@RoadsideAssistSuite
class RoadsideAssistLocationFragment : AppFragment() {

    private val binding by viewBinding(FragmentRoadsideAssistLocationBinding::bind)
    private val viewModel: RoadsideAssistLocationViewModel by viewModel()

    /**
     * Looked up once in setupMap and cached; cleared in onDestroy.
     */
    private var mapFragment: MapFragment? = null
    /**
     * Binding for the details panel that the map fragment displays. It is created in onCreateView,
     * not part of the fragment's own layout, and nulled in onDestroy, so every use goes through a
     * null-safe call.
     */
    private var mapDetailsBinding: RoadsideAssistanceLocationMapDetailsBinding? = null
    private var mapDetailsViewProvider: MapDetailsViewProvider? = null
    private val args by navArgs<RoadsideAssistLocationFragmentArgs>()
    /**
     * Latest action emitted by the view model's addressNotFoundAction. It stays null until one
     * arrives and is passed as-is to the address search screen.
     */
    private var callUsAction: Action? = null

    // Only follow the device location until the fragment has been stopped once
    private var showCurrentLocationOnMapInit: Boolean = false

    /**
     * Delivers addresses picked on the address search screen back to this fragment.
     */
    private val addressResultSource: AddressResultSource by inject()

    private val defaultLocation by lazy {
        val latitude = getString(R.string.map_default_latitude).toDouble()
        val longitude = getString(R.string.map_default_longitude).toDouble()
        val zoom = getString(R.string.map_default_zoom).toFloat()
        LatLngZoom(latitude, longitude, zoom)
    }

    /**
     * Callbacks the map fragment calls for permissions and device location.
     */
    private val interactiveMap = object : InteractiveMap {
        override fun permissionsRequired(): Array<String> {
            // Both coarse and fine are requested; onPermissionsDenied compares the denied list
            // against this same pair.
            return REQUIRED_LOCATION_PERMISSIONS.toTypedArray()
        }

        override fun zoomOnPermissionGranted(): Float {
            return CLOSE_ZOOM
        }

        override fun locationOnPermissionDenied(): LatLngZoom {
            return defaultLocation
        }

        // The device location only moves the camera while the flag is set, which is from onCreate
        // until the first onStop. After that, coming back from another screen leaves the camera
        // where the user put it.
        override fun onLastLocationReceived(latLng: LatLng) {
            if (showCurrentLocationOnMapInit) {
                moveCameraToLocation(latLng, CLOSE_ZOOM)
            }
        }

        override fun onLocationAvailabilityChanged(available: Boolean) {
            when {
                available -> {
                    viewModel.onLocationAvailable()
                }
                else -> {
                    viewModel.onLocationUnavailable()
                }
            }
        }
    }

    /**
     * The panel is inflated with attachToRoot false and is never returned; only
     * fragment_roadside_assist_location becomes this fragment's view. The provider hands the
     * panel's root to the map fragment and supplies no close button.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(
            R.layout.roadside_assistance_location_map_details,
            container,
            false
        )
        mapDetailsBinding = RoadsideAssistanceLocationMapDetailsBinding.bind(rootView).apply {
            mapDetailsViewProvider = object : MapDetailsViewProvider {
                override fun detailsView(): ConstraintLayout {
                    return root
                }

                override fun closeButton(): MapDetailsCloseButton? {
                    return null
                }
            }
        }

        return inflater.inflate(R.layout.fragment_roadside_assist_location, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before onCreateView; onStop turns it off again.
        showCurrentLocationOnMapInit = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupNavigationBar()
        setupMap()

        // Runs after setupMap, so the observers below are already registered when the view model
        // receives the policy, colour and issue arguments.
        viewModel.onViewCreated(
            selectedPolicy = args.selectedPolicy,
            selectedColour = args.vehicleColour,
            selectedIssue = args.issueType,
        )
    }

    private fun setupNavigationBar() {
        binding.navigationbarView.apply {
            setCloseButtonForFragment(this@RoadsideAssistLocationFragment, null)
            setBackButtonForFragment(this@RoadsideAssistLocationFragment, null)
            // The first lambda handles close and finishes the whole activity; the second handles
            // back.
            setBackAndCloseButtons(
                { activity?.finish() },
                { handleBackPressed() },
            )
            setTitle(R.string.roadside_assist_location_title)
        }
    }

    private fun setupMap() {
        if (mapFragment == null) {
            // Found by id in the child fragment manager and cast directly to MapFragment.
            mapFragment = childFragmentManager.findFragmentById(R.id.roadside_map_fragment) as MapFragment
        }

        mapFragment?.initMapFragment(
            mapDetailsViewProvider = mapDetailsViewProvider,
            interactiveMap = interactiveMap,
            onPermissionsDenied = { deniedPermissions -> onPermissionsDenied(deniedPermissions) },
        ) { onMapReady(this) }
        observeScreenState()
        observeCallUsAction()
        observeSearchResult()
        setupVehicleLocation()
    }

    private fun observeScreenState() {
        // Only AddressFound re-enables the confirm button. After Loading, the other states leave
        // it disabled, and AddressNotFound and LocationNotFound do not move the camera.
        observe(viewModel.locationSearchState) { screenState ->
            when (screenState) {
                is RoadsideAssistAddressSearchState.Loading -> {
                    enterLoadingState()
                }
                is RoadsideAssistAddressSearchState.AddressFound -> {
                    exitLoadingState()
                    mapFragment?.mapCenteredPin(R.drawable.ic_map_pin_vehicle)
                    mapDetailsBinding?.apply {
                        confirmLocation.isEnabled = true
                        onLocationDetermined(screenState.address)
                    }
                }
                is RoadsideAssistAddressSearchState.LocationUnknown -> {
                    mapFragment?.mapCenteredPin(R.drawable.ic_map_pin_vehicle)
                    val address = getString(R.string.roadside_assist_using_pin_location)
                    onLocationDetermined(address)
                    moveCameraToLocation(screenState.location, CLOSE_ZOOM)
                }
                // Swaps the panel's link from editing to adding a location manually.
                RoadsideAssistAddressSearchState.AddressNotFound -> {
                    exitLoadingState()
                    mapDetailsBinding?.vehicleLocation?.apply {
                        setDetailsText(R.string.roadside_assist_no_location)
                        setLinkActionListener({ addLocationManually() })
                        setLinkActionText(R.string.roadside_assist_manually_add_location)
                    }
                }
                RoadsideAssistAddressSearchState.LocationNotFound -> {
                    mapDetailsBinding?.vehicleLocation?.setDetailsText(R.string.roadside_assist_no_location)
                }
                is RoadsideAssistAddressSearchState.LocationFound -> {
                    onLocationDetermined(screenState.address)
                    mapFragment?.mapCenteredPin(R.drawable.ic_map_pin_vehicle)
                    moveCameraToLocation(screenState.location, CLOSE_ZOOM)
                }
            }
        }

        // LocationRequired only shows a dismiss-only dialog; LocationSet moves on to the
        // add-details step.
        observe(viewModel.locationConfirmation) { locationConfirmationState ->
            when (locationConfirmationState) {
                RoadsideAssistLocationConfirmationState.LocationRequired -> locationRequiredDialog().show()
                is RoadsideAssistLocationConfirmationState.LocationSet -> {
                    navController.navigate(
                        RoadsideAssistLocationFragmentDirections.navActionRoadsideAddDetailsAssistance(),
                    )
                }
            }
        }
    }

    private fun moveCameraToLocation(latLng: LatLng, zoom: Float? = null) {
        mapFragment?.animateCameraToLocation(latLng, zoom)
    }

    private fun showCurrentRequestLocation(roadsideAssistRequest: RoadsideAssistRequest) {
        viewModel.onLocationSelected(latitude = roadsideAssistRequest.latitude, longitude = roadsideAssistRequest.longitude)
    }

    /**
     * Shows the details panel and asks the view model to restore a cached location. It then
     * reports every later camera position to the view model as latitude and longitude strings.
     */
    private fun onMapReady(mapFragment: MapFragment) {
        mapFragment.showMapDetails()
        viewModel.moveMapToCachedLocation()

        mapFragment.onCameraLocationChanged { mapLocation ->
            viewModel.onLocationSelected(mapLocation.latitude.toString(), mapLocation.longitude.toString())
        }
    }

    /**
     * Shown when some but not all required permissions are denied. The positive button opens this
     * app's system settings page. Because it is not cancelable, only its buttons close it.
     */
    private fun preciseLocationRequiredDialog(): Dialog =
        with(MaterialAlertDialogBuilder(requireContext())) {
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
            create()
        }

    /**
     * Same shape as the precise-location dialog, but used when both location permissions are
     * denied.
     */
    private fun locationPermissionsRequiredDialog(): Dialog =
        with(MaterialAlertDialogBuilder(requireContext())) {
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
            create()
        }

    /**
     * Not cancelable, and its single button only dismisses it; the user stays on the map.
     */
    private fun locationRequiredDialog(): Dialog =
        with(MaterialAlertDialogBuilder(requireContext())) {
            setTitle(getString(R.string.roadside_assist_location_location_required_title))
            setMessage(getString(R.string.roadside_assist_location_location_required_message))
            setPositiveButton(
                getString(R.string.roadside_assist_location_location_required_positive_button),
            ) { dialog, _ ->
                dialog.dismiss()
            }
            setCancelable(false)
            create()
        }

    private fun navigateToSettings() {
        startActivity(
            Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // Builds a "package:" URI with this app's package name so the settings screen
                // opens on this app's details.
                data = Uri.fromParts("package", requireContext().packageName, null)
            },
        )
    }

    private fun observeCallUsAction() {
        observe(viewModel.addressNotFoundAction) { action ->
            callUsAction = action
        }
    }

    private fun observeSearchResult() {
        // Observes with this fragment as the lifecycle owner and forwards each picked address to
        // the view model.
        addressResultSource.observe(this) { address ->
            viewModel.onAddressSelected(address)
        }
    }

    /**
     * Sets the panel text and turns the link into an edit-location action, replacing the
     * manual-add link set for AddressNotFound.
     */
    private fun onLocationDetermined(text: String) {
        mapDetailsBinding?.vehicleLocation?.apply {
            setDetailsText(text)
            setLinkActionListener({ editLocation() })
            setLinkActionText(R.string.roadside_assist_edit_vehicle_location)
        }
    }

    /**
     * Disables confirm, shows the spinner and tints the location text; exitLoadingState undoes the
     * last two but not the first.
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
     * Both this and addLocationManually open the same search screen. They differ only in which
     * view-model call comes first.
     */
    private fun editLocation() {
        viewModel.onEditLocationSelected()
        navigateToSearchAddress()
    }

    private fun addLocationManually() {
        viewModel.onManuallyAddLocation()
        navigateToSearchAddress()
    }

    private fun navigateToSearchAddress() {
        // Passes the cached call-us action, which may be null, a null second argument, and the
        // breakdown search type.
        navController.navigate(
            RoadsideAssistLocationFragmentDirections.navActionOpenRoadsideAssistanceAddressSearch(
                callUsAction,
                null,
                searchAddressType = SearchAddressType.BREAKDOWN_ADDRESS_SEARCH,
            ),
        )
    }

    private fun onPermissionsDenied(deniedPermissions: List<String>) {
        when {
            // Example: denied = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION] shows the general
            // permissions dialog. Denied = [ACCESS_FINE_LOCATION], or an empty list, falls through
            // to the precise-location dialog.
            deniedPermissions.containsAll(REQUIRED_LOCATION_PERMISSIONS) -> {
                locationPermissionsRequiredDialog().show()
            }
            else -> {
                preciseLocationRequiredDialog().show()
            }
        }
    }

    /**
     * Fills the panel header with the step text. The confirm click asks the view model to confirm,
     * and its answer arrives through locationConfirmation.
     */
    private fun setupVehicleLocation() {
        mapDetailsBinding?.apply {
            val headerText = getString(R.string.roadside_assist_where_is_your_vehicle)
            header.apply {
                setHeader(headerText)
                setDescription(
                    description = getString(R.string.roadside_assist_step_3_of_4),
                    isHeadline = false,
                )
                updateLayout()
            }
            confirmLocation.setOnClickListener { viewModel.onConfirmLocation() }
        }
    }

    /**
     * Drops the panel binding, map fragment and provider. onCreateView and setupMap create them
     * again if a new view is made.
     */
    override fun onDestroy() {
        super.onDestroy()

        mapDetailsBinding = null
        mapFragment = null
        mapDetailsViewProvider = null
    }

    override fun onStop() {
        super.onStop()
        // Stays false for the rest of this instance's life, so later device-location updates no
        // longer move the camera.
        showCurrentLocationOnMapInit = false
    }

    companion object {
        private val REQUIRED_LOCATION_PERMISSIONS =
            listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        /**
         * Zoom level used both when permission is granted and for every camera move this fragment
         * makes.
         */
        private const val CLOSE_ZOOM = 18f
    }
}
