/*
 * Shows the motor sum insured amendment form and turns EditMotorSumInsuredViewModel's screen
 * states into a loading spinner, the form, an error view or a saving dialog. Koin builds that view
 * model with isFirstAmendment from the activity-shared EditAmendmentsActivityViewModel, and every
 * load or save passes that activity view model's policyId and assetId. Observers are registered
 * before viewModel.onViewCreated, so the first state reaches them. Navigation, exit and the
 * unsaved-changes dialog arrive as separate LiveData events. Unprocessable errors are handed to
 * the activity view model, whose hideUnprocessableErrorState brings the form back.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import app.util.ViewVisibility
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentEditMotorSumInsuredBinding
import au.com.welberia.customerapp.feature.policy.amendment.common.view.createUnsavedChangesDialog
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivityViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editmotorsuminsured.domain.model.EditMotorSumInsured
import au.com.welberia.customerapp.feature.policy.amendment.util.configureToAmendments
import au.com.welberia.customerapp.feature.policy.amendment.util.toRadioGroupItem
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Amendment screen for the motor sum insured: the sum insured option, and the agreed value when
 * the option that needs one is selected. Saving goes on to the excess screen.
 */
@PolicySuite
class EditMotorSumInsuredFragment : AppFragment() {

    /**
     * Bound to the inflated root, so it is only usable while the view exists.
     */
    private val binding by viewBinding(FragmentEditMotorSumInsuredBinding::bind)

    /**
     * One instance is shared by all fragments of the activity, which lets the policy and asset ids
     * and the unprocessable-error handling carry across amendment screens.
     */
    private val activityViewModel: EditAmendmentsActivityViewModel by activityViewModels()

    private val viewModel by viewModel<EditMotorSumInsuredViewModel> {
        // Read only once, when the view model is first created.
        parametersOf(activityViewModel.isFirstAmendment)
    }

    /**
     * Created on the first show or dismiss, with requireContext, so the first touch must happen
     * while the fragment is attached.
     */
    private val savingSpinner by lazy { ProgressBarDialog(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_edit_motor_sum_insured, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setBackButtonForActivity(requireActivity())
        binding.saveButton.setOnClickListener {
            // The ids are read at click time, not captured when the listener is set.
            viewModel.onSaveButtonClicked(activityViewModel.policyId, activityViewModel.assetId)
        }
        // If the input has no EditText, no listener is set. Otherwise every change sends the whole
        // current text.
        binding.agreedValueInput.editText?.doAfterTextChanged { viewModel.onAgreedSumValueChanged(it.toString()) }
        setupViewModelObservers()
        // Called after the observers, so the Loading or Loaded state it emits is rendered.
        viewModel.onViewCreated(activityViewModel.policyId, activityViewModel.assetId)
    }

    override fun handleBackPressed() {
        // Back is decided by the view model, which answers with navigateUpEvent, the unsaved-data
        // dialog or exit.
        viewModel.onBackPressed()
    }

    private fun setupViewModelObservers() {
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is EditMotorSumInsuredScreenState.Loading -> showContent(binding.loadingSpinner)
                is EditMotorSumInsuredScreenState.Saving -> savingSpinner.show()
                is EditMotorSumInsuredScreenState.Loaded -> showLoadedState(state.data)
                is EditMotorSumInsuredScreenState.Error.ErrorLoadingFlow ->
                    showError(state.appException) { viewModel.exit() }
                is EditMotorSumInsuredScreenState.Error.ErrorSaveFlow ->
                    showError(state.appException) { viewModel.showLoadedState() }
                is EditMotorSumInsuredScreenState.Error.ErrorUnprocessableFlow -> {
                    // No showLoadedState or showError runs for this state, so the saving dialog
                    // has to be dismissed here.
                    savingSpinner.dismiss()
                    activityViewModel.handleUnprocessableError(state.unprocessableException)
                }
            }
        }
        viewModel.agreedSumVisibility.observe(viewLifecycleOwner) { binding.agreedValueGroup.isVisible = it }
        viewModel.agreedSumError.observe(viewLifecycleOwner) { binding.agreedValueInput.setError(it) }
        viewModel.navigateToExcessScreen.observe(viewLifecycleOwner) {
            // The saving dialog is closed before leaving, so it does not outlive the screen.
            savingSpinner.dismiss()
            navController.navigate(EditMotorSumInsuredFragmentDirections.navActionOpenExcessAmendments())
        }
        viewModel.exitFlowEvent.observe(viewLifecycleOwner) { activity?.finish() }
        viewModel.navigateUpEvent.observe(viewLifecycleOwner) { navController.navigateUp() }
        viewModel.showUnSavedDataDialog.observe(viewLifecycleOwner) {
            // The dialog is given viewModel::exit as its confirm action.
            MaterialAlertDialogBuilder(requireActivity()).createUnsavedChangesDialog(viewModel::exit).show()
        }
        // When the activity hides its unprocessable error, the form is shown again.
        activityViewModel.hideUnprocessableErrorState.observe(viewLifecycleOwner) { viewModel.showLoadedState() }
    }

    private fun showLoadedState(data: EditMotorSumInsured) {
        // Loaded can follow a save error, so a saving dialog that is still showing is closed.
        savingSpinner.dismiss()
        ViewVisibility.show(binding.toolbar)
        showContent(binding.scrollView)
        data.title?.let { binding.toolbar.setTitle(it) }
        binding.header.configureToAmendments(data.header)
        binding.agreedValueHeader.configureToAmendments(data.agreedValueHeader)
        binding.agreedValueInput.configureToAmendments(data.agreedValueInput)
        binding.sumRadioGroup.run {
            // Old items are removed first, so showing Loaded again after an error does not
            // duplicate the options.
            removeAllItems()
            try {
                // Null options become an empty list. If addItems throws IllegalStateException, the
                // view model is told, and the rest of the form and the listener are still set.
                addItems(data.sumInput?.options.orEmpty().map { it.toRadioGroupItem() }, true)
            } catch (e: IllegalStateException) {
                viewModel.onInvalidRadioGroupItemState()
            }
            // A null item or a null value is ignored.
            setItemSelectedListener { item -> item?.value?.let(viewModel::onSumItemSelected) }
        }
    }

    private fun showError(appException: AppException, onButtonClicked: () -> Unit) {
        savingSpinner.dismiss()
        // The toolbar is hidden on error; showLoadedState shows it again.
        ViewVisibility.hide(binding.toolbar)
        showContent(binding.errorView)
        binding.errorView.setError(appException, onButtonClicked)
    }

    private fun showContent(view: View) {
        // Crossfades among the three areas so that only the given view ends up shown.
        listOf(binding.loadingSpinner, binding.scrollView, binding.errorView).crossfade(view)
    }
}
