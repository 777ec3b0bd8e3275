/*
 * Runs the screen for editing a vehicle's address and parking option inside a policy amendment
 * flow. On view creation it wires the widgets, subscribes to the view model's screen state and
 * one-off events, then asks the view model to load using the policy and asset ids held by the
 * shared activity view model. Each screen state switches which of the content, error and loading
 * views is showing, with a separate saving dialog laid over the content while a save runs. Address
 * changes go out through the search address screen and come back through addressResultSource.
 * Save, back and error actions are all passed to the view model, which decides what happens next.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.view

import app.form.binding.DividerType
import au.com.welberia.android.components.forminput.DropDownItem
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import navigation.NavGraphDirections
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.android.components.forminput.FormInputMultilineText
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.databinding.FragmentEditVehicleAddressBinding
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import au.com.welberia.customerapp.feature.common.searchaddress.view.SearchAddressFilter
import au.com.welberia.customerapp.feature.common.searchaddress.view.resulthandler.AddressResultSource
import au.com.welberia.customerapp.feature.policy.amendment.common.view.createUnsavedChangesDialog
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivityViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleaddress.domain.model.EditVehicleAddress
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

@PolicySuite
class EditVehicleAddressFragment :
    AppFragment() {

    private val binding by viewBinding(FragmentEditVehicleAddressBinding::bind)

    /**
     * The Koin lambda runs on first access, so isFirstAmendment is read from the activity view
     * model at that moment and fixed for this view model's lifetime.
     */
    private val viewModel: EditVehicleAddressViewModel by viewModel { viewModelParameters() }

    private val activityViewModel: EditAmendmentsActivityViewModel by activityViewModels()

    /**
     * Lazy because requireActivity needs the fragment attached; the dialog is built on first show
     * or dismiss and then reused.
     */
    private val savingSpinner: ProgressBarDialog by lazy {
        createSavingSpinner()
    }

    private val addressResultSource: AddressResultSource by inject()

    private fun viewModelParameters(): ParametersHolder {
        return parametersOf(activityViewModel.isFirstAmendment)
    }

    private fun createSavingSpinner(): ProgressBarDialog {
        return ProgressBarDialog(requireActivity())
    }

    /**
     * Every state handler that leaves the saving state dismisses savingSpinner, so the dialog
     * never outlives a save that ended in an error.
     */
    private fun displayFullScreenLoadingError(appException: AppException) {
        crossfade(
            views = listOf(
                binding.scrollView,
                binding.errorScrollView,
                binding.loadingSpinner
            ),
            binding.errorScrollView
        )
        // For a load failure the primary error button leaves the flow, since there is no content
        // to return to.
        binding.errorScrollView.setError(
            appException = appException,
            onPrimary = ::exitAfterLoadingError
        )
        binding.toolbar.hide()

        savingSpinner.dismiss()
    }

    private fun exitAfterLoadingError() {
        viewModel.exit()
    }

    /**
     * Same layout as the loading error, but the primary button goes back to the form instead of
     * exiting, because the loaded data is still there to edit.
     */
    private fun displayFullScreenSaveError(appException: AppException) {
        crossfade(
            views = listOf(
                binding.scrollView,
                binding.errorScrollView,
                binding.loadingSpinner
            ),
            binding.errorScrollView
        )
        binding.errorScrollView.setError(
            appException = appException,
            onPrimary = ::hideErrorAfterSaveError
        )
        binding.toolbar.hide()

        savingSpinner.dismiss()
    }

    private fun hideErrorAfterSaveError() {
        hideError()
    }

    /**
     * Crossfades back to the form, restores the toolbar hidden by the error views and asks the
     * view model to show the loaded state again.
     */
    private fun hideError() {
        crossfade(
            views = listOf(
                binding.scrollView,
                binding.errorScrollView,
                binding.loadingSpinner
            ),
            binding.scrollView
        )
        binding.toolbar.show()

        viewModel.showLoadedState()
    }

    /**
     * The saving dialog is dismissed here, but showing the unprocessable error is left to the
     * activity view model, which is shared across the amendment screens.
     */
    private fun handleUnprocessableError(exceptionData: AppException.UnprocessableException) {
        savingSpinner.dismiss()
        activityViewModel.handleUnprocessableError(exceptionData)
    }

    private fun navigateToSummaryScreen() {
        savingSpinner.dismiss()
        findNavController().navigate(R.id.nav_action_open_edit_amendments_summary, null, null)
    }

    private fun navigateToSummaryFromAction() {
        navigateToSummaryScreen()
    }

    private fun onSaveButtonClicked() {
        viewModel.onSaveButtonClicked(activityViewModel.policyId, activityViewModel.assetId)
    }

    /**
     * Null data or null options give null, and showContent then adds no items. Every option must
     * carry a non-null value, or the !! throws.
     */
    private fun populateParkingList(parkingOptionsData: OptionsInput?): List<DropDownItem>? {
        return parkingOptionsData?.options?.map {
            DropDownItem(
                value = it.value!!,
                label = it.label,
                selected = it.selected
            )
        }
    }

    private fun retryGetEditVehicleAddress() {
        viewModel.retryGetEditVehicleAddress(activityViewModel.policyId, activityViewModel.assetId)
    }

    /**
     * The view-model observers are tied to viewLifecycleOwner, so they are dropped and registered
     * again each time the view is recreated.
     */
    private fun setupData() {
        viewModel.screenState.observe(viewLifecycleOwner) {
            handleScreenState(it)
        }

        viewModel.exitFlowEvent.observe(viewLifecycleOwner) {
            finishActivity()
        }

        viewModel.navigateUpEvent.observe(viewLifecycleOwner) {
            navigateBack()
        }

        viewModel.showUnSavedDataDialog.observe(viewLifecycleOwner) {
            showUnsavedChangesDialog()
        }

        // Each Address emitted here is written into the address field and passed to the view
        // model.
        addressResultSource.observe(this) { address ->
            updateAddressInput(
                address = address
            )
        }

        viewModel.navigateToSummaryScreen.observe(viewLifecycleOwner) {
            navigateToSummaryFromAction()
        }

        // When the activity clears its unprocessable error, this screen asks its own view model to
        // show the form again.
        activityViewModel.hideUnprocessableErrorState.observe(viewLifecycleOwner) {
            showLoadedStateFromAction()
        }

        observe(viewModel.navigateToSearchAddress) { navigationData ->
            navigateToSearchAddress(
                navigation = navigationData
            )
        }
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun navigateBack() {
        navController.navigateUp()
    }

    /**
     * Confirming the dialog calls viewModel.exit, the same exit used after a loading error.
     */
    private fun showUnsavedChangesDialog() {
        MaterialAlertDialogBuilder(requireActivity())
            .createUnsavedChangesDialog(viewModel::exit)
            .show()
    }

    /**
     * Sets the visible text straight away, so the field shows the chosen address before any new
     * screen state arrives.
     */
    private fun updateAddressInput(address: Address) {
        binding.addressFormInput.editText?.setText(address.displayAddress)
        viewModel.onAddressInputUpdate(address)
    }

    /**
     * The search filter and search type are always RISK and general postal search. Only the
     * default address, the no-address action and the tracking flag come from the view model's
     * event.
     */
    private fun navigateToSearchAddress(navigation: SearchAddressNavigation) {
        val navAction =
            NavGraphDirections.navActionEditVehicleAddressSearchAddress(
                addressNotFoundAction = navigation.noAddressAction,
                defaultAddress = navigation.address,
                searchFilter = SearchAddressFilter.RISK.value,
                searchAddressType = SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH,
                displayTracking = navigation.viewTracking
            )
        navController.navigate(
            navAction
        )
    }

    /**
     * Saving only shows the dialog over the current content. Every other state also switches which
     * view is visible.
     */
    private fun handleScreenState(screenState: EditVehicleAddressScreenState) {
        when (screenState) {
            is EditVehicleAddressScreenState.Saving -> savingSpinner.show()
            is EditVehicleAddressScreenState.Loading -> showLoading()
            is EditVehicleAddressScreenState.Loaded -> showLoadedState(screenState.data)
            is EditVehicleAddressScreenState.Error.ErrorLoadingFlow -> displayFullScreenLoadingError(
                screenState.appException
            )
            is EditVehicleAddressScreenState.Error.ErrorSaveFlow -> displayFullScreenSaveError(
                screenState.appException
            )
            is EditVehicleAddressScreenState.Error.ErrorUnprocessableFlow -> handleUnprocessableError(
                screenState.unprocessableException
            )
        }
    }

    private fun setupUI() {
        binding.toolbar.setBackButtonForActivity(requireActivity())

        binding.parkingOptionsDropdown.setItemClickListener { item, _ ->
            updateParkingInput(item?.value)
        }

        binding.saveButton.setOnClickListener {
            onSaveButtonClicked()
        }
    }

    /**
     * A null item value turns into the four-character string "null" through toString, and that
     * string is what the view model receives.
     */
    private fun updateParkingInput(it: String?) {
        viewModel.onParkingInputUpdate(it.toString())
    }

    /**
     * Called again on every Loaded state, so each widget is set from the data each time, either
     * shown and filled or hidden.
     */
    private fun showContent(data: EditVehicleAddress) {
        binding.toolbar.setTitle(
            data.title
        )
        binding.saveButton.show()

        if (data.addressHeader != null) {
            binding.addressHeader.show()
            binding.addressHeader.text = data.addressHeader?.title
        } else {
            binding.addressHeader.hide()
        }

        if (data.addressInput != null) {
            binding.addressFormInput.show()

            with(binding.addressFormInput) {
                // Clears any earlier error on the field before it is filled again.
                setError(null)
                setEndIconMode(0)
                setLabel(data.addressInput?.label)
                // The text comes from the view model, not from data, so an address picked earlier
                // in search stays in place when the content is rebuilt.
                editText?.setText(viewModel.getAddressValue())
                setDividerType(DividerType.INDENTED)
                setTextLinkVisible(data.addressInput?.textLink != null)
                setTextLink(data.addressInput?.textLink?.text)

                setTextLinkListener {
                    openAddressTextLink(data)
                }

                // Focusing the field opens the address search instead of editing in place
                editText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                    onAddressFocusChanged(binding.addressFormInput, v, hasFocus)
                }
            }
        } else {
            binding.addressFormInput.hide()
        }

        // A non-null label shows the dropdown and sets its title.
        if (data.parkingOptions?.label != null) {
            binding.parkingOptionsDropdown.show()
            data.parkingOptions?.label?.let {
                binding.parkingOptionsDropdown.setTitleText(it)
            }
        } else {
            binding.parkingOptionsDropdown.hide()
        }

        // The options check runs after the label check and overrides it. With a label but null
        // options, the dropdown is shown and then hidden again.
        if (data.parkingOptions?.options != null) {
            binding.parkingOptionsDropdown.show()
            populateParkingList(data.parkingOptions)?.let {
                binding.parkingOptionsDropdown.addItems(
                    it
                )
            }
        } else {
            binding.parkingOptionsDropdown.hide()
        }
    }

    /**
     * Does nothing when the data has no address text link.
     */
    private fun openAddressTextLink(screenData: EditVehicleAddress) {
        screenData.addressInput?.textLink?.let { action ->
            handleAction(
                appAction = AppAction(
                    action = action
                )
            )
        }
    }

    private fun onAddressFocusChanged(
        addressInput: FormInputMultilineText,
        view: View,
        hasFocus: Boolean
    ) {
        // Focus is cleared before the search opens. Otherwise the field would keep focus, and
        // tapping it again later would raise no new focus change.
        if (hasFocus) {
            addressInput.editText?.clearFocus()
            viewModel.onNavigateToSearchAddress()
        }
    }

    /**
     * The content is filled after the crossfade starts and the saving dialog is dismissed last, so
     * a finished save returns straight to the updated form.
     */
    private fun showLoadedState(data: EditVehicleAddress) {
        crossfade(
            views = listOf(
                binding.scrollView,
                binding.errorScrollView,
                binding.loadingSpinner
            ),
            binding.scrollView
        )
        showContent(data)

        savingSpinner.dismiss()
    }

    private fun showLoadedStateFromAction() {
        viewModel.showLoadedState()
    }

    /**
     * Shows the toolbar because an earlier error state may have hidden it.
     */
    private fun showLoading() {
        savingSpinner.dismiss()

        binding.toolbar.show()

        crossfade(
            views = listOf(
                binding.scrollView,
                binding.errorScrollView,
                binding.loadingSpinner
            ),
            binding.loadingSpinner
        )
    }

    /**
     * The fragment does not navigate on back itself. The view model decides the outcome.
     */
    override fun handleBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_vehicle_address, container, false)
    }

    /**
     * The order matters: listeners and observers are set up before onViewCreated asks the view
     * model to load, so any state it posts reaches handleScreenState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()

        setupData()

        viewModel.onViewCreated(activityViewModel.policyId, activityViewModel.assetId)
    }
}
