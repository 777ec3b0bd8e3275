/*
 * Runs the screen where a user picks a repairer for a claim, made of a map with clustered repairer
 * pins, a bottom sheet with a search field and repairer list, and a details panel with booking
 * actions. The view model is built with the claim id from the navigation arguments. User input
 * such as search text, focus, pin taps, camera moves and button clicks goes to the view model, and
 * a screen-state collector calls back into the internal display methods here. The bottom sheet and
 * details views are inflated by hand in onCreateView, wrapped in binding objects and handed to the
 * map fragment through view providers. They live until onDestroy, while the map reference and the
 * state-collection job are dropped in onDestroyView. Call order matters: onCreateView builds those
 * bindings before onViewCreated wires them, and the map's ready callback later builds the cluster
 * manager and starts fetching repairers on camera changes.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.android.components.alertinline.AlertInlineView
import au.com.welberia.android.components.button.AppButton
import au.com.welberia.android.components.button.HeroPrimaryButton
import au.com.welberia.android.components.button.HeroSecondaryButton
import au.com.welberia.android.components.button.HeroTertiaryButton
import au.com.welberia.android.components.button.TextLinkButton
import au.com.welberia.android.components.content.ActionView
import au.com.welberia.android.components.theme.AppDivider
import au.com.welberia.android.components.typography.BodyTextView
import au.com.welberia.android.components.typography.CaptionErrorWithIconTextView
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView
import au.com.welberia.android.components.typography.Title2TextView
import au.com.welberia.customerapp.common.view.map.InteractiveMap
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.common.view.map.MapBottomSheetViewProvider
import au.com.welberia.customerapp.common.view.map.MapClusterManager
import au.com.welberia.customerapp.common.view.map.MapDetailsCloseButton
import au.com.welberia.customerapp.common.view.map.MapDetailsViewProvider
import au.com.welberia.customerapp.common.view.map.MapFragment
import au.com.welberia.customerapp.common.view.map.toBitmap
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.ClaimAllocateRepairerBottomSheetBinding
import au.com.welberia.customerapp.databinding.ClaimRepairerDetailsBinding
import au.com.welberia.customerapp.databinding.ClaimRepairerPartnerMapPinBinding
import au.com.welberia.customerapp.databinding.FragmentClaimRepairerBinding
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairer
import au.com.welberia.customerapp.feature.claims.repairer.view.model.RepairerTypeIcons
import au.com.welberia.customerapp.feature.claims.repairer.view.model.mappers.toUiModel
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.hideKeyboard
import au.com.welberia.customerapp.util.showKeyboard
import au.com.welberia.customerapp.util.switchVisibility
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.maps.android.clustering.ClusterManager
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import dimensions.dpToPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Extends AppFragment, whose handleBackPressed hook, navController and observe helper are used
 * below.
 */
class ClaimRepairerFragment : AppFragment() {

    /**
     * Bound to the root returned by onCreateView. Every use here comes from onViewCreated or from
     * callbacks started there.
     */
    internal val binding by viewBinding(FragmentClaimRepairerBinding::bind)
    private val navArgs: ClaimRepairerFragmentArgs by navArgs()

    /**
     * The claim id from the navigation arguments is the view model's construction parameter, so
     * the arguments must be readable the first time viewModel is touched.
     */
    internal val viewModel: ClaimRepairerViewModel by viewModel {
        parametersOf(navArgs.claimId)
    }

    /**
     * Looked up in setupMapFragment only while null, and cleared in onDestroyView, so a recreated
     * view finds the child map fragment again instead of holding the old one.
     */
    internal var mapFragment: MapFragment? = null
    /**
     * The three top-level views that crossfade chooses between. It is filled in onViewCreated
     * before any screen state can be collected.
     */
    internal var fragmentViews: List<View> = emptyList()
    /**
     * The mutually exclusive bottom-sheet contents passed to switchVisibility. The search input
     * and its cancel button are not in the list, so visibility switches leave them alone.
     */
    internal var bottomSheetViews: List<View> = emptyList()
    /**
     * Assigned in setupBottomSheet. Calling handleRepairersByLocationSuccess before onViewCreated
     * would throw UninitializedPropertyAccessException.
     */
    internal lateinit var repairersAdapter: ClaimRepairerAdapter

