/*
 * Shows the confirmation screen after a roadside assistance request: a map snapshot of the
 * reported location, with a details panel and an alert overlay. In onCreateView, a feature flag
 * picks one of two details layouts, and that layout is wrapped in a MapDetailsViewProvider. When
 * the view model emits Success, the provider is handed to the child MapFragment. The map
 * fragment's completion callback then fills in the details and, if the overlay stub has been
 * inflated, the alert title. Close, back-to-home and action events from the view model become
 * finishing the activity, returning to AppActivity, or handleAction calls.
 */
package au.com.welberia.customerapp.feature.roadsideassist.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.viewbinding.ViewBinding
import au.com.welberia.customerapp.common.automation.annotations.testsuites.RoadsideAssistSuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.map.MapDetailsCloseButton
import au.com.welberia.customerapp.common.view.map.MapDetailsViewProvider
import au.com.welberia.customerapp.common.view.map.MapFragment
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistResult
import au.com.welberia.customerapp.ui.AppActivity
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.DateFormats
import au.com.welberia.customerapp.databinding.FragmentRoadsideAssistMapSnapshotBinding
import au.com.welberia.customerapp.databinding.ViewRoadsideAssistanceConfirmedAlertBinding
import au.com.welberia.customerapp.databinding.ViewRoadsideAssistanceConfirmedDetailsBinding
import au.com.welberia.customerapp.databinding.ViewRoadsideAssistanceRescueTrackingConfirmedDetailsBinding
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RoadsideAssistSuite
class RoadsideAssistConfirmedFragment : AppFragment() {

    /**
     * Bound to the root view returned by onCreateView, so it is only usable from onViewCreated
     * onward.
     */
    private val binding: FragmentRoadsideAssistMapSnapshotBinding by viewBinding(FragmentRoadsideAssistMapSnapshotBinding::bind)
    /**
     * Lazy because requireContext() throws until the fragment is attached; the dialog is built on
     * the first showLoading or hideLoading.
     */
    private val progressBarDialog by lazy { ProgressBarDialog(requireContext()) }
    private val viewModel: RoadsideAssistConfirmedViewModel by viewModel()

    private val featureStatus: GetFeatureStatus by inject()
    /**
     * Read once per fragment instance and cached, so the layout chosen in onCreateView and the
     * fill-in path chosen in the Success callback always agree.
     */
    private val isFirstRescueTrackingEnabled: Boolean by lazy {
        featureStatus.getFeatureStatus().isFirstRescueTrackingEnabled
    }

    /**
     * Stays null until the overlay stub handler inflates the alert layout; both show methods skip
     * the alert title while it is null.
     */
    private var overlayBinding: ViewRoadsideAssistanceConfirmedAlertBinding? = null
    /**
     * Typed as the base ViewBinding because it holds either details binding; each show method
     * downcasts and returns early if the type does not match.
     */
    private var confirmedBinding: ViewBinding? = null
    private var mapFragment: MapFragment? = null
    private var mapDetailsViewProvider: MapDetailsViewProvider? = null

    /**
     * Back closes the whole hosting activity instead of popping a back stack entry.
     */
    override fun handleBackPressed() {
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The details view is inflated without attaching it to the container. It reaches the
        // screen only through mapDetailsViewProvider, so it must exist before Success can be
        // delivered.
        inflateConfirmedDetailsView(inflater, container)
        return inflater.inflate(R.layout.fragment_roadside_assist_map_snapshot, container, false)
    }

