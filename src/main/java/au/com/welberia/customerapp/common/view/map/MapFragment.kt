/*
 * Holds the map's state between this fragment's own view lifecycle and its host. The host's setup
 * arrives through initMapFragment, which may come before or after this view and the Google map
 * exist. For that reason both onViewCreated and initMapFragment lay in the panels, and both
 * onMapReady and initMapFragment run onMapInitialised. Permission results, camera moves and
 * location checks go into MapViewModel, whose LiveData drives the permission launcher, the
 * last-known-location lookup, camera animation and the host callbacks. View, map and sheet
 * references are cleared in onDestroyView.
 */
package au.com.welberia.customerapp.common.view.map

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import au.com.welberia.customerapp.databinding.FragmentMapBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The app's map screen part: a Google map with the screen's details panel, bottom sheet and an
 * optional pin at the centre. The owning fragment hands in its views and callbacks with
 * [initMapFragment]; an [InteractiveMap] asks for location permission and follows the device,
 * a [SnapshotMap] shows one fixed location with its marker.
 */
class MapFragment : Fragment(), OnMapReadyCallback {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * code that may run later (posted runnables, isMapDetailsVisible) reads _binding instead.
     */
    private var _binding: FragmentMapBinding? = null
    val binding: FragmentMapBinding get() = _binding!!

    private val viewModel: MapViewModel by viewModels(
        ownerProducer = MapFragmentViewModelsDefault1(this)
    )

    /**
     * Set in onMapReady and cleared in onDestroyView. moveCameraToLocation,
     * animateCameraToLocation, addMarker and alignMyLocationButton do nothing while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The map accepts one idle listener, so this composite is the one installed. The view model's
     * onCameraIdle and any listeners added through addCameraIdleListener all receive each idle
     * event.
     */
    private val cameraIdleListener = CompositeCameraIdleListener().apply {
        addListener { googleMap?.let { viewModel.onCameraIdle(it.cameraPosition.target) } }
    }

    private var mapDetailsViewProvider: MapDetailsViewProvider? = null
    private var mapBottomSheetViewProvider: MapBottomSheetViewProvider? = null
    private var interactiveMap: InteractiveMap? = null
    private var snapshotMap: SnapshotMap? = null
    /**
     * When false, showLastLocation never turns on the map's my-location layer; initMapFragment
     * defaults it to true only when an interactive map is given.
     */
    private var isMyLocationEnabled = false
    private var onPermissionsDenied: ((List<String>) -> Unit)? = null
    private var onMapReadyCallback: (MapFragment.(GoogleMap) -> Unit)? = null

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * The sheet's peek height in pixels, the provider's collapsedHeight truncated to Int (for
     * example, 120.7f becomes 120).
     */
    internal var bottomSheetMinHeight = 0
    private var centeredPin: ImageView? = null

    private var onCameraLocationChanged: ((LatLng) -> Unit)? = null
    private var onMapClick: ((LatLng) -> Unit)? = null
    private var onMarkerClick: ((Marker) -> Unit)? = null

