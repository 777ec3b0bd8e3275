/*
 * Hosts the form for editing a vehicle's usage on a policy amendment and draws it from the model
 * in each EditVehicleUsageScreenState emitted by the view model. onViewCreated wires the save
 * button, then setupData subscribes to the view model's LiveData before onViewCreated on the view
 * model is called. The first Loaded state builds every section once through generateUi, guarded by
 * hasLoaded, and each Loaded state then runs updateVisibility to show or hide the hours, GST and
 * car-sharing sections. Text, checkbox and radio changes go to view model callbacks, while
 * validation errors, navigation events and dialogs come back through separate observers. Policy
 * id, asset id and the first-amendment flag come from the activity-scoped
 * EditAmendmentsActivityViewModel, which also handles unprocessable errors.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.view

import app.util.ViewVisibility
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import org.koin.core.parameter.parametersOf
import app.form.binding.DividerType
import au.com.welberia.customerapp.databinding.FragmentEditVehicleUsageBinding
import au.com.welberia.android.components.forminput.FormInputCheckBoxGroup
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.DecimalDigitsInputFilter
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.domainmodels.message.ConditionalMessage
import au.com.welberia.customerapp.feature.policy.amendment.common.view.createConditionalMessageDialog
import au.com.welberia.customerapp.feature.policy.amendment.common.view.createUnsavedChangesDialog
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivityViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicleusage.domain.model.EditVehicleUsageVisibilityWrapper
import au.com.welberia.customerapp.feature.policy.amendment.util.configureToAmendments
import au.com.welberia.customerapp.feature.policy.amendment.util.toCheckBoxGroupItem
import au.com.welberia.customerapp.feature.policy.amendment.util.toRadioGroupItem
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.smoothScrollTo
import au.com.welberia.android.components.forminput.FormInputItem
import au.com.welberia.android.components.forminput.RadioGroupItem
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One step of the amendment flow inside an activity; it shares EditAmendmentsActivityViewModel
 * with that activity and keeps its own EditVehicleUsageViewModel for this screen's input and
 * validation.
 */
@PolicySuite
class EditVehicleUsageFragment : AppFragment() {

    /**
     * Gates generateUi so that group items, text watchers and listeners are added only once per
     * view; without it each later Loaded emission would call addItems and addTextChangedListener
     * again and stack duplicates.
     */
    private var hasLoaded = false

    /**
     * The layout is inflated in onCreateView, so the binding is made with bind on the view that
     * already exists rather than inflating a second one.
     */
    private val binding by viewBinding(FragmentEditVehicleUsageBinding::bind)

    private val activityViewModel by activityViewModels<EditAmendmentsActivityViewModel>()
    /**
     * Koin builds the view model with the policy id, asset id and first-amendment flag read from
     * the activity view model; the block runs on first access, so the activity must already be
     * attached.
     */
    private val viewModel by viewModel<EditVehicleUsageViewModel> {
        parametersOf(activityViewModel.policyId,
            activityViewModel.assetId,
            activityViewModel.isFirstAmendment)
    }

    /**
     * Lazy so the dialog is only built on first use, when requireActivity can succeed; most screen
     * states dismiss it, so calling dismiss when it was never shown is a normal path here.
     */
    private val savingSpinner: ProgressBarDialog by lazy { ProgressBarDialog(requireActivity()) }

    /**
     * Fills the usage-type checkbox group from the options and wires its listener; a null input or
     * a null options list leaves the group empty and attaches no listener.
     */
    private fun addOptionsToCheckBoxGroup(
        usageTypeOptions: OptionsInput?,
        checkBoxGroup: FormInputCheckBoxGroup
    ) {
        usageTypeOptions?.let {
            it.options?.let { optionsInputItems ->
                optionsInputItems.filter { it.value != null }.map { item ->
                    item.toCheckBoxGroupItem(item.value!!)
                }.let {
                    try {
                        checkBoxGroup.addItems(it)
                    } catch (e: IllegalStateException) {
                        // An IllegalStateException from addItems is reported to the view model
                        // with the item class name instead of crashing; the listener below is
                        // still attached.
                        viewModel.onInvalidGroupItemState(FormInputItem::class.java.name)
                    }
                }
                // Checking a box clears the group error, but unchecking never sets it again;
                // showUsageTypeValidationError decides that when the view model emits an error.
                checkBoxGroup.setItemSelectedListener { formInputItem, isChecked ->
                    if(isChecked) checkBoxGroup.setErrorShown(false)
                    viewModel.onUsageTypeOptionsCheckChanged(
                        isChecked,
                        formInputItem.value
                    )
                }
            }
        }
    }