    /**
     * Provider and binding for the bottom sheet are created in onCreateView only while null and
     * cleared only in onDestroy, so the same inflated sheet is reused when the fragment's view is
     * recreated.
     */
    private var bottomSheetViewProvider: MapBottomSheetViewProvider? = null
    internal var bottomSheetBinding: ClaimAllocateRepairerBottomSheetBinding? = null

    /**
     * Same lifetime as the bottom-sheet pair: built once per fragment instance and cleared in
     * onDestroy.
     */
    private var repairerDetailsViewProvider: MapDetailsViewProvider? = null
    private var repairerDetailsBinding: ClaimRepairerDetailsBinding? = null
    /**
     * Stays null until the map is ready, so the pin methods do nothing before then.
     */
    private var clusterManager: MapClusterManager<ClaimRepairerClusterItem>? = null
    /**
     * The coroutine collecting screen state. It is cancelled before a new one is launched and in
     * onDestroyView.
     */
    private var viewLifecycleJob: Job? = null
    /**
     * Kept so setupBottomSheet can remove the earlier watcher from the reused EditText before
     * adding a new one. Otherwise each view recreation would add another watcher and each
     * keystroke would reach the view model several times.
     */
    private var searchQueryWatcher: TextWatcher? = null

    /**
     * Back goes through the view model's close flow, the same path as the nav bar's close button,
     * instead of popping the fragment directly.
     */
    override fun handleBackPressed() {
        viewModel.onClose()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Builds the hand-made bindings only on the first view creation of this instance. Later
        // creations reuse them.
        if (bottomSheetBinding == null) {
            setupBottomSheetBinding(inflater, container)
        }
        if (repairerDetailsBinding == null) {
            setupRepairerDetailsBinding(inflater, container)
        }
        // The sheet and details views are separate inflations that are not attached to the
        // container. Only this main layout becomes the fragment's view.
        return inflater.inflate(R.layout.fragment_claim_repairer, container, false)
    }

    /**
     * Releases the bindings and providers that outlive individual views, once the fragment itself
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomSheetBinding = null
        bottomSheetViewProvider = null
        repairerDetailsBinding = null
        repairerDetailsViewProvider = null
    }

    /**
     * Drops only view-scoped state. The bottom-sheet and details bindings stay for reuse.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mapFragment = null
        viewLifecycleJob?.cancel()
        viewLifecycleJob = null
    }

    override fun onResume() {
        super.onResume()
        // The claim is requested again on every resume, so coming back from another screen
        // refreshes it.
        viewModel.onRetrieveClaim()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavBar()
        // Must be set before observeScreenState, because collected states crossfade among these
        // views.
        fragmentViews = listOf(binding.claimRepairerScreenData, binding.claimRepairerScreenError, binding.claimMap)
        // Listeners and the adapter are wired before the map is set up and before the view model
        // is told the view exists.
        setupBottomSheet()
        setupMapFragment()
        observeScreenState()
        viewModel.onViewCreated()
    }

    private fun observeScreenState() {
        // Cancelling first ensures a second call never leaves two collectors running.
        viewLifecycleJob?.cancel()
        viewLifecycleJob = lifecycleScope.launch {
            // Screen states are collected only while the fragment is RESUMED.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // repeatOnLifecycle starts this collection on each resume and cancels it on pause.
                // The collector receives the fragment and calls its internal display methods.
                launch { viewModel.screenState.collect(ClaimRepairerScreenStateCollector(this@ClaimRepairerFragment)) }
            }
        }

        // One-off events go through the SingleLiveEvent's own observe, which hands each event over
        // once; asFlow would hand the last event again on every resume.
        observe(viewModel.actionEvent) {
            when (it) {
                is ActionEvent.NavigateToChooseTransportScreen -> {
                    // Passes the event's transport options as the navigation argument.
                    navController.navigate(
                            ClaimRepairerFragmentDirections.navActionOpenClaimRepairerChooseTransport(it.transportOptions)
                    )
                }
                is ActionEvent.HandleAction -> handleAction(it.appAction)
                // This event carries no data, so it is matched as an object rather than by type.
                ActionEvent.NavigateToRepairerBookingConfirmation -> {
                    navController.navigate(
                            ClaimRepairerFragmentDirections.navActionOpenClaimRepairerConfirmation()
                    )
                }
            }
        }
    }

    /**
     * The title is set and the close button routed to the same view-model close handler used for
     * back presses.
     */
    private fun setupNavBar() = with(binding.allocateRepairerNavBar) {
        setTitle(getString(R.string.claim_choose_a_repairer_title))
        setCloseButtonAction { viewModel.onClose() }
    }