    /**
     * The camera's zoom, or null before the map is ready.
     */
    val currentMapZoom: Float?
        get() = googleMap?.cameraPosition?.zoom

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is started.
     */
    private val permissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        viewModel.onLocationPermissionRequestReset()
        val denied = result.filterValues { granted -> !granted }.keys.toList()
        // Any single grant counts as granted. With fine denied and coarse granted, denied is
        // [fine], the view model hears granted, and onPermissionsDenied still receives [fine].
        if (result.values.any { it }) {
            viewModel.onLocationPermissionGranted()
        } else {
            viewModel.onLocationPermissionDenied(denied)
        }
        if (denied.isNotEmpty()) {
            onPermissionsDenied?.invoke(denied)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses a SupportMapFragment the child fragment manager has already restored into the
        // container after recreation, and creates one only otherwise. commitNow attaches it
        // synchronously, before getMapAsync is called.
        val supportMapFragment = childFragmentManager.findFragmentById(binding.mapContainer.id) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(binding.mapContainer.id, it).commitNow()
            }
        setupPanels()
        observeViewModel()
        supportMapFragment.getMapAsync(this)
    }

    private fun setupPanels() {
        mapDetailsViewProvider?.let { setupDetailsView(it) }
        mapBottomSheetViewProvider?.let { setupBottomSheet(it) }
    }

    /**
     * Drops the view, map and sheet references so they are not held past the view's life. The
     * providers and callbacks from initMapFragment are kept for the next view.
     */
    override fun onDestroyView() {
        googleMap = null
        bottomSheetBehavior = null
        centeredPin = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Hands in the screen's views and callbacks; [onMapReadyCallback] runs with this fragment once
     * the map is ready (at once when it already is).
     */
    fun initMapFragment(
        mapDetailsViewProvider: MapDetailsViewProvider? = null,
        mapBottomSheetViewProvider: MapBottomSheetViewProvider? = null,
        interactiveMap: InteractiveMap? = null,
        snapshotMap: SnapshotMap? = null,
        isMyLocationEnabled: Boolean = interactiveMap != null,
        onPermissionsDenied: ((List<String>) -> Unit)? = null,
        onMapReadyCallback: (MapFragment.(GoogleMap) -> Unit)? = null,
    ) {
        this.mapDetailsViewProvider = mapDetailsViewProvider
        this.mapBottomSheetViewProvider = mapBottomSheetViewProvider
        this.interactiveMap = interactiveMap
        this.snapshotMap = snapshotMap
        this.isMyLocationEnabled = isMyLocationEnabled
        this.onPermissionsDenied = onPermissionsDenied
        this.onMapReadyCallback = onMapReadyCallback
        // A screen that sets the map up from its own onViewCreated does so before this fragment's view
        // exists; the panels are then laid in by onViewCreated.
        if (_binding != null) setupPanels()
        // When the map is already ready, setup runs now; otherwise onMapReady runs it once the map
        // arrives.
        googleMap?.let { onMapInitialised(it) }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Turns off the map toolbar, the buttons that open an external maps app for a marker.
        map.uiSettings.isMapToolbarEnabled = false
        map.setOnCameraMoveListener { viewModel.onCameraMove(map.cameraPosition.target) }
        map.setOnCameraIdleListener(cameraIdleListener)
        map.setOnMapClickListener { latLng -> onMapClick?.invoke(latLng) }
        // Returning true consumes the click and skips the map's default centering and info window.
        // With no handler set it returns false, and the default runs.
        map.setOnMarkerClickListener { marker ->
            onMarkerClick?.invoke(marker)
            onMarkerClick != null
        }
        // Setup runs only when initMapFragment has already supplied something; otherwise a later
        // initMapFragment call runs it against the ready map.
        if (mapDetailsViewProvider != null || mapBottomSheetViewProvider != null ||
            interactiveMap != null || snapshotMap != null || onMapReadyCallback != null) {
            onMapInitialised(map)
        }
    }

    private fun onMapInitialised(map: GoogleMap) {
        // Disables all gestures, so the user cannot move away from the single marker placed at the
        // snapshot's location and zoom.
        snapshotMap?.let { snapshot ->
            map.uiSettings.setAllGesturesEnabled(false)
            val location = snapshot.location()
            map.addMarker(MarkerOptions().position(location.latLng()).icon(snapshot.markerIcon()))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(location.latLng(), location.zoom))
        }
        // The camera starts at the fallback location. It then proceeds as granted when any listed
        // permission is already held, or asks the view model to request them; a later location fix
        // moves the camera to the device.
        interactiveMap?.let { interactive ->
            val denied = interactive.locationOnPermissionDenied()
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(denied.latLng(), denied.zoom))
            if (hasAnyPermission(interactive.permissionsRequired())) {
                viewModel.onLocationPermissionGranted()
            } else {
                viewModel.onLocationPermissionRequest()
            }
        }
        onMapReadyCallback?.invoke(this, map)
    }

    private fun observeViewModel() {
        // true launches the system dialog with the interactive map's permissions; false, or having
        // no interactive map, does nothing.
        viewModel.checkPermissions.observe(viewLifecycleOwner) { request ->
            interactiveMap?.takeIf { request }?.let { permissionRequest.launch(it.permissionsRequired()) }
        }
        viewModel.checkLocationSettings.observe(viewLifecycleOwner) { showLastLocation() }
        viewModel.locationAvailable.observe(viewLifecycleOwner) { available ->
            interactiveMap?.onLocationAvailabilityChanged(available)
        }
        viewModel.deniedPermissionsRationale.observe(viewLifecycleOwner) { denied ->
            onPermissionsDenied?.invoke(denied)
        }
        viewModel.onShowCurrentLocation.observe(viewLifecycleOwner) { latLng ->
            animateCameraToLocation(latLng, interactiveMap?.zoomOnPermissionGranted())
        }
        viewModel.onCameraLocationUpdated.observe(viewLifecycleOwner) { latLng ->
            onCameraLocationChanged?.invoke(latLng)
        }
    }

    /**
     * One granted permission is enough, matching how the result callback treats partial grants.
     */
    private fun hasAnyPermission(permissions: Array<String>): Boolean = permissions.any {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The device's last known fix (from the platform's location providers) becomes the current
     * location; the camera moves to it at the interactive map's zoom.
     */
    @SuppressLint("MissingPermission")
    private fun showLastLocation() {
        val interactive = interactiveMap ?: return
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // allProviders also lists disabled providers, so location counts as off only when none of
        // them is enabled. The view model is told either way before any fix is read.
        if (!locationManager.allProviders.any { locationManager.isProviderEnabled(it) }) {
            viewModel.onLocationServiceDisabled()
            return
        }
        viewModel.onLocationServiceEnabled()
        if (isMyLocationEnabled) {
            googleMap?.isMyLocationEnabled = true
        }
        // Takes the newest cached fix across providers by time: gps at 1000 and network at 2000
        // picks network. With no cached fix at all, it returns without telling the view model or
        // moving the camera.
        val location = locationManager.allProviders
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time } ?: return
        val latLng = LatLng(location.latitude, location.longitude)
        viewModel.onCurrentLocationChanged(latLng)
        interactive.onLastLocationReceived(latLng)
        animateCameraToLocation(latLng, interactive.zoomOnPermissionGranted())
    }

    /**
     * Clearing first keeps repeated setups from stacking views. The provided view is detached from
     * any earlier parent, because a view can have only one parent.
     */
    private fun setupDetailsView(provider: MapDetailsViewProvider) {
        val details = binding.mapDetailsView
        details.removeAllViews()
        val detailsView = provider.detailsView()
        (detailsView.parent as? ViewGroup)?.removeView(detailsView)
        details.addView(detailsView, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ))
        // Tapping the button hides the details before calling the provider's callback. The
        // onVisibilityChanged assignment below lets the provider show or hide the button later.
        provider.closeButton()?.let { closeButton ->
            val button = ImageView(requireContext()).apply {
                setImageResource(closeButton.icon)
                setOnClickListener {
                    hideMapDetails()
                    closeButton.onClicked?.invoke()
                }
            }
            val size = resources.getDimensionPixelSize(closeButton.size)
            details.addView(button, ConstraintLayout.LayoutParams(size, size).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = resources.getDimensionPixelSize(closeButton.topMargin)
                rightMargin = resources.getDimensionPixelSize(closeButton.rightMargin)
            })
            closeButton.onVisibilityChanged = { visible -> button.isVisible = visible }
        }
        provider.overlayViewStubHandler()?.let { handler ->
            if (binding.overlay.parent != null) {
                handler(binding.overlay)
            }
        }
    }

    private fun setupBottomSheet(provider: MapBottomSheetViewProvider) {
        val sheet = binding.mapBottomSheet
        sheet.container.removeAllViews()
        val sheetView = provider.bottomSheetView()
        (sheetView.parent as? ViewGroup)?.removeView(sheetView)
        sheet.container.addView(sheetView)
        bottomSheetMinHeight = provider.collapsedHeight().toInt()
        val halfExpandedRatio = provider.halfExpandedRatio()
        // isHideable lets hideMapBottomSheetPeek reach STATE_HIDDEN. halfExpandedRatio stays at
        // the behaviour's default when the provider returns null.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(sheet.root).apply {
            peekHeight = bottomSheetMinHeight
            isHideable = true
            halfExpandedRatio?.let { this.halfExpandedRatio = it }
            addBottomSheetCallback(
                MapFragmentBottomSheetCallback1(provider.bottomSheetCallback(), this@MapFragment, halfExpandedRatio)
            )
        }
        // The sheet rests at its peek height (the branch step's list and suburb search) until the screen moves it.
        showMapBottomSheetCollapsed()
    }

    /**
     * Keeps the map's own controls (the my-location button) above the bottom sheet or details.
     */
    fun alignMyLocationButton(bottomOffset: Int) {
        // Bottom-only padding lifts the map's own controls and its camera centre by bottomOffset
        // pixels; 0 restores them.
        googleMap?.setPadding(0, 0, 0, bottomOffset)
    }

    fun showMapDetails() {
        binding.mapDetailsView.isVisible = true
        binding.root.findViewById<View>(nz.co.state.R.id.map_details_divider)?.isVisible = true
        // The height is read after layout through post, since the view may still be unmeasured
        // right after becoming visible. _binding guards against the view being destroyed before
        // the post runs.
        binding.mapDetailsView.post { _binding?.let { alignMyLocationButton(it.mapDetailsView.height) } }
    }

    fun hideMapDetails() {
        binding.mapDetailsView.isVisible = false
        binding.root.findViewById<View>(nz.co.state.R.id.map_details_divider)?.isVisible = false
        alignMyLocationButton(0)
    }

    fun isMapDetailsVisible(): Boolean = _binding?.mapDetailsView?.isVisible == true

    private fun setBottomSheetState(state: Int) {
        // The root is made visible before the state changes, so each show method can bring back a
        // sheet that was hidden through visibility.
        binding.mapBottomSheet.root.isVisible = true
        bottomSheetBehavior?.state = state
    }

    fun showMapBottomSheetCollapsed() = setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)

    fun showMapBottomSheetHalfExpanded() = setBottomSheetState(BottomSheetBehavior.STATE_HALF_EXPANDED)

    fun showMapBottomSheetExpanded() = setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)

    /**
     * Only the behaviour state changes here; unlike the show methods, this does not touch the
     * root's visibility.
     */
    fun hideMapBottomSheetPeek() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun isMapBottomSheetCollapsed(): Boolean = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED

    /**
     * Shows [icon] fixed at the centre of the map, so that it marks the camera's target.
     */
    fun mapCenteredPin(@DrawableRes icon: Int) {
        // The pin is created once and reused, so later calls only change its icon. Constraining
        // all four sides to the parent centres it in mapLayout.
        val pin = centeredPin ?: ImageView(requireContext()).also {
            binding.mapLayout.addView(it, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            })
            centeredPin = it
        }
        pin.setImageResource(icon)
        pin.isVisible = true
    }

    fun moveCameraToLocation(latLng: LatLng, zoom: Float? = null) {
        googleMap?.moveCamera(
            if (zoom != null) CameraUpdateFactory.newLatLngZoom(latLng, zoom) else CameraUpdateFactory.newLatLng(latLng)
        )
    }

    fun animateCameraToLocation(latLng: LatLng, zoom: Float? = null, durationMs: Int? = null) {
        // durationMs chooses between the timed and the default animation; no callback is passed to
        // either.
        val update = if (zoom != null) CameraUpdateFactory.newLatLngZoom(latLng, zoom) else CameraUpdateFactory.newLatLng(latLng)
        if (durationMs != null) {
            googleMap?.animateCamera(update, durationMs, null)
        } else {
            googleMap?.animateCamera(update)
        }
    }

    /**
     * data is stored as the marker's tag so that a marker click handler can read it back; the
     * result is null while the map is not ready.
     */
    fun addMarker(location: LatLng, title: String?, data: String?, icon: BitmapDescriptor?): Marker? =
        googleMap?.addMarker(MarkerOptions().position(location).title(title).icon(icon))?.also { it.tag = data }

    fun addCameraIdleListener(listener: GoogleMap.OnCameraIdleListener) {
        cameraIdleListener.addListener(listener)
    }

    /**
     * [onChanged] gets the map's centre each time the camera comes to rest after a move.
     */
    fun onCameraLocationChanged(onChanged: (LatLng) -> Unit) {
        // Only one handler is kept, and each call replaces it; it is invoked from the view model's
        // onCameraLocationUpdated.
        onCameraLocationChanged = onChanged
    }

    fun onMapClick(onClick: (LatLng) -> Unit) {
        // One handler, replaced on each call. It can be set before the map is ready, since the
        // map's listener reads this field when a click arrives.
        onMapClick = onClick
    }

    fun onMarkerClick(onClick: (Marker) -> Unit) {
        // Setting a handler also makes marker clicks consumed, which suppresses the map's default
        // marker behaviour.
        onMarkerClick = onClick
    }
}