    /**
     * Shared by the kilometres and GST groups: every option becomes a radio item, and onSelected
     * passes the chosen value to the view model callback for that group.
     */
    private fun addOptionsToRadioGroup(
        options: OptionsInput?,
        radioGroup: FormInputRadioGroup,
        onSelected: (String) -> Unit,
    ) {
        options?.let { optionsInput ->
            optionsInput.options?.map {
                it.toRadioGroupItem()
            }?.let {
                try {
                    radioGroup.addItems(it, true)
                } catch (e: IllegalStateException) {
                    // Same error path as the checkbox group, reported with the radio item class
                    // name.
                    viewModel.onInvalidGroupItemState(RadioGroupItem::class.java.name)
                }
            }
        }
        // Attached even when options is null; any selection hides the group error, and a null item
        // or null value skips onSelected, so the view model only ever gets a real string.
        radioGroup.setItemSelectedListener {
            radioGroup.showError(false)
            it?.value?.let { option ->
                onSelected(option)
            }
        }
    }

    /**
     * A load failure has no form to return to, so the error view's action calls viewModel.exit;
     * the toolbar is hidden and the saving dialog dismissed in case a save was showing it.
     */
    private fun displayFullScreenLoadingError(appException: AppException) {
        binding.apply {
            crossfade(listOf(scrollView, loadingSpinner, errorView), errorView)
            errorView.setError(appException, {
                viewModel.exit()
            })
            ViewVisibility.hide(toolbar)
            savingSpinner.dismiss()
        }
    }

    /**
     * Unlike the loading error, the error view's action here calls hideError, which brings back
     * the form and re-emits the loaded state instead of leaving the flow.
     */
    private fun displayFullScreenSaveError(appException: AppException) {
        binding.apply {
            crossfade(listOf(scrollView, loadingSpinner, errorView), errorView)
            errorView.setError(appException, {
                hideError()
            })
            ViewVisibility.hide(toolbar)
            savingSpinner.dismiss()
        }
    }