    private fun setupBottomSheet() {
        // A new adapter is made for each view creation and set on the reused recycler view. A
        // tapped item goes straight to viewModel.onRepairerSelected.
        repairersAdapter = ClaimRepairerAdapter { viewModel.onRepairerSelected(it) }

        // If the sheet binding is null, no listeners are wired.
        bottomSheetBinding?.run {
            // Only gaining focus is reported. Losing focus is ignored.
            val onQueryTextFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.onSearchInputFocusReceived()
                }
            }
            repairerSearchInput.onFocusChangeListener = onQueryTextFocusChangeListener

            // Removes the watcher from an earlier setupBottomSheet call, if there was one.
            searchQueryWatcher?.let { repairerSearchInput.removeTextChangedListener(it) }
            repairerSearchInput.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) = Unit
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        // A null sequence becomes an empty string. Programmatic setText("") in the
                        // expand and collapse methods also comes through here, so the view model
                        // then receives an empty query.
                        viewModel.onSearchQueryChanged(p0?.toString().orEmpty())
                    }
                }.also { searchQueryWatcher = it }
            )

            repairerSearchCancel.setOnClickListener {
                viewModel.onCancelSearchViewClick()
            }

            addRepairerAction.setOnActionListener { viewModel.onAddRepairerClick() }
            repairersListRecyclerView.adapter = repairersAdapter
        }
    }

    /**
     * Finds a child view that the layout must contain, failing when it is missing.
     */
    private fun <T : View> View.findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

    private fun setupBottomSheetBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // The container supplies layout parameters only. attachToRoot is false, so the sheet is
        // not added to it here.
        val root = inflater.inflate(R.layout.claim_allocate_repairer_bottom_sheet, container, false)
        val addRepairerAction = root.findRequiredView<ActionView>(R.id.add_repairer_action)
        // Lookups whose results are discarded only check that the layout contains these views. A
        // missing one throws with its resource name.
        root.findRequiredView<Barrier>(R.id.barrier)
        root.findRequiredView<View>(R.id.bottom_sheet_feed_icon)
        root.findRequiredView<AppDivider>(R.id.divider_indented)
        val emptySearchMessage = root.findRequiredView<LinearLayoutCompat>(R.id.empty_search_message)
        val errorState = root.findRequiredView<Group>(R.id.inline_error_group)
        val loader = root.findRequiredView<LottieAnimationView>(R.id.loading_spinner)
        val repairerSearchCancel = root.findRequiredView<TextLinkButton>(R.id.repairer_search_cancel)
        val repairerSearchInput = root.findRequiredView<EditText>(R.id.repairer_search_input)
        root.findRequiredView<CaptionErrorWithIconTextView>(R.id.repairer_search_input_error)
        root.findRequiredView<AppDivider>(R.id.repairer_search_input_error_divider)
        root.findRequiredView<NestedScrollView>(R.id.repairer_search_results_container)
        val repairersListRecyclerView = root.findRequiredView<RecyclerView>(R.id.repairers_list_recycler_view)
        // The binding is built by hand from the found views. The root cast fails if the layout's
        // root is not a ConstraintLayout.
        val sheetBinding = ClaimAllocateRepairerBottomSheetBinding(
            root as ConstraintLayout,
            addRepairerAction,
            emptySearchMessage,
            errorState,
            loader,
            repairerSearchCancel,
            repairerSearchInput,
            repairersListRecyclerView
        )
        // The trailing comma and order carry no meaning here. The list is just the set that
        // switchVisibility chooses among.
        bottomSheetViews = listOf(
            errorState,
            repairersListRecyclerView,
            loader,
            addRepairerAction,
            emptySearchMessage,
        )
        // The provider gets the sheet binding, this fragment and the container, and is later
        // handed to the map fragment in setupMapFragment.
        bottomSheetViewProvider = ClaimRepairerBottomSheetViewProvider(sheetBinding, this, container)
        bottomSheetBinding = sheetBinding
    }

    private fun setupRepairerDetailsBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // Inflated like the bottom sheet: not attached, with presence checks on views the binding
        // does not keep.
        val root = inflater.inflate(R.layout.claim_allocate_repairer_details, container, false)
        root.findRequiredView<BodyTextView>(R.id.booking_details)
        root.findRequiredView<ExtraSmallBodyBoldTextView>(R.id.booking_label)
        val repairerBookingCancelButton = root.findRequiredView<HeroTertiaryButton>(R.id.cancel_button)
        val claimRepairerBookingDetails = root.findRequiredView<ConstraintLayout>(R.id.claim_repairer_booking_details)
        val claimRepairerDetails = root.findRequiredView<ConstraintLayout>(R.id.claim_repairer_details)
        val repairerBookingConfirmButton = root.findRequiredView<HeroPrimaryButton>(R.id.confirm_button)
        val primaryButton = root.findRequiredView<HeroPrimaryButton>(R.id.primary_button)
        val repairerAddressText = root.findRequiredView<BodyTextView>(R.id.repairer_address)
        val repairerBenefits = root.findRequiredView<AlertInlineView>(R.id.repairer_benefits)
        val repairerDetailsTitle = root.findRequiredView<Title2TextView>(R.id.repairer_name)
        val secondaryButton = root.findRequiredView<HeroSecondaryButton>(R.id.secondary_button)
        // The root cast fails if the details layout's root is not a FrameLayout.
        val detailsBinding = ClaimRepairerDetailsBinding(
            root as FrameLayout,
            repairerBookingCancelButton,
            claimRepairerBookingDetails,
            claimRepairerDetails,
            repairerBookingConfirmButton,
            primaryButton,
            repairerAddressText,
            repairerBenefits,
            repairerDetailsTitle,
            secondaryButton
        )
        // Handed to the map fragment as its details view provider in setupMapFragment.
        repairerDetailsViewProvider = RepairerDetailsViewProvider(detailsBinding, this)
        repairerDetailsBinding = detailsBinding
    }

    // region - DISPLAY
    internal fun handleRepairersByLocationSuccess(searchingRepairersByLocationSuccess: ChooseRepairerScreenState.SearchingRepairersByLocationSuccess) {
        // The visibility switch runs in submitList's commit callback, so the list and add action
        // are shown only after the new items have been applied.
        repairersAdapter.submitList(searchingRepairersByLocationSuccess.repairersInSearchList) {
            bottomSheetBinding?.run {
                switchVisibility(bottomSheetViews, repairersListRecyclerView, addRepairerAction)
            }
        }
        // The selected repairer name is passed along so that pin is drawn with the large icon.
        showRepairerMapPins(
            searchingRepairersByLocationSuccess.repairersOnMap,
            searchingRepairersByLocationSuccess.selectedRepairer
        )
        // Only the first search raises a collapsed sheet to half height. A sheet the user has
        // already moved is left where it is.
        if (searchingRepairersByLocationSuccess.initialSearch) {
            mapFragment?.run {
                if (isMapBottomSheetCollapsed()) {
                    showMapBottomSheetHalfExpanded()
                }
            }
        }
    }

    internal fun showDefaultOnSuccessViews() {
        // Shows the data view, one of the three in fragmentViews.
        crossfade(fragmentViews, binding.claimRepairerScreenData)
    }

    /**
     * Half-height expansion gets the same treatment as collapse: empty text, no focus, cancel
     * hidden.
     */
    internal fun onSearchViewExpandedHalfScreen() {
        onSearchViewCollapsed()
    }

    /**
     * Full-screen search clears the text, focuses the input, opens the keyboard, shows the list
     * and optionally the add action, and reveals the cancel button.
     */
    internal fun onSearchViewExpandedFullScreen(isAddRepairerActionEnabled: Boolean) {
        bottomSheetBinding?.run {
            repairerSearchInput.run {
                // Clearing fires the text watcher, which sends an empty query to the view model.
                setText("")
                requestFocus()
            }
            activity?.showKeyboard()
            switchBottomSheetViewsVisibility(isAddRepairerActionEnabled, repairersListRecyclerView)
            repairerSearchCancel.show()
        }
    }

    internal fun onSearchViewCollapsed() {
        bottomSheetBinding?.run {
            repairerSearchInput.run {
                setText("")
                clearFocus()
                // Resets the hint after the text has been cleared and focus dropped.
                hint = getString(R.string.claim_allocate_repairer_search_hint)
            }
            repairerSearchCancel.hide()
        }
    }

    /**
     * Hides the keyboard, switches to the error view, and gives it an action that goes through the
     * view model's close confirmation.
     */
    internal fun displayFullScreenError(error: AppException) {
        activity?.hideKeyboard()
        crossfade(fragmentViews, binding.claimRepairerScreenError)
        binding.claimRepairerScreenError.setError(error, {
            viewModel.onConfirmClose()
        })
    }

    /**
     * Finishes the whole hosting activity, not only this fragment.
     */
    internal fun onCloseConfirmed() {
        activity?.run {
            hideKeyboard()
            finish()
        }
    }

    /**
     * The snackbar is indefinite, so it stays on the data view until its dismiss action is tapped.
     */
    internal fun displayErrorAtBottom(@StringRes errorMessage: Int) {
        with(binding.claimRepairerScreenData) {
            // The action view is reached through the snackbar's first child, cast to
            // SnackbarContentLayout, to colour its text white.
            Snackbar.make(
                this, resources.getText(errorMessage), Snackbar.LENGTH_INDEFINITE
            ).apply {
                ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).getActionView()
                    .setTextColor(Color.WHITE)
                setAction(R.string.claim_repairer_location_search_error_dismiss) {
                    dismiss()
                }
                show()
            }
        }
    }

    /**
     * The add-repairer action is passed as an extra view only when enabled. Otherwise enabledView
     * is the only view named.
     */
    internal fun switchBottomSheetViewsVisibility(isAddRepairerActionEnabled: Boolean, enabledView: View) {
        bottomSheetBinding?.run {
            if (isAddRepairerActionEnabled) {
                switchVisibility(bottomSheetViews, enabledView, addRepairerAction)
            } else {
                switchVisibility(bottomSheetViews, enabledView)
            }
        }
    }

    /**
     * The sheet is set to half height before the camera move starts.
     */
    internal fun moveToLocationHalfScreenBottomSheet(latLng: LatLng) {
        mapFragment?.run {
            showMapBottomSheetHalfExpanded()
            animateCameraWithZoom(latLng)
        }
    }

    /**
     * The camera move uses the repairer's own coordinates, and the details panel is then filled
     * for that repairer.
     */
    internal fun moveToLocationShowDetails(repairer: ClaimRepairer) {
        animateCameraWithZoom(LatLng(repairer.latitude, repairer.longitude))
        showRepairerDetails(repairer)
    }

    /**
     * Keeps the current zoom unless it is below the marker-title threshold, in which case the
     * threshold is used. With a threshold of 14, a zoom of 11 becomes 14 and a zoom of 16 stays
     * 16.
     */
    private fun animateCameraWithZoom(latLng: LatLng) {
        val minimumZoomToDetermineVisibleRootChildren = repairerMarkerTitleZoomThreshold
        // Without a map fragment the threshold stands in as the zoom, but then the run block below
        // does nothing.
        val currentZoom = mapFragment?.currentMapZoom ?: minimumZoomToDetermineVisibleRootChildren
        mapFragment?.run {
            animateCameraToLocation(
                latLng,
                if (currentZoom < repairerMarkerTitleZoomThreshold) minimumZoomToDetermineVisibleRootChildren else currentZoom,
                SELECT_REPAIRER_CAMERA_MOVE_ANIMATION_DURATION
            )
        }
    }

    /**
     * Fills the details panel and shows it instead of the booking panel. The close button is made
     * visible, and each action button is shown only when its action exists.
     */
    internal fun showRepairerDetails(repairer: ClaimRepairer) {
        repairerDetailsBinding?.run {
            claimRepairerDetails.show()
            repairerDetailsTitle.text = repairer.name
            repairerAddressText.text = repairer.displayAddress
            // The benefits alert appears only when the repairer has a description, which becomes
            // its title.
            if (repairer.description != null) {
                repairerBenefits.show()
                repairerBenefits.setTitle(repairer.description)
            } else {
                repairerBenefits.hide()
            }
            claimRepairerBookingDetails.hide()
            mapDetailsCloseButton.setVisible(true)

            setActionButton(secondaryButton, repairer.directionsAction, repairer)
            setActionButton(primaryButton, repairer.bookNowAction, repairer)
        }

        // Opens the map's details area only if it is not already visible.
        mapFragment?.run {
            if (!isMapDetailsVisible()) {
                showMapDetails()
            }
        }
    }

    /**
     * A null action hides the button. Otherwise the button takes the action's text, and a click
     * sends the action together with the repairer to viewModel.onAction.
     */
    private fun setActionButton(button: AppButton, action: Action?, repairer: ClaimRepairer) {
        if (action != null) {
            button.show()
            button.text = action.text
            button.setOnClickListener { viewModel.onAction(action, repairer) }
        } else {
            button.hide()
        }
    }

    /**
     * Hides the map's details area only when it is showing.
     */
    internal fun closeRepairerDetails() {
        mapFragment?.run {
            if (isMapDetailsVisible()) {
                hideMapDetails()
            }
        }
    }

    /**
     * Swaps the details panel for the booking confirmation and hides the close button, so the user
     * leaves through confirm or cancel. Cancel returns to the repairer's details through the view
     * model. The click listeners are replaced on each call.
     */
    internal fun displayRepairerBookingDetails(
        supplierId: String,
        repairer: ClaimRepairer,
    ) {
        repairerDetailsBinding?.run {
            claimRepairerDetails.hide()
            claimRepairerBookingDetails.show()
            mapDetailsCloseButton.setVisible(false)
            repairerBookingConfirmButton.setOnClickListener {
                // The repairer's bookable flag is sent with the supplier id when the booking is
                // confirmed.
                viewModel.onLodgePartnerRepairerBooking(supplierId, repairer.isBookable)
            }
            repairerBookingCancelButton.setOnClickListener {
                viewModel.onShowRepairerDetails(repairer)
            }
            // Tells the view model the booking panel is now on screen, after the listeners are
            // set.
            viewModel.onPartnerRepairerChooseViewDisplayed()
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back. Only the positive button
     * goes on to onConfirmClose.
     */
    internal fun showCloseDialog() {
        MaterialAlertDialogBuilder(requireContext()).run {
            setTitle(getString(R.string.claim_allocate_repairer_exit_dialog_title))
            setMessage(getString(R.string.claim_allocate_repairer_exit_dialog_message))
            setPositiveButton(getString(R.string.claim_allocate_repairer_exit_dialog_positive_button)) { dialog, _ ->
                viewModel.onConfirmClose()
                dialog.dismiss()
            }
            setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            setCancelable(false)
            create().show()
        }
    }

    /**
     * Also not cancelable. The positive button opens the app's settings, where location permission
     * can be changed.
     */
    internal fun showPreciseLocationPermissionRequiredDialog() {
        MaterialAlertDialogBuilder(requireContext()).run {
            setTitle(getString(R.string.roadside_assist_precise_location_required_title))
            setMessage(getString(R.string.claim_allocate_repairer_location_required_dialog_message))
            setPositiveButton(getString(R.string.roadside_assist_location_permission_rationale_positive_button)) { dialog, _ ->
                navigateToSettings()
                dialog.dismiss()
            }
            setNegativeButton(getString(R.string.roadside_assist_location_permission_rationale_negative_button)) { dialog, _ ->
                dialog.dismiss()
            }
            setCancelable(false)
            create().show()
        }
    }

    /**
     * Opens the system details page for this app's own package.
     */
    private fun navigateToSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        startActivity(intent)
    }

    // endregion

    // region - MAP
    private fun setupMapFragment() {
        // Found by id in the child fragment manager. The cast throws if no MapFragment is there.
        if (mapFragment == null) {
            mapFragment = childFragmentManager.findFragmentById(R.id.allocate_repairer_map_fragment) as MapFragment
        }
        mapFragment?.apply {
            // Runs on every view creation with the providers built in onCreateView, the permission
            // handler below and location display on. The rest of the setup waits for the ready
            // callback.
            initMapFragment(
                mapDetailsViewProvider = repairerDetailsViewProvider,
                mapBottomSheetViewProvider = bottomSheetViewProvider,
                interactiveMap = interactiveMap,
                isMyLocationEnabled = true,
                onMapReadyCallback = { setupMapFragmentWith(this, it) }
            )
        }
    }

    private fun setupMapFragmentWith(
        mapFragment: MapFragment,
        gMap: GoogleMap
    ) {
        // The maps-utils ClusterManager is registered as a camera-idle listener, so clusters are
        // recomputed whenever the camera stops.
        val cameraIdleListener = ClusterManager<ClaimRepairerClusterItem>(mapFragment.requireContext(), gMap)
        mapFragment.addCameraIdleListener(cameraIdleListener)
        // The wrapper is given the cluster icon, the per-item icon builder and the item click
        // handler.
        clusterManager = MapClusterManager(
            mapFragment.requireContext(),
            gMap,
            cameraIdleListener,
            { R.drawable.ic_repairer_partner_map_pin_small.toBitmap(mapFragment.requireContext()) },
            { item, zoom -> getItemIcon(item, zoom) },
            { item, _ ->
                viewModel.onRepairerMapPinSelected(item.id)
                // Returning true marks the pin click as handled.
                true
            }
        )
        // Restores the previous location, collapses the sheet, then fetches repairers on each
        // camera change. A tap on the map closes the details view.
        viewModel.onRestorePreviousLocation()
        mapFragment.showMapBottomSheetCollapsed()
        mapFragment.onCameraLocationChanged {
            viewModel.onFetchingRepairers(it)
        }
        mapFragment.onMapClick { viewModel.onCloseDetailsView() }
    }

    /**
     * Replaces every clustered item. Each item is given the selected name so it can tell whether
     * it is the selected one.
     */
    internal fun showRepairerMapPins(repairers: List<ClaimRepairer>, selectedRepairer: String?) {
        clusterManager?.replaceClusterItems(
            repairers.map { ClaimRepairerClusterItem(it, selectedRepairer) }
        )
    }

    /**
     * Updates a single pin, for example to change its selected state, without replacing the rest.
     */
    internal fun updateClaimRepairerItem(repairer: ClaimRepairer, selectedRepairerName: String? = null) {
        clusterManager?.updateClusterItem(ClaimRepairerClusterItem(repairer, selectedRepairerName))
    }

    /**
     * Address pins use a fixed icon. Partner pins draw a shared view to a bitmap, with a large or
     * small pin and an optional name. Repair hubs pick a large icon when selected and a small one
     * otherwise.
     */
    private fun getItemIcon(item: ClaimRepairerClusterItem, currentZoom: Float): BitmapDescriptor? {
        val repairerName = item.repairer.name
        return when (val repairerType = item.repairer.repairerType.toUiModel()) {
            is RepairerTypeIcons.Address -> repairerType.defaultIconRes.toBitmap(requireContext())
            is RepairerTypeIcons.Partner -> {
                // A single inflated view is reused for every partner pin. It is changed and then
                // drawn to a bitmap right away, so each result is captured before the next item
                // changes the view.
                val partnerMapIconView = this.partnerMapIconView
                val pinRes = if (item.isSelected()) repairerType.mapPinLargeIconRes else repairerType.mapPinSmallIconRes
                partnerMapIconView.apply {
                    repairerIcon.setImageResource(pinRes)
                    val shouldShowPartnerName =
                        repairerName.isNotEmpty() && currentZoom >= repairerMarkerTitleZoomThreshold
                    if (shouldShowPartnerName) {
                        claimsRepairerPartnerName.show()
                        claimsRepairerPartnerName.text = item.repairer.name
                    } else {
                        claimsRepairerPartnerName.hide()
                    }
                }
                partnerMapIconView.root.toBitmap()
            }
            is RepairerTypeIcons.RepairHub -> {
                val repairHubIconRes = if (item.isSelected()) repairerType.mapPinLargeIconRes else repairerType.mapPinSmallIconRes
                repairHubIconRes.toBitmap(requireContext())
            }
        }
    }

    /**
     * Read from the collapsed-height dimen on first use.
     */
    internal val bottomSheetMinHeight: Float by lazy {
        resources.getDimension(R.dimen.claim_allocate_repairer_map_bottom_sheet_collapsed_height)
    }

    /**
     * Derived on first use from bottomSheetMinHeight through dpToPx.
     */
    internal val bottomSheetMinHeightPx: Int by lazy {
        resources.dpToPx(bottomSheetMinHeight)
    }

    /**
     * Inflated once, with no parent, and kept for drawing partner pins.
     */
    private val partnerMapIconView by lazy {
        val root =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.claims_repairer_partner_map_pin, null, false)
        val repairerIcon = root.findRequiredView<ImageView>(R.id.claims_repairer_partner_icon)
        val claimsRepairerPartnerName =
            root.findRequiredView<ExtraSmallBodyBoldTextView>(R.id.claims_repairer_partner_name)
        ClaimRepairerPartnerMapPinBinding(
            root as LinearLayout,
            repairerIcon,
            claimsRepairerPartnerName
        )
    }

    /**
     * The location permission handler for this fragment, used by the map.
     */
    private val interactiveMap = object : InteractiveMap {

        /**
         * The zoom applied when the location permission is granted.
         */
        override fun zoomOnPermissionGranted(): Float = repairerMarkerTitleZoomThreshold

        /**
         * Default zoom/location to use when the user rejects the location permission
         */
        override fun locationOnPermissionDenied(): LatLngZoom = LatLngZoom(
            getString(R.string.map_default_latitude).toDouble(),
            getString(R.string.map_default_longitude).toDouble(),
            getString(R.string.map_default_zoom).toFloat()
        )

        // Both coarse and fine location are requested.
        override fun permissionsRequired(): Array<String> =
            REQUIRED_LOCATION_PERMISSIONS.toTypedArray()

        // Each last known location is forwarded to the view model.
        override fun onLastLocationReceived(latLng: LatLng) {
            viewModel.onLocationAvailable(latLng)
        }

        // Only a loss of availability is reported. Regaining it is not.
        override fun onLocationAvailabilityChanged(available: Boolean) {
            if (!available) {
                viewModel.onLocationUnavailable()
            }
        }
    }

    /**
     * A [MapDetailsCloseButton] instance for this screen.
     *
     * @param closeClicked A lambda that is run when the close button is clicked.
     */
    internal val mapDetailsCloseButton = MapDetailsCloseButton(
        R.drawable.ic_cross,
        R.dimen.icon_size_small,
        R.dimen.size_3x,
        R.dimen.size_4x
    ) { viewModel.onCloseDetailsView() }

    /**
     * The value is lazily pulled from the dimen [R.dimen.claim_allocate_repairer_map_zoom].
     */
    private val repairerMarkerTitleZoomThreshold by lazy {
        // Lazy, so the resource is read on first use, when the fragment has resources to read
        // from.
        ResourcesCompat.getFloat(resources, R.dimen.claim_allocate_repairer_map_zoom)
    }

    // endregion

    companion object {
        private const val HALF_SCREEN_RATIO = 0.5F
        /**
         * Used as the camera-move duration in animateCameraWithZoom.
         */
        private const val SELECT_REPAIRER_CAMERA_MOVE_ANIMATION_DURATION = 500
        /**
         * Returned as an array by the permission handler's permissionsRequired.
         */
        private val REQUIRED_LOCATION_PERMISSIONS = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    }
}