    /**
     * References are released when the fragment itself is destroyed, not when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        confirmedBinding = null
        mapFragment = null
        mapDetailsViewProvider = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navigationBar.apply {
            setCloseButtonAction { viewModel.onCloseButtonClicked() }
            setTitle(R.string.roadside_assist_confirmed_title)
        }
        // The hard cast throws if the layout has no fragment with this id, or if that fragment is
        // not a MapFragment.
        mapFragment = childFragmentManager.findFragmentById(R.id.roadside_map_fragment) as MapFragment
        // Observers are registered before viewModel.onViewCreated(), so states emitted in response
        // to it are received.
        setupObservers()
        viewModel.onViewCreated()
    }

    private fun inflateConfirmedDetailsView(inflater: LayoutInflater, container: ViewGroup?) {
        confirmedBinding = if (isFirstRescueTrackingEnabled) {
            ViewRoadsideAssistanceRescueTrackingConfirmedDetailsBinding.bind(
                inflater.inflate(
                    R.layout.view_roadside_assistance_rescue_tracking_confirmed_details,
                    container,
                    false
                )
            )
        } else {
            ViewRoadsideAssistanceConfirmedDetailsBinding.bind(
                inflater.inflate(
                    R.layout.view_roadside_assistance_confirmed_details,
                    container,
                    false
                )
            )
        }

        // If the inflated root is not a ViewGroup, the method returns and the provider stays null;
        // initMapFragment then receives null.
        mapDetailsViewProvider = buildMapDetailsProvider(confirmedBinding!!.root as? ViewGroup ?: return)
    }

    private fun buildMapDetailsProvider(viewGroup: ViewGroup): MapDetailsViewProvider {
        return object : MapDetailsViewProvider {
            /**
             * Each call returns a new lambda, which sets the alert layout on the given stub and
             * inflates it.
             */
            override fun overlayViewStubHandler(): ((ViewStub) -> Unit)? {
                return {
                    buildOverlayMessage(it)
                }
            }

            override fun detailsView(): ViewGroup {
                return viewGroup
            }