    /**
     * Shows and fills each section by whether its field in editVehicleUsage is null. It runs only
     * on the first Loaded state; updateVisibility runs right after it, so for the hours, GST and
     * car-sharing views the visibility flags, not these null checks, decide what is shown in the
     * end.
     */
    private fun generateUi(visibilityWrapper: EditVehicleUsageVisibilityWrapper) {
        binding.apply {
            ViewVisibility.show(toolbar)
            // The scroll view is brought forward before the sections are filled; the last step
            // brings contentContainer forward once everything is set up.
            crossfade(listOf(errorView, loadingSpinner, scrollView), scrollView)
            visibilityWrapper.editVehicleUsage.title?.let {
                toolbar.setTitle(it)
            }
            if (visibilityWrapper.editVehicleUsage.usageTypeHeaderField != null) {
                ViewVisibility.show(usageTypeHeader)
                usageTypeHeader.configureToAmendments(visibilityWrapper.editVehicleUsage.usageTypeHeaderField)
            } else {
                ViewVisibility.hide(usageTypeHeader)
            }
            if (visibilityWrapper.editVehicleUsage.usageTypeOptions != null) {
                ViewVisibility.show(vehicleUsageCheckboxGroup)
                addOptionsToCheckBoxGroup(
                    visibilityWrapper.editVehicleUsage.usageTypeOptions,
                    vehicleUsageCheckboxGroup)
            } else {
                ViewVisibility.hide(vehicleUsageCheckboxGroup)
            }
            if (visibilityWrapper.editVehicleUsage.hoursUsageHeaderField != null) {
                ViewVisibility.show(hoursHeader)
                hoursHeader.configureToAmendments(visibilityWrapper.editVehicleUsage.hoursUsageHeaderField)
            } else {
                ViewVisibility.hide(hoursHeader)
            }
            if (visibilityWrapper.editVehicleUsage.hoursUsageInput != null) {
                ViewVisibility.show(hoursInput)
                setupHoursInput(visibilityWrapper.editVehicleUsage.hoursUsageInput)
            } else {
                ViewVisibility.hide(hoursInput)
            }
            if (visibilityWrapper.editVehicleUsage.carSharingHeaderField != null) {
                ViewVisibility.show(carSharingHeader)
                carSharingHeader.configureToAmendments(visibilityWrapper.editVehicleUsage.carSharingHeaderField)
            } else {
                ViewVisibility.hide(carSharingHeader)
            }
            if (visibilityWrapper.editVehicleUsage.carSharingInput != null) {
                ViewVisibility.show(carSharingInput)
                setupCarSharingInput(visibilityWrapper.editVehicleUsage.carSharingInput)
            } else {
                ViewVisibility.hide(carSharingInput)
            }
            if (visibilityWrapper.editVehicleUsage.kilometreUsageHeaderField != null) {
                ViewVisibility.show(kilometresUsageHeader)
                kilometresUsageHeader.configureToAmendments(visibilityWrapper.editVehicleUsage.kilometreUsageHeaderField)
            } else {
                ViewVisibility.hide(kilometresUsageHeader)
            }
            if (visibilityWrapper.editVehicleUsage.kilometreUsageOptions != null) {
                ViewVisibility.show(kilometresUsageRadioGroup)
                addOptionsToRadioGroup(
                    visibilityWrapper.editVehicleUsage.kilometreUsageOptions,
                    kilometresUsageRadioGroup,
                    viewModel::onKilometresItemSelected)
                // The kilometres link is only shown when the options carry a textLink, which is
                // wrapped in an AppAction and passed to the action view.
                if (visibilityWrapper.editVehicleUsage.kilometreUsageOptions?.textLink != null) {
                    ViewVisibility.show(kilometresActionView)
                    visibilityWrapper.editVehicleUsage.kilometreUsageOptions?.textLink?.let {
                        setupKilometresActionView(AppAction(it))
                    }
                } else {
                    ViewVisibility.hide(kilometresActionView)
                }
            } else {
                ViewVisibility.hide(kilometresUsageRadioGroup)
            }
            // The alert box is shown whenever gstAlert exists; its title and message are each set
            // only when present, so a missing one keeps whatever the layout already holds.
            if (visibilityWrapper.editVehicleUsage.gstAlert != null) {
                ViewVisibility.show(gstAlertBox)
                visibilityWrapper.editVehicleUsage.gstAlert?.let {
                    it.alertTitle?.let {
                        gstAlertBox.setTitle(it)
                    }
                }
                visibilityWrapper.editVehicleUsage.gstAlert?.let {
                    it.alertMessage?.let {
                        gstAlertBox.setDescriptionText(it, null)
                    }
                }
            } else {
                ViewVisibility.hide(gstAlertBox)
            }
            if (visibilityWrapper.editVehicleUsage.gstUsageHeaderField != null) {
                ViewVisibility.show(gstHeader)
                gstHeader.configureToAmendments(visibilityWrapper.editVehicleUsage.gstUsageHeaderField)
            } else {
                ViewVisibility.hide(gstHeader)
            }
            if (visibilityWrapper.editVehicleUsage.gstUsageOptions != null) {
                ViewVisibility.show(gstRadioGroup)
                addOptionsToRadioGroup(
                    visibilityWrapper.editVehicleUsage.gstUsageOptions,
                    gstRadioGroup,
                    viewModel::onGstItemSelected)
            } else {
                ViewVisibility.hide(gstRadioGroup)
            }
            if (visibilityWrapper.editVehicleUsage.inputTaxCreditInput != null) {
                ViewVisibility.show(gstInput)
                setupGstInput(visibilityWrapper.editVehicleUsage.inputTaxCreditInput)
            } else {
                ViewVisibility.hide(gstInput)
            }
            // The save button is only shown once the form has been built, so it cannot be pressed
            // while loading or on the error view.
            ViewVisibility.show(saveButton)
            crossfade(listOf(errorView, loadingSpinner, contentContainer), contentContainer)
        }
    }

