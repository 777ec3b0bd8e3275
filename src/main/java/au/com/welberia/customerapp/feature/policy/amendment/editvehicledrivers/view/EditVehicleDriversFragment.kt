/*
 * Shows the vehicle-driver step of a policy amendment and turns the view model's LiveData into
 * screen changes: a loading spinner, the content, full-screen errors and a saving dialog. User
 * actions are forwarded to EditVehicleDriversViewModel, which also decides navigation, exit and
 * the unsaved-changes dialog. The activity-scoped EditAmendmentsActivityViewModel supplies the
 * policy and asset ids and handles unprocessable errors. Drivers added on the add-driver screen
 * come back through DriverResultSource. The hasLoaded flag makes the two radio groups get built
 * once per view and not on every Loaded state.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.show
import au.com.welberia.customerapp.databinding.FragmentEditVehicleDriversBinding
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.mapper.displayAlertBox
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.feature.policy.amendment.common.view.createUnsavedChangesDialog
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivityViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.AddDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.EditVehicleDrivers
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model.VehicleDriver
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view.resulthandler.DriverResultSource
import au.com.welberia.customerapp.feature.policy.amendment.util.setUpRadioGroup
import au.com.welberia.customerapp.feature.policy.amendment.util.configureToAmendments
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.smoothScrollTo
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import nz.co.state.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@PolicySuite
class EditVehicleDriversFragment : AppFragment() {

    /**
     * Koin's delegate is lazy, so the parametersOf lambda reads activityViewModel.isFirstAmendment
     * only on first access, from a view callback, even though activityViewModel is declared below.
     */
    private val viewModel: EditVehicleDriversViewModel by viewModel { parametersOf(activityViewModel.isFirstAmendment) }
    /**
     * Binds to the layout inflated in onCreateView, so it is used only from view callbacks and the
     * listeners set there.
     */
    private val binding by viewBinding(FragmentEditVehicleDriversBinding::bind)
    private val activityViewModel: EditAmendmentsActivityViewModel by activityViewModels()
    private val driverResultSource: DriverResultSource by inject()
    /**
     * Created lazily because requireActivity() needs the fragment to be attached. The loading,
     * loaded, error, unprocessable and summary paths each dismiss it, so it does not stay up once
     * saving ends.
     */
    private val savingSpinner: ProgressBarDialog by lazy { ProgressBarDialog(requireActivity()) }
    /**
     * The adapter is a fragment field, so it outlives a recreated view; requireAdapterInitialized
     * attaches it to each new RecyclerView.
     */
    private val listedDriversAdapter: EditVehicleDriversAdapter by lazy { EditVehicleDriversAdapter(::onRemoveDriverPressed) }
    /**
     * False after onViewCreated and before opening add-driver; showContent sets it to true. While
     * it is true, later Loaded states skip setUpRadioGroup, so radio buttons the user has already
     * checked are not rebuilt.
     */
    private var hasLoaded: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_edit_vehicle_drivers, container, false)

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view has empty radio groups, so the flag is reset to let the first Loaded
        // state build them.
        hasLoaded = false

        setupUI()
        setupData()
        // Observers are registered in setupData before this load request, so the states it posts
        // are rendered.
        viewModel.onViewCreated(activityViewModel.policyId, activityViewModel.assetId)
    }

    private fun setupUI() {
        binding.toolbar.setBackButtonForActivity(requireActivity())
        // The ids are read when the button is clicked, not when the listener is set.
        binding.saveButton.setOnClickListener { viewModel.onSaveButtonClicked(activityViewModel.policyId, activityViewModel.assetId) }
    }

    private fun setupData() {
        viewModel.run {
            // Saving only shows the dialog over the current content. Every other state picks which
            // full-screen container is visible.
            screenState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is EditVehicleDriversScreenState.Loading -> showLoading()
                    is EditVehicleDriversScreenState.Saving -> savingSpinner.show()
                    is EditVehicleDriversScreenState.Loaded -> showLoadedState(state.data)
                    is EditVehicleDriversScreenState.Error.ErrorLoadingFlow -> displayFullScreenLoadingError(state.appException)
                    is EditVehicleDriversScreenState.Error.ErrorSaveFlow -> displayFullScreenSaveError(state.appException)
                    is EditVehicleDriversScreenState.Error.ErrorUnprocessableFlow -> {
                        savingSpinner.dismiss()
                        // When the activity later emits hideUnprocessableErrorState, the observer
                        // below asks the view model to show the loaded state again.
                        activityViewModel.handleUnprocessableError(state.unprocessableException)
                    }
                }
            }

            driversAlert.observe(viewLifecycleOwner) { alert ->
                with(binding.driverAlert) {
                    // A null alert hides the box. A non-null one makes the box visible and fills
                    // it.
                    alert?.run {
                        show()
                        displayAlertBox(this@with, this)
                    } ?: gone()
                }
            }

            driversHistoryError.observe(viewLifecycleOwner) {
                binding.driverHistoryRadioGroup.run {
                    // The error text is set first. A null value then hides the error, and a
                    // non-null one shows it.
                    setErrorText(it)
                    showError(it != null)
                }
            }

            driversConditionError.observe(viewLifecycleOwner) {
                binding.driverConditionsRadioGroup.run {
                    setErrorText(it)
                    showError(it != null)
                }
            }

            scrollToErrorLocation.observe(viewLifecycleOwner) {
                with(binding.scrollView) {
                    // Null or any unmapped location falls back to the scroll view itself.
                    val viewToScroll = getScrollLocation(it)
                    smoothScrollTo(viewToScroll)
                }
            }

            exitFlowEvent.observe(viewLifecycleOwner) {
                // This finishes the whole hosting activity, not only this screen.
                activity?.finish()
            }

            navigateUpEvent.observe(viewLifecycleOwner) { navController.navigateUp() }

            showUnSavedDataDialog.observe(viewLifecycleOwner) {
                // Only the dialog's confirm action calls viewModel.exit. Dismissing the dialog
                // leaves the user on this screen.
                MaterialAlertDialogBuilder(requireContext()).createUnsavedChangesDialog(viewModel::exit).show()
            }

            navigateToSummaryScreen.observe(viewLifecycleOwner) {
                navigateToSummaryScreen()
            }
        }

        // The activity signals that its unprocessable-error UI has been dismissed, so the content
        // is shown again.
        activityViewModel.hideUnprocessableErrorState.observe(viewLifecycleOwner) { viewModel.showLoadedState() }
        // Observed with the fragment as owner, not viewLifecycleOwner, so this subscription
        // follows the fragment lifecycle rather than the view's.
        driverResultSource.observe(this) { viewModel.onDriverAdded(it) }
    }

    private fun getScrollLocation(whereToScroll: EditVehicleDriversScrollLocation?): View =
        when (whereToScroll) {
            EditVehicleDriversScrollLocation.ALERT -> binding.driverAlert
            EditVehicleDriversScrollLocation.HISTORY -> binding.driverHistoryLabel
            EditVehicleDriversScrollLocation.CONDITION -> binding.driverConditionsLabel
            else -> binding.scrollView
        }

    private fun showLoading() {
        // crossfade takes all three full-screen containers and the one to show, here the spinner.
        crossfade(listOf(binding.scrollView, binding.errorScrollView, binding.loadingSpinner), binding.loadingSpinner)
        binding.toolbar.show()
        savingSpinner.dismiss()
    }

    private fun showLoadedState(data: EditVehicleDrivers) {
        savingSpinner.dismiss()
        crossfade(listOf(binding.scrollView, binding.errorScrollView, binding.loadingSpinner), binding.scrollView)
        binding.toolbar.show()
        showContent(data)
    }

    /**
     * After a loading error there is nothing to retry on screen, so the primary action exits the
     * flow.
     */
    private fun displayFullScreenLoadingError(appException: AppException) {
        savingSpinner.dismiss()
        crossfade(listOf(binding.scrollView, binding.errorScrollView, binding.loadingSpinner), binding.errorScrollView)
        binding.errorScrollView.setError(
            appException,
            onPrimary = { viewModel.exit() }
        )
        binding.toolbar.gone()
    }

    private fun displayFullScreenSaveError(appException: AppException) {
        savingSpinner.dismiss()
        crossfade(listOf(binding.scrollView, binding.errorScrollView, binding.loadingSpinner), binding.errorScrollView)
        // After a save error the primary action goes back to the loaded content so the user can
        // save again.
        binding.errorScrollView.setError(
            appException,
            onPrimary = { hideError() }
        )
        binding.toolbar.gone()
    }

    private fun hideError() {
        viewModel.showLoadedState()
    }

    private fun navigateToSummaryScreen() {
        savingSpinner.dismiss()
        findNavController().navigate(R.id.nav_action_open_edit_amendments_summary, null, null)
    }

    /**
     * Each section is shown only when its data is non-null and hidden otherwise, so a later state
     * without a section removes it from the screen.
     */
    private fun showContent(data: EditVehicleDrivers) {
        binding.apply {
            toolbar.setTitle(data.title)

            if (data.listedDriversHeader != null) {
                listedDriversHeader.show()
                listedDriversHeader.configureToAmendments(data.listedDriversHeader)
            } else {
                listedDriversHeader.gone()
            }

            if (data.listedDrivers != null) {
                listedDriversRecyclerView.show()
                // The list is non-null here, so the default empty list is never used from this
                // call.
                data.listedDrivers?.run { loadListedDrivers(this) }
            } else {
                listedDriversRecyclerView.gone()
            }

            addDriverTextLink.run {
                show()
                setActionText(R.string.edit_vehicle_drivers_add_driver_button)
                // The add-driver link is always shown. Tracking runs before navigating, and the
                // current state's addDriver is passed as the navigation argument.
                setOnActionListener { viewModel.onAddDriverClickTracking(); navigateToAddDriver(addDriver = data.addDriver) }
            }

            if (data.listedDriverAction != null) {
                listedDriverTextLink.show()
                data.listedDriverAction?.run {
                    // The link text is replaced only when the action carries text. Otherwise the
                    // text from the layout stays.
                    this.action?.text?.let { listedDriverTextLink.setText(it) }
                }
                // The action is read from data when the link is clicked.
                listedDriverTextLink.setOnClickListener { data.listedDriverAction?.run { handleAction(this) } }
            } else {
                listedDriverTextLink.gone()
            }

            if (data.updatedDriverHistoryHeader != null) {
                driverHistoryHeader.show()
                driverHistoryHeader.configureToAmendments(data.updatedDriverHistoryHeader)
            } else {
                driverHistoryHeader.gone()
            }

            if (data.updatedDriverHistoryInput != null) {
                driverHistoryLabel.show()
                data.updatedDriverHistoryInput?.run {
                    // Details are set only when a label exists. A missing label leaves the label
                    // view visible without details.
                    this.label?.let {
                        driverHistoryLabel.setDetailsText(it)
                        driverHistoryLabel.setDetailsVisible(true)
                    }
                }
            } else {
                driverHistoryLabel.gone()
            }

            if (data.updatedDriverHistoryInput != null) {
                driverHistoryRadioGroup.show()
                data.updatedDriverHistoryInput?.run {
                    this.options?.let {
                        // If no option is marked as selected, any checked button is cleared. This
                        // runs even when hasLoaded skips the rebuild below, so the group matches
                        // the data.
                        if(!it.any { option -> option.isSelected }) {
                            driverHistoryRadioGroup.clearSelection()
                        }
                    }
                }
                // This is a no-op once hasLoaded is true.
                generateDriverHistoryRadioButtons(data.updatedDriverHistoryInput)
            } else {
                driverHistoryRadioGroup.gone()
            }

            if (data.updatedDriverConditionsInput != null) {
                driverConditionsLabel.show()
                data.updatedDriverConditionsInput?.run {
                    this.label?.let {
                        driverConditionsLabel.setDetailsText(it)
                        driverConditionsLabel.setDetailsVisible(true)
                    }
                }
            } else {
                driverConditionsLabel.gone()
            }

            if (data.updatedDriverConditionsInput != null) {
                driverConditionsRadioGroup.show()
                data.updatedDriverConditionsInput?.run {
                    this.options?.let {
                        if(!it.any { option -> option.isSelected }) {
                            driverConditionsRadioGroup.clearSelection()
                        }
                    }
                }
                generateDriverConditionRadioButtons(data.updatedDriverConditionsInput)
            } else {
                driverConditionsRadioGroup.gone()
            }

            saveButton.show()
        }

        // Keeps the radio groups from being set up again until this flag is reset.
        hasLoaded = true
    }

    private fun loadListedDrivers(drivers: List<VehicleDriver> = emptyList()) {
        requireAdapterInitialized()
        // The list is copied, so the adapter receives a new list instance on each call.
        listedDriversAdapter.submitList(drivers.toList())
    }

    private fun generateDriverHistoryRadioButtons(driverHistoryInput: OptionsInput?) {
        if (hasLoaded) {
            return
        }
        // Selections go to onDriverHistoryItemSelected. Options that cannot be matched to a valid
        // state are reported through onInvalidRadioGroupItemState.
        binding.driverHistoryRadioGroup.setUpRadioGroup(driverHistoryInput, viewModel::onDriverHistoryItemSelected, viewModel::onInvalidRadioGroupItemState)
    }

    private fun generateDriverConditionRadioButtons(driverConditionInput: OptionsInput?) {
        if (hasLoaded) {
            return
        }
        binding.driverConditionsRadioGroup.setUpRadioGroup(driverConditionInput, viewModel::onDriverConditionItemSelected, viewModel::onInvalidRadioGroupItemState)
    }

    /**
     * The flag is reset before leaving, so the radio groups are built again when a Loaded state is
     * rendered after returning.
     */
    private fun navigateToAddDriver(addDriver: AddDriver?) {
        hasLoaded = false
        findNavController().navigate(EditVehicleDriversFragmentDirections.navActionOpenAddDriver(addDriver))
    }

    /**
     * Attaches [listedDriversAdapter] to the recycler view if it is not attached yet.
     */
    private fun requireAdapterInitialized() {
        // A new RecyclerView after view recreation has no adapter, so this attaches the shared
        // adapter once per view.
        if (binding.listedDriversRecyclerView.adapter != listedDriversAdapter) {
            binding.listedDriversRecyclerView.adapter = listedDriversAdapter
            // With the item animator removed, list updates such as a removed driver apply without
            // animation.
            binding.listedDriversRecyclerView.itemAnimator = null // Disables item change animations
        }
    }

    /**
     * Passed to the adapter as the remove callback for each row. The tap is tracked before
     * confirmation, whatever the user then chooses.
     */
    internal fun onRemoveDriverPressed(driver: VehicleDriver) {
        viewModel.onRemoveClickTracking()
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.edit_amendments_remove_driver_dialog_title)
            setMessage(R.string.edit_amendments_remove_driver_dialog_description)
            // The driver is removed only on confirm and only when it has an id. A driver without
            // an id just closes the dialog.
            setPositiveButton(R.string.edit_amendments_remove_button) { dialogInterface, _ ->
                driver.id?.run { viewModel.onRemoveDriver(this) }
                dialogInterface.dismiss()
            }
            setNegativeButton(R.string.generic_unprocessable_error_cancel_button) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            show()
        }
    }

    /**
     * The view model decides what back does. The fragment only reacts to the events it emits, such
     * as the unsaved-data dialog, navigating up or exiting.
     */
    override fun handleBackPressed() {
        viewModel.onBackPressed()
    }
}