            /**
             * This screen supplies no map close button; closing is done through the navigation
             * bar.
             */
            override fun closeButton(): MapDetailsCloseButton? {
                return null
            }
        }
    }

    private fun buildOverlayMessage(viewStub: ViewStub) {
        viewStub.apply {
            setLayoutResource(R.layout.view_roadside_assistance_confirmed_alert)
            // The listener is set before inflate(), so overlayBinding is assigned during inflation
            // and is ready as soon as inflate() returns.
            setOnInflateListener { _, inflated: View ->
                overlayBinding =
                    ViewRoadsideAssistanceConfirmedAlertBinding.bind(inflated)
            }
            inflate()
        }
    }

    private fun setupObservers() {
        observe(viewModel.completedDetails) { completedDetails ->
            when (completedDetails) {
                is RoadsideAssistConfirmedState.Loading -> showLoading()
                is RoadsideAssistConfirmedState.Success -> {
                    hideLoading()
                    // The details are filled in from the trailing callback passed to the map
                    // fragment, not directly here.
                    mapFragment?.initMapFragment(
                        mapDetailsViewProvider,
                        snapshotMap = RoadsideSnapshotMap(
                            requireContext(),
                            completedDetails.response.latitude,
                            completedDetails.response.longitude
                        )
                    ) {
                        showMapDetails()
                        // Uses the same cached flag as the inflation, so the downcast in the
                        // chosen show method matches the binding type.
                        if (isFirstRescueTrackingEnabled) {
                            showRescueTrackingConfirmedDetails(completedDetails.response)
                        } else {
                            showConfirmedDetails(completedDetails.response)
                        }
                    }
                }
                // An error only dismisses the progress dialog; nothing else on screen changes
                // here.
                RoadsideAssistConfirmedState.Error -> hideLoading()
                is RoadsideAssistConfirmedState.CurrentRequestRetrieved -> Unit
            }
        }
        observe(viewModel.closePopup) {
            activity?.finish()
        }
        observe(viewModel.backToHome) {
            // SINGLE_TOP with CLEAR_TOP brings an existing AppActivity to the front and clears the
            // activities above it, instead of stacking a new instance.
            val intent = Intent(requireContext(), AppActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            requireContext().startActivity(intent)
        }
        observe(viewModel.completedDetailsAction) { handleAction(it) }
        observe(viewModel.goToTrackerAction) { handleAction(it) }
    }

    private fun showConfirmedDetails(response: RoadsideAssistResult) {
        (confirmedBinding as? ViewRoadsideAssistanceConfirmedDetailsBinding ?: return).apply {
            // The alert title is updated only if the overlay has already been inflated.
            overlayBinding?.run {
                alertBox?.apply {
                    // A null requested time falls back to epoch 0, formatted in the device's
                    // default time zone. The formatted text is lowercased before being put into
                    // the heading string.
                    val time = SimpleDateFormat(
                        DateFormats.hh_mma.formatStr,
                        Locale.ENGLISH
                    ).format(Date(response.requestedTime ?: 0L))
                    setTitle(
                        getString(
                            R.string.roadside_assist_confirmed_time_alert_heading,
                            time.lowercase(Locale.ROOT)
                        )
                    )
                }
            }
            infoContactNumber.setTitleText(response.phoneNumber)
            infoVehicleIssueDetails.setTitleText(buildVehicleDetailsText(response))
            infoAddress.setTitleText(response.address)
            // The listener is attached only when the action is present; otherwise tapping the
            // button does nothing from this code.
            response.callUsAction?.let { action ->
                buttonCallUs.setOnClickListener {
                    viewModel.onCompletedDetailsAction(action)
                }
            }
            response.newRequestAction?.let { action ->
                buttonNewRequest.setOnClickListener {
                    viewModel.onCompletedDetailsAction(action)
                }
            }
            buttonHome.setOnClickListener {
                viewModel.onBackToHomeSelected()
            }
        }
    }

    private fun showRescueTrackingConfirmedDetails(response: RoadsideAssistResult) {
        val dateFormat = SimpleDateFormat("hh:mma", Locale.ENGLISH)
        (confirmedBinding as? ViewRoadsideAssistanceRescueTrackingConfirmedDetailsBinding ?: return).apply {
            overlayBinding?.run {
                alertBox?.apply {
                    val time: String = dateFormat.format(Date(response.requestedTime ?: 0L))
                    val meetTimeMessage =
                        getString(
                            R.string.roadside_assist_confirmed_time_alert_heading,
                            time.lowercase(Locale.ROOT)
                        )
                    setTitle(meetTimeMessage)
                    setDescription(R.string.roadside_assist_confirmed_time_more_info_tracker)
                }
            }
            infoContactNumber.setTitleText(response.phoneNumber)
            // Lines are ordered vehicle, colour, issue here, while buildVehicleDetailsText orders
            // them vehicle, issue, colour.
            infoVehicleIssueDetails.setTitleText(
                response.vehicle + "\n" + response.vehicleColour + "\n" + response.breakdownIssue
            )
            infoAddress.setTitleText(response.address)
            // Here the listener is always attached, and the null check runs at tap time, so a
            // missing action makes the tap a no-op.
            alertCallUs.setActionListener {
                response.callUsAction?.let { viewModel.onCompletedDetailsAction(it) }
            }
            buttonGoToTracker.setOnClickListener {
                response.goToTrackerAction?.let { viewModel.onGoToTrackerAction(it) }
            }
            buttonHome.setOnClickListener { viewModel.onBackToHomeSelected() }
        }
    }

    /**
     * Example: vehicle "Corolla", issue "Flat tyre", colour "Red" gives "Corolla\nFlat tyre\nRed".
     */
    private fun buildVehicleDetailsText(response: RoadsideAssistResult): String {
        return buildString {
            append(response.vehicle)
            append("\n")
            append(response.breakdownIssue)
            append("\n")
            append(response.vehicleColour)
        }
    }

    private fun showLoading() = progressBarDialog.show()

    /**
     * hide() leaves the dialog instance in place, so the lazy dialog is reused by later loading
     * states.
     */
    private fun hideLoading() = progressBarDialog.hide()
}