    /**
     * Maps the error location from the view model to the view to scroll to; null or any unmatched
     * value falls back to the scroll view. TAX maps to the GST header and GST maps to the GST
     * radio group.
     */
    private fun getScrollLocation(location: EditVehicleUsageErrorScrollLocation?): View {
        return when (location) {
            EditVehicleUsageErrorScrollLocation.USAGE -> binding.vehicleUsageCheckboxGroup
            EditVehicleUsageErrorScrollLocation.HOURS -> binding.hoursHeader
            EditVehicleUsageErrorScrollLocation.CAR_SHARING -> binding.carSharingHeader
            EditVehicleUsageErrorScrollLocation.GST -> binding.gstRadioGroup
            EditVehicleUsageErrorScrollLocation.TAX -> binding.gstHeader
            else -> binding.scrollView
        }
    }

    /**
     * Used by the save-error action: the form comes back into view and showLoadedState makes the
     * view model emit Loaded again; since hasLoaded is already true, that only runs
     * updateVisibility and dismisses the saving dialog.
     */
    private fun hideError() {
        // Show the last state
        binding.apply {
            crossfade(listOf(scrollView, errorView, loadingSpinner), scrollView)
            ViewVisibility.show(toolbar)
            viewModel.showLoadedState()
        }
    }

