/*
 * Shows the GST amendment form, drawing it from the screen states that EditGSTViewModel posts and
 * sending user input back to that view model. onViewCreated wires the toolbar, the save button and
 * the observers, then calls viewModel.onViewCreated() to start loading. The first Loaded state
 * builds the form once, and later Loaded states only change which input is visible. The loading
 * spinner, form, error view and success view are crossfaded as one set. Back presses, save results
 * and errors come back as view-model events that navigate up, finish the activity or show a
 * dialog.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editgst.view

import app.util.ViewVisibility
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.form.binding.DividerType
import au.com.welberia.android.components.forminput.RadioGroupItem
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import au.com.welberia.android.components.alertbox.AlertBox
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.DecimalDigitsInputFilter
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.component.FieldType
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.databinding.FragmentEditGstBinding
import au.com.welberia.customerapp.feature.policy.amendment.common.view.createUnsavedChangesDialog
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivityViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editgst.domain.model.EditGSTSuccessMessage
import au.com.welberia.customerapp.feature.policy.amendment.util.configureToAmendments
import au.com.welberia.customerapp.feature.policy.amendment.util.toRadioGroupItem
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@PolicySuite
class EditGSTFragment : AppFragment() {

    private val binding by viewBinding(FragmentEditGstBinding::bind)

    private val activityViewModel: EditAmendmentsActivityViewModel by activityViewModels()

    /**
     * Koin builds the view model with the policy id, asset id and first-amendment flag read from
     * the activity-scoped EditAmendmentsActivityViewModel.
     */
    private val viewModel by viewModel<EditGSTViewModel> {
        parametersOf(
            activityViewModel.policyId,
            activityViewModel.assetId,
            activityViewModel.isFirstAmendment
        )
    }

    /**
     * Lazy, so requireContext() runs only once the fragment is attached; this single dialog is
     * shown for Saving and dismissed by most other states.
     */
    private val savingSpinner by lazy { ProgressBarDialog(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_edit_gst, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        // Observers are registered before viewModel.onViewCreated() so that the states it posts
        // are drawn.
        setupViewModelObservers()

        viewModel.onViewCreated()
    }

    override fun handleBackPressed() {
        // The view model decides the outcome, reporting it through showUnSavedDataDialog,
        // navigateUpEvent or exitFlowEvent, all observed below.
        viewModel.onBackPressed()
    }

    private fun setupUI() {
        binding.toolbar.setBackButtonForActivity(requireActivity())

        binding.saveButton.setOnClickListener {
            viewModel.onSaveButtonClick()
        }
    }

    private fun showAbandonChangesDialog() {
        // Confirming the dialog calls viewModel.exit.
        MaterialAlertDialogBuilder(requireActivity())
            .createUnsavedChangesDialog(viewModel::exit)
            .show()
    }

    private fun showLoading() {
        savingSpinner.dismiss()

        ViewVisibility.show(binding.toolbar)
        getViewsList().crossfade(binding.loadingSpinner)
    }

    /**
     * Each optional section (alert, header, radio group, tax-credit input) is shown only when its
     * data is non-null and hidden otherwise; the save button is always shown.
     */
    private fun showLoadedState(uiEditGST: UIEditGST) {
        val editGST = uiEditGST.editGST
        ViewVisibility.show(binding.toolbar)
        getViewsList().crossfade(binding.scrollView)

        editGST.title?.let {
            binding.toolbar.setTitle(it)
        }

        val gstAlert = editGST.gstAlert
        if (gstAlert != null) {
            with(binding.gstAlertBox) {
                ViewVisibility.show(this)
                gstAlert.alertTitle?.let { setTitle(it) }
                gstAlert.alertMessage?.let { setDescriptionText(it, null) }
                val linkAction = gstAlert.linkAction
                if (linkAction != null) {
                    setLinkText(linkAction.text)
                    // The link action is wrapped in an AppAction and handled by handleAction.
                    setActionListener { handleAction(AppAction(linkAction)) }
                }
            }
        } else {
            ViewVisibility.hide(binding.gstAlertBox)
        }

        binding.gstHeader.run {
            editGST.gstUsageHeaderField?.let {
                ViewVisibility.show(this)
                configureToAmendments(it)
            } ?: ViewVisibility.hide(this)
        }

        binding.gstRadioGroup.run {
            editGST.gstUsageOptions?.let {
                ViewVisibility.show(this)
                addOptionsToRadioGroup(it, binding.gstRadioGroup) { selection ->
                    viewModel.onGstItemSelected(selection)
                }
            } ?: ViewVisibility.hide(this)
        }

        binding.gstInput.run {
            editGST.inputTaxCreditInput?.let {
                ViewVisibility.show(this)
                setupGstInput(it)
            } ?: ViewVisibility.hide(this)
        }

        ViewVisibility.show(binding.saveButton)
    }

    private fun showSavingSuccessScreen(successScreenResponse: EditGSTSuccessMessage) {
        successScreenResponse.title?.let {
            binding.toolbar.run {
                hideBackButton()
                this.setTitle(it)
            }
        }

        // Fields are scanned in order, so if several Header or InfoLabelView fields exist, the
        // last one of each type wins.
        var successHeader: String? = null
        var successDescription: String? = null

        successScreenResponse.groups?.let { groups ->
            for (group in groups) {
                for (field in group.fields) {
                    when (field.fieldType) {
                        FieldType.Header -> successHeader = field.description
                        FieldType.InfoLabelView -> successDescription = field.description
                        else -> {
                        }
                    }
                }
            }
        }

        savingSpinner.dismiss()
        // The keyboard is hidden so it does not cover the success view.
        ViewVisibility.hideKeyboard(requireActivity())

        getViewsList().crossfade(binding.successMessageView)
        binding.successMessageView.run {
            setDefaultSuccessIcon()
            successHeader?.let { setHeader(it) }
            successDescription?.let { setDescription(it) }
            setPrimaryButtonLabel(R.string.policy_ok)
            // OK leaves the flow through viewModel.exit rather than returning to the form.
            primaryButtonListener = {
                viewModel.exit()
            }
            scrollToBottom()
        }
    }

    /**
     * A loading error has no form to return to, so its retry action exits.
     */
    private fun displayFullScreenLoadingError(appException: AppException) {
        savingSpinner.dismiss()

        getViewsList().crossfade(binding.errorView)
        ViewVisibility.hide(binding.toolbar)
        binding.errorView.setError(appException, { viewModel.exit() })
    }

    /**
     * Unlike a loading error, the error action here goes back to the form; those views are not
     * rebuilt, so entered values stay.
     */
    private fun displayFullScreenSaveError(appException: AppException) {
        savingSpinner.dismiss()

        getViewsList().crossfade(binding.errorView)
        ViewVisibility.hide(binding.toolbar)
        binding.errorView.setError(appException, { hideError() })
    }

    private fun hideError() {
        // The success view is left out of this list, so it is not part of this crossfade.
        listOf<View>(
            binding.scrollView,
            binding.errorView,
            binding.loadingSpinner,
        ).crossfade(binding.scrollView)
        ViewVisibility.show(binding.toolbar)
        // Asks the view model to post Loaded again so the visibility and divider of the tax-credit
        // input are reapplied.
        viewModel.showLoadedState()
    }

    /**
     * The four content views are crossfaded together, so each state change targets one of them.
     */
    private fun getViewsList(): List<View> = listOf(
        binding.loadingSpinner,
        binding.scrollView,
        binding.errorView,
        binding.successMessageView,
    )

    private fun setupViewModelObservers() {
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is EditGSTScreenState.Loading -> showLoading()
                is EditGSTScreenState.Loaded -> {
                    // The flag lives on the view model, so radio items, text watchers and
                    // listeners are added only on the first Loaded state, not on each reselection
                    // or edit.
                    if (!viewModel.hasScreenLoaded) {
                        showLoadedState(state.uiEditGST)
                        viewModel.hasScreenLoaded = true
                    }

                    // Runs on every Loaded state, for example after a radio selection switches the
                    // percentage input on or off.
                    updateVisibility(state.uiEditGST)

                    savingSpinner.dismiss()
                }

                is EditGSTScreenState.Saving -> savingSpinner.show()
                is EditGSTScreenState.Saved -> {
                    savingSpinner.dismiss()
                    showSavingSuccessScreen(state.successScreenResponse)
                }

                is EditGSTScreenState.Error.ErrorLoadingFlow -> {
                    displayFullScreenLoadingError(state.appException)
                }

                is EditGSTScreenState.Error.ErrorSaveFlow -> {
                    displayFullScreenSaveError(state.appException)
                }

                is EditGSTScreenState.Error.ErrorUnprocessableFlow -> {
                    savingSpinner.dismiss()
                    // The activity view model handles this error; when it posts
                    // hideUnprocessableErrorState, the observer below restores the form.
                    activityViewModel.handleUnprocessableError(state.unprocessableException)
                }
            }
        }

        viewModel.gstOptionSelectionError.observe(viewLifecycleOwner) {
            showGstOptionsSelectionError(it)
        }

        viewModel.gstInputValidationError.observe(viewLifecycleOwner) {
            showGstInputValidationError(it)
        }

        viewModel.exitFlowEvent.observe(viewLifecycleOwner) {
            // Exit finishes the whole activity, whereas navigateUpEvent only pops this fragment.
            activity?.finish()
        }

        viewModel.navigateUpEvent.observe(viewLifecycleOwner) {
            navController.navigateUp()
        }

        viewModel.showUnSavedDataDialog.observe(viewLifecycleOwner) {
            showAbandonChangesDialog()
        }

        activityViewModel.hideUnprocessableErrorState.observe(viewLifecycleOwner) {
            viewModel.showLoadedState()
        }
    }

    private fun showGstInputValidationError(errorMessage: String?) {
        binding.gstInput.setError(errorMessage)
    }

    private fun showGstOptionsSelectionError(errorMessage: String?) {
        binding.gstRadioGroup.run {
            setErrorText(errorMessage)
            // A null message hides the error; any other message shows it.
            showError(errorMessage != null)
        }
    }

    private fun updateVisibility(wrapper: UIEditGST) {
        // When the percentage input is visible the radio group gets an INDENTED divider so it runs
        // into the input below; otherwise it gets FULL.
        val dividerType = if (wrapper.isPercentageTaxCreditInputVisible) {
            DividerType.INDENTED
        } else {
            DividerType.FULL
        }

        binding.gstRadioGroup.setDividerType(dividerType)
        binding.gstInput.isVisible = wrapper.isPercentageTaxCreditInputVisible

        // The spinner is hidden directly as well, since a Loaded state never needs it.
        ViewVisibility.hide(binding.loadingSpinner)
    }

    private fun setupGstInput(inputTaxCreditInput: OptionsInput?) {
        with(binding.gstInput) {
            inputTaxCreditInput?.let {
                configureToAmendments(it)
                setDividerType(DividerType.FULL)

                it.textLink?.run {
                    setTextLinkListener { handleAction(AppAction(this)) }
                }

                // The filter is set only when precision is given; assigning filters replaces any
                // filters already on the edit text.
                if (it.precision != null) {
                    editText?.filters = arrayOf(DecimalDigitsInputFilter(3, it.precision ?: 0))
                }

                editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        // Every edit sends the whole current text, not just the change.
                        viewModel.onGstInputChanged(s.toString())
                    }
                })

                // Only gaining focus is reported; losing focus is ignored.
                editText?.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        viewModel.onGstInputFocused()
                    }
                }
            }
        }
    }

    private fun addOptionsToRadioGroup(
        options: OptionsInput?,
        radioGroup: FormInputRadioGroup,
        onSelected: (String) -> Unit
    ) {
        // With null options no items are added, but the selection listener below is still
        // attached.
        options?.options?.let { radioItems ->
            val items = radioItems.map { it.toRadioGroupItem() }
            try {
                radioGroup.addItems(items, true)
            } catch (e: IllegalStateException) {
                viewModel.onInvalidGroupItemState(RadioGroupItem::class.java.name)
            }
        }

        radioGroup.setItemSelectedListener {
            // A new selection clears any shown error at once, before the view model re-validates;
            // a null value is not forwarded.
            radioGroup.showError(false)
            it?.value?.let { selectedIndex ->
                onSelected(selectedIndex)
            }
        }
    }
}
