/*
 * Shows appointment branches as pins on a child MapFragment and as a list in a bottom sheet, with
 * a suburb search that moves the camera to a chosen place. onCreateView inflates the details panel
 * and the bottom sheet and wraps each in a provider object. onViewCreated hands those providers to
 * the MapFragment, then calls setupUi to wire adapters, observers and the back handler, and only
 * then observes the branch list. Picking a branch, by marker tap or list tap, goes through
 * viewModel.setSelectedBranch. The selectedBranch observer then fills the details panel. Search
 * text flows to placesViewModel, whose predictions fill the autocomplete list; tapping a
 * prediction resolves its coordinates, which go to setSelectedLocation and then the camera.
 */
package au.com.welberia.customerapp.feature.branch.appointment.branches.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.map.InteractiveMap
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.common.view.map.MapBottomSheetViewProvider
import au.com.welberia.customerapp.common.view.map.MapDetailsCloseButton
import au.com.welberia.customerapp.common.view.map.MapDetailsViewProvider
import au.com.welberia.customerapp.common.view.map.MapFragment
import au.com.welberia.customerapp.common.view.map.tag
import au.com.welberia.customerapp.common.view.map.toBitmap
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.domainmodels.appointment.Branch
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentDisclaimer
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentViewModel
import au.com.welberia.customerapp.feature.branch.common.view.BranchFinderHelper
import au.com.welberia.customerapp.util.LinkHandler
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.libraries.places.api.model.AutocompletePrediction
import au.com.welberia.customerapp.databinding.AppointmentBranchBottomSheetBinding
import au.com.welberia.customerapp.databinding.AppointmentBranchDetailsBinding
import au.com.welberia.customerapp.databinding.FragmentAppointmentBranchesBinding
import extensions.beginLayoutChange
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Acts as the branch-picking step of the appointment flow, reporting user actions to the
 * activity-scoped AppointmentViewModel and delegating map state to the fragment-scoped
 * AppointmentBranchesViewModel.
 */
@AppointmentSuite
internal class AppointmentBranchesFragment : BaseFragment(), AppointmentDisclaimer {