    /**
     * Back handling is left to the view model; any navigation or dialog that follows arrives
     * through navigateUpEvent, exitFlowEvent or showUnSavedDataDialog, which setupData observes.
     */
    override fun handleBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_edit_vehicle_usage,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance, and this flag with it, can outlive its view; a recreated view
        // starts empty and must be built again by the next Loaded state.
        hasLoaded = false
        setupUi()
        // Observers are registered before the view model's onViewCreated so that states it emits
        // as it starts reach this fragment.
        setupData()
        viewModel.onViewCreated()
        viewModel.trackViewCreated(activityViewModel.policyId)
    }

    /**
     * Configures the car-sharing field. The digits filter is only applied when the input has a
     * precision and uses fixed arguments 3 and 0; every text change is sent whole to the view
     * model in afterTextChanged.
     */
    private fun setupCarSharingInput(carSharingInput: OptionsInput?) {
        binding.carSharingInput.apply {
            carSharingInput?.let { input ->
                configureToAmendments(input)
                setDividerType(DividerType.FULL)
                if (input.precision != null) {
                    editText?.filters =
                        arrayOf(DecimalDigitsInputFilter(3, 0))
                }
                editText?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.onCarSharingInputChanged(s.toString())
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) = Unit
                })
                // Only gaining focus is reported; losing focus triggers nothing.
                editText?.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        viewModel.onCarSharingInputFocused()
                    }
                }
            }
        }
    }

    private fun setupData() {
        // Every screen state is handled here; Loading and Saving are the only two without a
        // payload.
        viewModel.screenState.observe(viewLifecycleOwner) {
            when (it) {
                is EditVehicleUsageScreenState.Error.ErrorLoadingFlow -> {
                    displayFullScreenLoadingError(it.appException)
                }
                is EditVehicleUsageScreenState.Error.ErrorSaveFlow -> {
                    displayFullScreenSaveError(it.appException)
                }
                is EditVehicleUsageScreenState.Error.ErrorUnprocessableFlow -> {
                    // The saving dialog is dismissed and the unprocessable error goes to the
                    // activity view model; when it emits hideUnprocessableErrorState, the observer
                    // at the end of this method restores the loaded state.
                    savingSpinner.dismiss()
                    activityViewModel.handleUnprocessableError(it.unprocessableException)
                }
                is EditVehicleUsageScreenState.Loaded -> {
                    // Only the first Loaded state builds the UI, but every Loaded state refreshes
                    // visibility, so later emissions can change which sections show without
                    // rebuilding them.
                    if (!hasLoaded) {
                        generateUi(it.editVehicleUsageVisibilityWrapper)
                        hasLoaded = true
                    }
                    updateVisibility(it.editVehicleUsageVisibilityWrapper)
                    savingSpinner.dismiss()
                }
                EditVehicleUsageScreenState.Loading -> showLoading()
                EditVehicleUsageScreenState.Saving -> savingSpinner.show()
            }
        }
        // Each validation error stream goes to its own show function, which takes the nullable
        // message directly.
        viewModel.usageTypeValidationError.observe(viewLifecycleOwner, ::showUsageTypeValidationError)
        viewModel.usageHoursValidationError.observe(viewLifecycleOwner, ::showUsageHoursValidationError)
        viewModel.carSharingValidationError.observe(viewLifecycleOwner, ::showCarSharingValidationError)
        viewModel.gstOptionSelectionError.observe(viewLifecycleOwner, ::showGstOptionsSelectionError)
        viewModel.gstInputValidationError.observe(viewLifecycleOwner, ::showGstInputValidationError)
        // Reaching the summary screen ends a save, so the saving dialog is dismissed before
        // navigating with no arguments or options.
        viewModel.navigateToSummaryScreen.observe(viewLifecycleOwner) {
            savingSpinner.dismiss()
            navController.navigate(R.id.nav_action_open_edit_amendments_summary,
                null,
                null)
        }
        viewModel.exitFlowEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }
        viewModel.navigateUpEvent.observe(viewLifecycleOwner) {
            navController.navigateUp()
        }
        viewModel.showUnSavedDataDialog.observe(viewLifecycleOwner) {
            showAbandonChangesDialog()
        }

        // The view model names the section holding the first error, and getScrollLocation turns it
        // into the view to scroll to.
        viewModel.scrollToErrorLocation.observe(viewLifecycleOwner) {
            binding.scrollView.smoothScrollTo(getScrollLocation(it))
        }

        // A null message is ignored; otherwise the dialog is shown and the popup is tracked with
        // the same message.
        viewModel.displayConditionalMessage.observe(viewLifecycleOwner) { conditionalMessage ->
            conditionalMessage?.let {
                showConditionalMessageDialog(it)
                viewModel.trackConditionalMessagePopUp(it)
            }
        }

        activityViewModel.hideUnprocessableErrorState.observe(viewLifecycleOwner) {
            viewModel.showLoadedState()
        }
    }

    /**
     * Configures the GST field like the other inputs, and also routes its text link through
     * handleAction. The filter's second argument comes from the input's precision, e.g. precision
     * 2 gives DecimalDigitsInputFilter(3, 2).
     */
    private fun setupGstInput(inputTaxCreditInput: OptionsInput?) {
        binding.gstInput.apply {
            inputTaxCreditInput?.let { input ->
                configureToAmendments(input)
                setDividerType(DividerType.FULL)
                input.textLink?.let {
                    setTextLinkListener { handleAction(AppAction(it)) }
                }
                if (input.precision != null) {
                    editText?.filters =
                        arrayOf(DecimalDigitsInputFilter(3, input.precision ?: 0))
                }
                editText?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.onGstInputChanged(s.toString())
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) = Unit

                })
                editText?.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        viewModel.onGstInputFocused()
                    }
                }
            }
        }
    }


    /**
     * Configures the hours field: the filter is only applied when a precision is present, with
     * fixed arguments 3 and 0, and text and focus changes go to the hours callbacks on the view
     * model.
     */
    private fun setupHoursInput(hoursUsageInput: OptionsInput?) {
        binding.hoursInput.apply {
            hoursUsageInput?.let { input ->
                configureToAmendments(input)
                setDividerType(DividerType.FULL)
                if (input.precision != null) {
                    editText?.filters =
                        arrayOf(DecimalDigitsInputFilter(3, 0))
                }
                editText?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.onHoursInputChanged(s.toString())
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) = Unit

                })
                editText?.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        viewModel.onHoursInputFocused()
                    }
                }
            }
        }
    }

    /**
     * The action view shows the action's text, and a tap passes the same AppAction to
     * handleAction.
     */
    private fun setupKilometresActionView(textLink: AppAction?) {
        binding.kilometresActionView.apply {
            textLink?.let {
                setActionText(it.action.text)
                setOnActionListener { handleAction(it) }
            }
        }
    }

    /**
     * Only wiring that does not depend on loaded data lives here: toolbar back navigation and the
     * save click.
     */
    private fun setupUi() {
        binding.apply {
            toolbar.setBackButtonForActivity(requireActivity())
            saveButton.setOnClickListener { viewModel.onSaveButtonClick() }
        }
    }

    /**
     * Confirming the unsaved-changes dialog calls viewModel.exit.
     */
    private fun showAbandonChangesDialog() {
        MaterialAlertDialogBuilder(requireActivity()).createUnsavedChangesDialog(viewModel::exit).show()
    }

    /**
     * The message goes straight to setError, including null.
     */
    private fun showCarSharingValidationError(error: String?) {
        binding.carSharingInput.apply {
            setError(error)
        }
    }

    /**
     * The dialog uses the generic OK and cancel labels, and onOkDismissAction is the callback
     * passed to the builder.
     */
    private fun showConditionalMessageDialog(conditionalMessage: ConditionalMessage) {
        MaterialAlertDialogBuilder(requireActivity()).createConditionalMessageDialog(
            conditionalMessage,
            getString(R.string.generic_service_error_ok),
            getString(R.string.generic_unprocessable_error_cancel_button),
            viewModel::onOkDismissAction).show()
    }

    private fun showGstInputValidationError(error: String?) {
        binding.gstInput.apply {
            setError(error)
        }
    }

    /**
     * The text is set first, then the error is shown only for a non-null message, so null hides
     * it.
     */
    private fun showGstOptionsSelectionError(error: String?) {
        binding.gstRadioGroup.apply {
            setErrorText(error)
            showError(error != null)
        }
    }

    /**
     * Loading replaces any save in progress, so the saving dialog is dismissed and only the
     * loading spinner is brought forward.
     */
    private fun showLoading() {
        savingSpinner.dismiss()
        binding.apply {
            ViewVisibility.show(toolbar)
            crossfade(listOf(scrollView, errorView, loadingSpinner), loadingSpinner)
        }
    }

    private fun showUsageHoursValidationError(error: String?) {
        binding.hoursInput.apply {
            setError(error)
        }
    }

    /**
     * A null error changes nothing. A non-null error shows only when no box is checked: with zero
     * checked the message appears, and with one or more checked the error is hidden.
     */
    private fun showUsageTypeValidationError(error: String?) {
        error?.let {
            binding.vehicleUsageCheckboxGroup.apply {
                if (getSelectedItems().isEmpty()) {
                    setErrorText(error)
                    setErrorShown(true)
                } else {
                    setErrorShown(false)
                }
            }
        }

    }

    /**
     * Driven by the flags on the wrapper: the hours header and input share one flag, as do the
     * car-sharing pair and the three GST views, while the percentage input has its own flag.
     */
    private fun updateVisibility(visibilityWrapper: EditVehicleUsageVisibilityWrapper) {
        binding.apply {
            hoursHeader.visibility =
                if (visibilityWrapper.isHoursUsageVisible) View.VISIBLE else View.GONE
            hoursInput.visibility =
                if (visibilityWrapper.isHoursUsageVisible) View.VISIBLE else View.GONE
            gstAlertBox.visibility =
                if (visibilityWrapper.isGstVisible) View.VISIBLE else View.GONE
            gstHeader.visibility =
                if (visibilityWrapper.isGstVisible) View.VISIBLE else View.GONE
            gstRadioGroup.visibility =
                if (visibilityWrapper.isGstVisible) View.VISIBLE else View.GONE
            // The GST radio divider is indented when the percentage input is shown below it and
            // full otherwise.
            gstRadioGroup.setDividerType(if (visibilityWrapper.isPercentageTaxCreditInputVisible) DividerType.INDENTED else DividerType.FULL)
            gstInput.visibility =
                if (visibilityWrapper.isPercentageTaxCreditInputVisible) View.VISIBLE else View.GONE
            carSharingHeader.visibility =
                if (visibilityWrapper.isCarSharingUsageVisible) View.VISIBLE else View.GONE
            carSharingInput.visibility =
                if (visibilityWrapper.isCarSharingUsageVisible) View.VISIBLE else View.GONE
            // Each Loaded state ends with the loading spinner hidden, whatever the crossfades left
            // on screen.
            ViewVisibility.hide(loadingSpinner)
        }
    }
}
