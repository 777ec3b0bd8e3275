/*
 * Runs the screen for editing a vehicle's registration and VIN during a policy amendment. Policy
 * and asset ids come from the activity-scoped view model, and the fragment's own view model loads
 * and saves with them. The layout is redrawn from screenState, which switches between a loading
 * spinner, the form, full-screen errors and a saving dialog. Text edits go to the view model,
 * which sends back per-field errors and a validation trigger; that trigger is debounced before
 * validation runs. Navigation, exit and the unsaved-changes dialog are driven by view-model
 * events, while unprocessable save errors are passed to the activity view model.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.view

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.form.binding.DividerType
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.debounce
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentEditVehicleDetailsBinding
import au.com.welberia.customerapp.feature.policy.amendment.common.view.createUnsavedChangesDialog
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivityViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editvehicledetails.domain.model.EditVehicleDetails
import au.com.welberia.customerapp.feature.policy.amendment.util.configureToAmendments
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.visible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@PolicySuite
class EditVehicleDetailsFragment : AppFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_edit_vehicle_details, container, false)

    /**
     * Read only by setupUI, setupData and the display helpers, all of which run after onCreateView
     * has returned the inflated layout.
     */
    private val binding by viewBinding(FragmentEditVehicleDetailsBinding::bind)

    /**
     * The activity's isFirstAmendment flag is given to the view model as a Koin parameter, and
     * activityViewModel is read at that moment. That happens on first access, in onViewCreated.
     */
    private val viewModel: EditVehicleDetailsViewModel by viewModel {
        parametersOf(activityViewModel.isFirstAmendment)
    }

    private val activityViewModel: EditAmendmentsActivityViewModel by activityViewModels()

    /**
     * Lazy, so the dialog is built against the host activity on first use. The dismiss in
     * onDestroyView builds it if nothing else has.
     */
    private val savingSpinner: ProgressBarDialog by lazy {
        ProgressBarDialog(requireActivity())
    }

    private val tracker: PolicyTracker by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are attached before viewModel.onViewCreated starts loading, so
        // they are in place for the states that loading sets.
        setupUI()
        setupData()
        viewModel.onViewCreated(
            policyId = activityViewModel.policyId,
            assetId = activityViewModel.assetId,
        )
        // Logged every time the view is created, so returning to this screen in the back stack
        // logs it again.
        tracker.trackPolicyContactHistoryAction(
            policyId = activityViewModel.policyId,
            contactHistoryAction = ContactHistoryAction.EDIT_VEHICLE_DETAILS,
        )
    }

    private fun setupUI() {
        binding.toolbar.setBackButtonForActivity(requireActivity())

        binding.regInput.editText?.apply {
            // AllCaps rewrites typed text before the watcher fires, so the view model only
            // receives upper-case input; assigning filters replaces any filters the field already
            // had.
            filters = arrayOf(InputFilter.AllCaps())
            addTextChangedListener(
                object : TextWatcher {
                    // Every edit sends the whole current field text, not just the change, to the
                    // view model.
                    override fun afterTextChanged(s: Editable?) = viewModel.onRegNumInputUpdated(s.toString())
                    override fun beforeTextChanged(s: CharSequence?, p: Int, c: Int, a: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, p: Int, b: Int, c: Int) = Unit
                },
            )
        }
        // Set up like the registration field, but edits go to onVinNumInputUpdated.
        binding.vinInput.editText?.apply {
            filters = arrayOf(InputFilter.AllCaps())
            addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) = viewModel.onVinNumInputUpdated(s.toString())
                    override fun beforeTextChanged(s: CharSequence?, p: Int, c: Int, a: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, p: Int, b: Int, c: Int) = Unit
                },
            )
        }
        // Saving uses the same policy and asset ids that loading used.
        binding.saveButton.setOnClickListener {
            viewModel.saveEditVehicle(activityViewModel.policyId, activityViewModel.assetId)
        }
    }

    private fun setupData() {
        // Every branch other than Saving dismisses savingSpinner on its path, so a finished save
        // never leaves the dialog on screen.
        viewModel.screenState.observe(viewLifecycleOwner) {
            when (it) {
                is EditVehiclesDetailsScreenState.Loading -> showLoading()
                is EditVehiclesDetailsScreenState.Loaded -> showLoadedState(it.data)
                is EditVehiclesDetailsScreenState.Error.ErrorLoadingFlow -> displayFullScreenLoadingError(it.appException)
                is EditVehiclesDetailsScreenState.Error.ErrorSaveFlow -> displayFullScreenSaveError(it.appException)
                is EditVehiclesDetailsScreenState.Saving -> savingSpinner.show()
                is EditVehiclesDetailsScreenState.Error.ErrorUnprocessableFlow ->
                    handleUnprocessableError(it.unprocessableException)
            }
        }
        viewModel.regNumInputError.observe(viewLifecycleOwner) { binding.regInput.setError(it) }
        viewModel.vinNumInputError.observe(viewLifecycleOwner) { binding.vinInput.setError(it) }
        // Bursts of typing pass through debounce, tied to the view's lifecycle scope, before
        // validateInputs is called with the current ids.
        viewModel.validationTrigger.debounce(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
        ).observe(viewLifecycleOwner) {
            viewModel.validateInputs(activityViewModel.policyId, activityViewModel.assetId)
        }
        viewModel.navigateToSummaryScreen.observe(viewLifecycleOwner) { navigateToSummaryScreen() }
        // Once the activity clears its unprocessable-error display, this screen asks its view
        // model to show the form again.
        activityViewModel.hideUnprocessableErrorState.observe(viewLifecycleOwner) { viewModel.showLoadedState() }
        // Finishing the activity ends the whole amendment flow, not just this screen.
        viewModel.exitFlowEvent.observe(viewLifecycleOwner) { activity?.finish() }
        viewModel.navigateUpEvent.observe(viewLifecycleOwner) { navController.navigateUp() }
        viewModel.showUnSavedDataDialog.observe(viewLifecycleOwner) {
            showAbandonChangesDialog()
        }
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not stay attached after the view is torn down.
        savingSpinner.dismiss()
        super.onDestroyView()
    }

    private fun showAbandonChangesDialog() {
        // Confirming the dialog calls viewModel.exit; cancelling leaves the form unchanged.
        MaterialAlertDialogBuilder(requireActivity()).createUnsavedChangesDialog(viewModel::exit).show()
    }

    private fun displayFullScreenLoadingError(appException: AppException) {
        savingSpinner.dismiss()
        crossfade(listOf(binding.scrollView, binding.errorScrollView, binding.loadingSpinner), binding.errorScrollView)
        // A load failure has no form to return to, so the primary action exits.
        binding.errorScrollView.setError(appException = appException, onPrimary = { viewModel.exit() })
        binding.toolbar.gone()
    }

    private fun displayFullScreenSaveError(appException: AppException) {
        savingSpinner.dismiss()
        crossfade(listOf(binding.scrollView, binding.errorScrollView, binding.loadingSpinner), binding.errorScrollView)
        // After a save failure the primary action goes back to the loaded form, where showContent
        // refills the fields from the view model's stored values.
        binding.errorScrollView.setError(
            appException = appException,
            onPrimary = { viewModel.showLoadedState() },
        )
        binding.toolbar.gone()
    }

    private fun handleUnprocessableError(exception: AppException.UnprocessableException) {
        savingSpinner.dismiss()
        // This fragment only clears the spinner; showing the error is left to the activity view
        // model.
        activityViewModel.handleUnprocessableError(exception)
    }

    private fun navigateToSummaryScreen() {
        savingSpinner.dismiss()
        findNavController().navigate(R.id.nav_action_open_edit_amendments_summary)
    }

    /**
     * The crossfade covers all three containers so that exactly one of them, here the spinner,
     * ends up shown.
     */
    private fun showLoading() {
        crossfade(
            listOf(
                binding.scrollView,
                binding.errorScrollView,
                binding.loadingSpinner,
            ),
            binding.loadingSpinner,
        )
        binding.toolbar.visible()
        savingSpinner.dismiss()
    }

    private fun showLoadedState(data: EditVehicleDetails) {
        savingSpinner.dismiss()
        crossfade(listOf(binding.scrollView, binding.errorScrollView, binding.loadingSpinner), binding.scrollView)
        binding.toolbar.visible()
        showContent(data)
    }

    private fun showContent(data: EditVehicleDetails) {
        binding.toolbar.title = data.title
        with(binding.minimumRequirementText) {
            // A null headerField hides the requirement text instead of leaving it empty.
            data.headerField?.let {
                visible()
                this.configureToAmendments(it)
            } ?: gone()
        }
        binding.regInput.apply {
            data.regNumInput?.let {
                visible()
                setLabel(it.label)
                hint = it.placeholder
                // The stored value is written back into the field. This fires the text watcher,
                // which sends the same value to onRegNumInputUpdated, so input typed before a save
                // error survives the redraw.
                editText?.setText(viewModel.regNumInputValue.value)
                setDividerType(DividerType.INDENTED)
            } ?: gone()
        }
        binding.vinInput.apply {
            data.vinNumInput?.let {
                visible()
                setLabel(it.label)
                hint = it.placeholder
                editText?.setText(viewModel.vinNumInputValue.value)
                setDividerType(DividerType.INDENTED)

                // The link is shown only when textLink exists; a null text also clears any earlier
                // link text.
                setTextLinkVisible(it.textLink != null)
                setTextLink(it.textLink?.text)

                setTextLinkListener {
                    // The listener reads textLink again when clicked, wraps it in an AppAction and
                    // passes it to handleAction.
                    data.vinNumInput?.textLink?.let { action ->
                        handleAction(AppAction(action))
                    }
                }
            } ?: gone()
        }
    }

    /**
     * The view model decides what back does. The fragment reacts only through the dialog,
     * navigate-up and exit events observed in setupData.
     */
    override fun handleBackPressed() = viewModel.onBackPressed()
}