    /**
     * Shared with the host activity, so events such as resume, branch selection and back
     * navigation reach the same instance the other appointment screens use.
     */
    private val appointmentViewModel: AppointmentViewModel by sharedViewModel()
    /**
     * Assigned in onViewCreated and nulled in onDestroy; every use goes through ?., so map calls
     * become no-ops while it is null.
     */
    private var mapFragment: MapFragment? = null
    private lateinit var adapter: BranchListAdapter
    /**
     * These two bindings are created in onCreateView and not attached to the fragment layout;
     * their roots reach the screen only through the provider objects given to the MapFragment.
     */
    private var branchDetailsBinding: AppointmentBranchDetailsBinding? = null
    private var branchDetailsViewProvider: MapDetailsViewProvider? = null
    private var bottomSheetBinding: AppointmentBranchBottomSheetBinding? = null
    private var bottomSheetViewProvider: MapBottomSheetViewProvider? = null
    private lateinit var availableHoursListAdapter: AvailableHoursListAdapter
    private lateinit var placesAutoCompleteAdapter: PlacesAutoCompleteAdapter
    /**
     * Scoped to the activity like appointmentViewModel, so prediction results survive across
     * fragments sharing that activity.
     */
    private val placesViewModel: PlacesViewModel by sharedViewModel()
    private var predictionLatLng: LatLng? = null
    private val binding by viewBinding(FragmentAppointmentBranchesBinding::bind)
    private val applicationManager: ApplicationManager by inject()
    private val args: AppointmentBranchesFragmentArgs by navArgs()
    /**
     * The navigation argument defaultLocation is passed as a construction parameter, so the view
     * model gets it before any observer is registered.
     */
    private val viewModel: AppointmentBranchesViewModel by viewModel {
        parametersOf(
            args.defaultLocation,
        )
    }
    private val errorLogger: ErrorLogger by inject()
    /**
     * Lazy, so requireActivity and requireContext run only on the first link tap, once the
     * fragment is attached; the cast requires the host activity to implement GrantPermissionView,
     * otherwise it throws ClassCastException.
     */
    private val branchFinder: BranchFinderHelper by lazy {
        BranchFinderHelper(
            requireActivity(),
            requireActivity() as GrantPermissionView,
            ProgressBarDialog(requireContext()),
            applicationManager,
            LinkHandler(requireContext()),
            errorLogger,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // let returns the binding itself, so the field holds it while the provider created inside
        // captures the same instance.
        branchDetailsBinding = AppointmentBranchDetailsBinding.inflate(inflater, container, false).let { binding ->
            branchDetailsViewProvider = object : MapDetailsViewProvider {
                override fun detailsView() = binding.root
                // The close icon takes the same path as a back press that closes the details
                // panel.
                override fun closeButton() = MapDetailsCloseButton(
                    icon = R.drawable.ic_cross,
                    size = R.dimen.icon_size_small,
                    topMargin = R.dimen.size_4x,
                    rightMargin = R.dimen.size_4x,
                    onClicked = { closeBranchDetails() },
                )
            }
            binding
        }
        bottomSheetBinding = AppointmentBranchBottomSheetBinding.inflate(inflater, container, false).let { binding ->
            bottomSheetViewProvider = object : MapBottomSheetViewProvider {
                override fun bottomSheetView() = binding.root
                // getDimension returns pixels as a Float, matching the provider's collapsed height
                // type.
                override fun collapsedHeight() =
                    resources.getDimension(R.dimen.map_bottom_sheet_collapsed_height)
            }
            binding
        }
        // Only the main layout is returned; the details and bottom sheet views are placed by the
        // MapFragment.
        return inflater.inflate(R.layout.fragment_appointment_branches, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapFragment = null
        branchDetailsBinding = null
        bottomSheetBinding = null
    }

    override fun onResume() {
        super.onResume()
        appointmentViewModel.onResumeAppointmentProcess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses a non-null cast, so a layout without a MapFragment under branch_map_fragment throws
        // here instead of leaving mapFragment null.
        mapFragment = childFragmentManager.findFragmentById(R.id.branch_map_fragment) as MapFragment
        val defaultLocation = args.defaultLocation
        mapFragment?.initMapFragment(
            mapDetailsViewProvider = branchDetailsViewProvider,
            mapBottomSheetViewProvider = bottomSheetViewProvider,
            interactiveMap = object : InteractiveMap {
                // When location permission is denied the map falls back to the navigation default;
                // when granted it keeps the default zoom and centres on the device.
                override fun locationOnPermissionDenied(): LatLngZoom = defaultLocation
                // The last device location goes to the view model, which can publish
                // currentLocation that observeLocation animates to.
                override fun onLastLocationReceived(latLng: LatLng) =
                    viewModel.onMapInitialised(newLocation = latLng)

                override fun zoomOnPermissionGranted(): Float = defaultLocation.zoom
            },
        ) {
            // Inside the block passed to initMapFragment, the camera first jumps to the default
            // location, and only later updates from observeLocation animate it elsewhere.
            moveCameraToLocation(defaultLocation.latLng(), defaultLocation.zoom)
            onMarkerClick { marker -> onMarkerSelected(marker) }
            observeLocation()
        }
        // adapter and placesAutoCompleteAdapter are lateinit and assigned in setupUi, so it must
        // run before observeBranchList or any observer that calls submitList.
        setupUi()
        // Hands the current appointment from the shared model to the branches view model.
        viewModel.onViewCreated(appointmentViewModel.appointment)
        observeBranchList()
    }

    private fun setupUi() {
        adapter = BranchListAdapter(
            displayBranchDetails = ::handleBranchDetails,
        )
        bottomSheetBinding?.apply {
            branchListRecyclerView.adapter = adapter
            placesAutoCompleteAdapter = PlacesAutoCompleteAdapter(
                selectRegion = ::handleSelectedPrediction,
            )
            placesRecyclerView.adapter = placesAutoCompleteAdapter
            // Tapping the field switches the sheet into autocomplete mode rather than merely
            // focusing it.
            suburbSearch.setOnClickListener { enableSearchForSuburbPrediction() }
            suburbSearch.addTextChangedListener(onTextChanged())
            suburbSearchCancel.setOnClickListener { displayBranchList() }
        }
        // Each of these only registers observers, so their order does not matter, but all need the
        // adapters created above.
        updatePredictionLatLng()
        updateBranchDetails()
        updatePredictedList()
        attachBackPressedDispatcher()
        // The alert text and its links are rebuilt on every emission of the virtual-appointment
        // flag.
        observe(viewModel.hasVirtualOnlineAppointment) {
            addLinksToInfoMessageBottomBranchList(it)
        }
    }

    private fun observeBranchList() {
        observe(viewModel.branches) {
            // Each emission replaces the list, adds pins and returns the sheet to list mode with
            // the keyboard hidden.
            adapter.submitList(it)
            showMapPin(it)
            enableBranchListElements()
        }
    }

    private fun showMapPin(branches: List<Branch>) {
        // One bitmap is built per call and shared by all markers in that batch.
        val bitmap = R.drawable.ic_branch_marker.toBitmap(requireContext())
        branches.forEach {
            val latitude = it.latitude
            val longitude = it.longitude
            // A branch missing either coordinate still appears in the list but gets no pin.
            if (latitude != null && longitude != null) {
                val position = LatLng(latitude, longitude)
                mapFragment?.addMarker(
                    location = position,
                    title = it.name,
                    data = it.id,
                    icon = bitmap,
                )
            }
        }
    }

    private fun updateBranchDetails() {
        observe(viewModel.selectedBranch) {
            displayBranchDetails(it)
        }
        // The flag is stored as a view tag on the map container so the back handler can read it
        // without a view model lookup.
        observe(viewModel.isBranchDetailsUserInitiated) {
            binding.branchMapFragment.setTag(R.id.branchDetailsUserInitiated, it)
        }
    }

    private fun onMarkerSelected(marker: Marker) {
        // The tag set from data = it.id in showMapPin carries the branch id back; a marker without
        // a tag is ignored.
        marker.tag()?.let {
            appointmentViewModel.onBranchSelectedFromMap()
            viewModel.setSelectedBranch(it)
        }
    }

    private fun displayBranchDetails(branch: Branch) {
        branchDetailsBinding?.apply {
            // A fresh adapter is created on each display and stored in the lateinit field before
            // submitList uses it.
            availableHoursRecyclerView.adapter = AvailableHoursListAdapter().also { availableHoursListAdapter = it }
            name.text = branch.name
            address.text = branch.address
            availableHoursListAdapter.submitList(branch.openingHours)
            // The listener is replaced each time, so it always submits the branch currently shown.
            selectBranchButton.setOnClickListener { handleBranchSelection(branch) }
            resetSearchFieldValues()
            mapFragment?.showMapDetails()
            appointmentViewModel.onAppointmentBranchDetailsDisplayed()
            // Reusing setSelectedLocation makes the selectedLocation observer animate the camera
            // to this branch.
            viewModel.setSelectedLocation(branch.latitude, branch.longitude)
        }
    }

    /**
     * List taps and marker taps both end in setSelectedBranch, so details always render through
     * the selectedBranch observer.
     */
    private fun handleBranchDetails(branch: Branch) {
        appointmentViewModel.onBranchSelectedFromList()
        viewModel.setSelectedBranch(branch.id)
    }

    private fun handleBranchSelection(branch: Branch) {
        // Returns the sheet to list mode before the shared model submits the branch.
        enableBranchListElements()
        appointmentViewModel.onSubmitBranch(branch)
    }

    private fun handleSelectedPrediction(prediction: AutocompletePrediction) {
        collapseMapBottomSheet()
        // Passing null to getPrimaryText returns the text without styling; setText also fires the
        // TextWatcher, which sends this text as a new suburb query.
        bottomSheetBinding?.suburbSearch?.setText(prediction.getPrimaryText(null).toString())
        val placeId = prediction.placeId
        // The resolved coordinates arrive through predictionLiveData, observed in
        // updatePredictionLatLng.
        placesViewModel.getPredictedPlaceLatLngById(placeId)
    }

    private fun collapseMapBottomSheet() {
        mapFragment?.showMapBottomSheetCollapsed()
        // Scrolls the sheet content back to the top so the collapsed sheet shows its first rows.
        bottomSheetBinding?.branchOptionsScroll?.scrollY = 0
    }

    /**
     * List mode: alert box, branch list and search field shown; separator, places list and cancel
     * hidden.
     */
    private fun enableBranchListElements() {
        hideSoftKeyboard()
        // Arguments are positional and must follow the parameter order of
        // handleLayoutElementsDisplayForActions.
        handleLayoutElementsDisplayForActions(
            true,
            false,
            true,
            false,
            true,
            false,
        )
        bottomSheetBinding?.suburbSearch?.requestFocus()
    }

    /**
     * Autocomplete mode: separator, places list, search field and cancel shown; alert box and
     * branch list hidden.
     */
    private fun enableAutocompleteListElements() {
        handleLayoutElementsDisplayForActions(
            false,
            true,
            false,
            true,
            true,
            true,
        )
    }

    private fun handleLayoutElementsDisplayForActions(
        enableBranchAlertBox: Boolean,
        enablePlaceSeparator: Boolean,
        enableBranchListRecyclerView: Boolean,
        enablePlacesRecyclerView: Boolean,
        enableSearchSuburb: Boolean,
        enableSearchSuburbCancel: Boolean,
    ) {
        bottomSheetBinding?.apply {
            branchListContainer.beginLayoutChange()
            branchAlertBox.isVisible = enableBranchAlertBox
            placesRecyclerSeparator.isVisible = enablePlaceSeparator
            branchListRecyclerView.isVisible = enableBranchListRecyclerView
            placesRecyclerView.isVisible = enablePlacesRecyclerView
            suburbSearch.isVisible = enableSearchSuburb
            suburbSearchCancel.isVisible = enableSearchSuburbCancel
        }
    }

    /**
     * Old predictions are cleared so results from a previous search do not show before the new
     * query returns.
     */
    private fun enableSearchForSuburbPrediction() {
        resetSearchFieldValues()
        mapFragment?.showMapBottomSheetExpanded()
        placesAutoCompleteAdapter.submitList(emptyList())
        enableAutocompleteListElements()
    }

    /**
     * Run by the cancel button, it undoes autocomplete mode: clears the field, collapses the sheet
     * and restores list mode.
     */
    private fun displayBranchList() {
        resetSearchFieldValues()
        collapseMapBottomSheet()
        enableBranchListElements()
        hideSoftKeyboard()
    }

    private fun hideSoftKeyboard() {
        // The search field's window token identifies the window whose keyboard is hidden; flag 0
        // requests no special hide behaviour.
        val imm = requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        bottomSheetBinding?.suburbSearch?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Results come back through predictionList, observed in updatePredictedList.
     */
    private fun getSuburb(query: String) {
        placesViewModel.setPredictedSuburbQuery(query)
    }

    private fun getLatLongFromPlaceId(placeId: String) {
        placesViewModel.getPredictedPlaceLatLngById(placeId)
    }

    private fun observeLocation() {
        // Both streams drive the same camera, so whichever emits last decides where the map ends
        // up.
        observe(viewModel.currentLocation) { mapFragment?.animateCameraToLocation(it) }
        observe(viewModel.selectedLocation) { mapFragment?.animateCameraToLocation(it) }
    }

    private fun onTextChanged() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Emptying the field blanks the hint, and any non-empty text, typed or set in code,
            // triggers a new prediction query.
            when {
                s.toString().isEmpty() -> bottomSheetBinding?.suburbSearch?.hint = ""
                s.toString().isNotEmpty() -> getSuburb(s.toString())
            }
        }
    }

    private fun resetSearchFieldValues() {
        bottomSheetBinding?.suburbSearch?.apply {
            // Text must be cleared before the hint is set, because setText("") fires the watcher,
            // which blanks the hint.
            setText("")
            hint = requireContext().getString(R.string.appointments_branch_suburb)
        }
    }

    private fun updatePredictionLatLng() {
        // A resolved place moves the camera through the same setSelectedLocation path used for
        // branch details.
        observe(placesViewModel.predictionLiveData) { predictionLatLng ->
            this.predictionLatLng = predictionLatLng
            viewModel.setSelectedLocation(
                branchLatitude = predictionLatLng.latitude,
                branchLongitude = predictionLatLng.longitude,
            )
        }
    }

    private fun updatePredictedList() {
        observe(placesViewModel.predictionList) { predictedList ->
            placesAutoCompleteAdapter.submitList(predictedList)
        }
    }

    private fun attachBackPressedDispatcher() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed; it
        // is created enabled and intercepts every back press on this screen.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A missing or non-Boolean tag counts as false, so unless the user opened the
                    // details panel, back goes to the previous appointment step.
                    val shouldCloseBranchDetails = mapFragment?.isMapDetailsVisible() == true &&
                        binding.branchMapFragment.getTag(R.id.branchDetailsUserInitiated) as? Boolean == true
                    when {
                        shouldCloseBranchDetails -> closeBranchDetails()
                        else -> appointmentViewModel.navigateBack()
                    }
                }
            },
        )
    }

    /**
     * Shared by the close icon and the back handler so both leave the sheet collapsed and scrolled
     * to the top.
     */
    private fun closeBranchDetails() {
        mapFragment?.hideMapDetails()
        collapseMapBottomSheet()
    }

    private fun addLinksToInfoMessageBottomBranchList(hasVirtualAppointment: Boolean) {
        // The virtual-booking text carries two links, the other text one.
        val descriptionRes = if (hasVirtualAppointment) {
            R.string.appointment_branch_alert_description
        } else {
            R.string.appointment_branch_alert_description_no_virtual_booking
        }
        val spannableString = SpannableString(requireContext().getString(descriptionRes))
        val branchFinderPart = object : ClickableSpan() {
            override fun onClick(widget: View) {
                branchFinder.openBranchFinder()
            }
        }
        val appointmentPageNavigation = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.onBookAppointment()
            }
        }

        // Link ranges are fixed character offsets within the description text
        // Set click listener
        spannableString.setSpan(
            branchFinderPart,
            65,
            91,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // setSpan throws IndexOutOfBoundsException if the text is shorter than the end offset, so
        // each description resource must reach at least the end of the spans applied to it.
        if (hasVirtualAppointment) {
            // Set click listener
            spannableString.setSpan(
                appointmentPageNavigation,
                93,
                130,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        // LinkMovementMethod is what lets the ClickableSpans receive taps in the alert box text.
        bottomSheetBinding?.branchAlertBox?.setDescriptionText(
            spannableString,
            LinkMovementMethod.getInstance(),
        )
    }
}
