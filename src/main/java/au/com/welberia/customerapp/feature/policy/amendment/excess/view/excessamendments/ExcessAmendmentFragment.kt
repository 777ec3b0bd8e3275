/*
 * Hosts the excess amendment step of the policy edit flow, taking policy, asset and
 * first-amendment details from the activity's shared view model and passing them to its own view
 * model. In onCreate the fragment passes the ids to the view model, and onViewCreated wires the
 * save button, observers and then loadConfig. Screen state crossfades between the loading spinner,
 * the form and the error view, while uiModel LiveData fills the header, radio options, totals and
 * excess field lists. Back presses and drivers excess links go to the view model, which answers
 * with events that finish, navigate up, prompt or navigate.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import au.com.welberia.android.components.content.ActionView
import au.com.welberia.android.components.content.InfoLabelView
import au.com.welberia.android.components.content.SectionHeaderView
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.mapper.bind
import au.com.welberia.customerapp.common.view.mapper.bindOnVisible
import au.com.welberia.customerapp.common.view.mapper.createField
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.databinding.FragmentExcessAmendmentBinding
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader
import au.com.welberia.customerapp.feature.policy.amendment.common.view.createUnsavedChangesDialog
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivityViewModel
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.DriversExcessLinkData
import au.com.welberia.customerapp.feature.policy.amendment.util.configureToAmendments
import au.com.welberia.customerapp.feature.policy.amendment.util.setUpRadioGroup
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.form.binding.DividerType
import au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments.ExcessAmendmentFragmentDirections
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import au.com.welberia.customerapp.util.hasText
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.show

@PolicySuite
class ExcessAmendmentFragment : AppFragment() {

    /**
     * The parameters lambda reads activityViewModel only when this view model is first built, in
     * onCreate, so the fragment must already be attached to its activity.
     */
    private val viewModel: ExcessAmendmentsViewModel by viewModel { parametersOf(activityViewModel.isFirstAmendment) }
    private val activityViewModel: EditAmendmentsActivityViewModel by activityViewModels()
    private val binding by viewBinding(FragmentExcessAmendmentBinding::bind)
    /**
     * Lazy, so the dialog and its context are only needed the first time saving shows it.
     */
    private val savingSpinner: ProgressBarDialog by lazy { ProgressBarDialog(requireContext()) }

    /**
     * Rebuilt from binding on every read; these are the mutually exclusive panels that showView
     * crossfades between.
     */
    private val viewsList: List<View>
        get() = with(binding) {
            listOf(
                loadingSpinner,
                scrollView,
                errorView
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated directly, and the viewBinding delegate binds to the view returned
        // here.
        return inflater.inflate(R.layout.fragment_excess_amendment, container, false)
    }

    /**
     * Listeners and observers are registered before loadConfig starts loading, so the states that
     * loading emits reach setupScreenState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        initViewModelObservers()
        initUiModelObservers()
        viewModel.loadConfig()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so the view model has the policy, asset and asset
        // type before loadConfig is called.
        viewModel.onFragmentViewCreated(
            activityViewModel.policyId,
            activityViewModel.assetId,
            activityViewModel.assetType
        )
    }

    private fun initUiModelObservers() {
        viewModel.uiModel.apply {
            observeNonNull(title) { binding.toolbar.setTitle(it) }
            observeNonNull(header, binding.header::configureToAmendments)
            observeNonNull(options) { binding.optionsRadioGroup.bind(it) }
            // observe rather than observeNonNull, because a null message is how the error is
            // cleared.
            observe(optionsError) { setOptionsValidationError(it) }
            observeNonNull(totalPayableHeader) {
                // A blank title hides the whole header instead of showing an empty one.
                binding.totalPayableHeader.bindOnVisible(it) { it.title.hasText() }
            }
            observeNonNull(totalPayableDescription) {
                binding.totalPayableDescription.bindOnVisible(it, isVisible = { it.details.hasText() })
            }
            observeNonNull(totalPayableList) {
                // An empty list hides the container, and any other list is rendered.
                binding.totalPayableList.applyFieldsOnVisible(it) { it.isNotEmpty() }
            }
            observeNonNull(excessExplained) { binding.explainedTextLink.bind(it, ::handleAction) }
            observeNonNull(applicableExcessesHeader, binding.applicableExcessesHeader::configureToAmendments)
            observeNonNull(applicableExcessesFields) {
                binding.applicableExcessesFieldsContainer.applyFieldsOnVisible(it) { it.isNotEmpty() }
            }
        }
    }

    /**
     * The header is configured only when shown; a hidden header keeps whatever it held before.
     */
    private fun SectionHeaderView.bindOnVisible(
        sectionHeader: AmendmentsHeader,
        renderCondition: () -> Boolean
    ) {
        if (renderCondition()) {
            show()
            configureToAmendments(sectionHeader)
        } else {
            gone()
        }
    }

    private fun setOptionsValidationError(errorMsg: String?) {
        binding.optionsRadioGroup.apply {
            setErrorText(errorMsg)
            // The error is shown only for non-blank text, so null or "" hides it.
            showError(errorMsg.isNullOrBlank().not())
        }
    }

    private fun FormInputRadioGroup.bind(optionsInput: OptionsInput?) {
        // Hidden when the input is null or has a null or empty options list. Selections and
        // invalid item states are reported back to the view model.
        if (optionsInput != null && !optionsInput.options.isNullOrEmpty()) {
            show()
            setUpRadioGroup(
                optionsInput,
                viewModel::setSelectedOption,
                viewModel::onInvalidRadioGroupItemState
            )
        } else {
            gone()
        }
    }

    private fun ViewGroup.applyFieldsOnVisible(
        fields: List<Field>,
        renderCondition: () -> Boolean
    ) {
        if (renderCondition()) {
            show()
            // Clearing first makes each emission replace the rows rather than append to the
            // previous ones.
            removeAllViews()
            fields.forEachIndexed { index: Int, field: Field ->
                val view = createField(field, context, onAction = { handleAction(it) })
                view?.let {
                    // The divider depends on the field's position in the list. For example, with
                    // three fields, rows 0 and 1 get INDENTED and row 2 gets FULL.
                    setDivider(view, index == fields.lastIndex)
                    addView(view)
                }
            }
        } else {
            gone()
        }
    }

    /**
     * Only InfoLabelView and ActionView rows get a divider type; other views are left as created.
     */
    private fun setDivider(view: View, last: Boolean) {
        when (view) {
            is InfoLabelView -> view.setDividerType(if (last) DividerType.FULL else DividerType.INDENTED)
            is ActionView -> view.setDividerType(if (last) DividerType.FULL else DividerType.INDENTED)
        }
    }

    private fun initViewModelObservers() {
        observeNonNull(viewModel.screenState, ::setupScreenState)
        observeNonNull(viewModel.showSavingSpinner) {
            if (it) {
                savingSpinner.show()
            } else {
                savingSpinner.dismiss()
            }
        }
        // Finishes the host activity, ending the whole edit amendments flow, not just this step.
        observeNonNull(viewModel.exitFlowEvent) { activity?.finish() }
        observeNonNull(viewModel.navigateUpEvent) { navController.navigateUp() }
        observeNonNull(viewModel.showUnSavedDataDialog) { showAbandonChangesDialog() }
        observeNonNull(viewModel.driversExcessLink) { goToDriversExcess(it) }
    }

    private fun setupListeners() {
        val activity = requireActivity()
        binding.toolbar.setBackButtonForActivity(activity)

        binding.saveButton.setOnClickListener { viewModel.saveData() }
    }

    /**
     * Saving leaves the visible panel unchanged, because the progress dialog is driven separately
     * by showSavingSpinner.
     */
    private fun setupScreenState(state: ExcessAmendmentsScreenState) {
        when (state) {
            ExcessAmendmentsScreenState.Loading -> showView(binding.loadingSpinner)
            ExcessAmendmentsScreenState.Loaded -> showView(binding.scrollView)
            ExcessAmendmentsScreenState.Saving -> Unit
            // After a successful save the flow moves on to the amendments summary destination.
            ExcessAmendmentsScreenState.Saved -> navController.navigate(
                R.id.nav_action_open_edit_amendments_summary,
                null,
                null
            )
            is ExcessAmendmentsScreenState.Error.ErrorLoadingFlow -> displayFullScreenLoadingError(state.appException)
            is ExcessAmendmentsScreenState.Error.ErrorSaveFlow -> displayFullScreenSaveError(state.appException)
            is ExcessAmendmentsScreenState.Error.UnprocessableFlow -> activityViewModel.handleUnprocessableError(
                state.unprocessableException
            )
        }
    }

    private fun displayFullScreenLoadingError(appException: AppException) {
        with(binding) {
            showView(errorView)
            // A loading failure leaves no form to go back to, so the error action exits through
            // the view model.
            errorView.setError(
                appException,
                { viewModel.exit() }
            )
        }
    }

    private fun displayFullScreenSaveError(appException: AppException) {
        with(binding) {
            showView(errorView)
            // After a save failure the form is still loaded, so the error action returns to the
            // scroll view with the user's input in place.
            errorView.setError(
                appException,
                { showView(scrollView) }
            )
        }
    }

    private fun showAbandonChangesDialog() {
        MaterialAlertDialogBuilder(requireActivity())
            .createUnsavedChangesDialog(viewModel::exit)
            .show()
    }

    private fun showView(view: View) {
        viewsList.crossfade(view)
        // The toolbar is hidden only while the error view is the panel being shown.
        binding.toolbar.isVisible = view != binding.errorView
    }

    // Drivers excess screens are opened through the view model; other actions use the default handling.
    override fun handleAction(
        appAction: AppAction
    ) {
        // A null configuration or screen name is not in the list, so such actions fall through to
        // the default handling.
        if(appAction.action.configuration?.screenName in listOf(
                ActionScreenName.POLICY_DRIVERS_EXCESSES,
                ActionScreenName.POLICY_UNDISCLOSED_DRIVERS_EXCESSES
            )
        ){
            // The view model prepares the link data and emits driversExcessLink, which
            // goToDriversExcess then consumes.
            viewModel.openDriversExcess(appAction.action)
        } else {
            super.handleAction(appAction)
        }
    }

    override fun handleBackPressed() {
        // The view model decides the outcome and answers through the observed events: unsaved data
        // dialog, navigate up or exit.
        viewModel.onBackPressed()
    }

    private fun goToDriversExcess(driversExcessLinkData: DriversExcessLinkData) {
        try {
            // If the action, its configuration or its screen name is null, nothing happens and no
            // error is shown.
            driversExcessLinkData.action?.configuration?.let { configuration ->
                configuration.screenName?.let { screenName ->

                    val direction = ExcessAmendmentFragmentDirections.navActionOpenDriversExcess(
                        driverType = screenName,
                        policyId = configuration.getParameterOrNull(ActionParameterName.POLICY),
                        assetId = configuration.getParameterOrNull(ActionParameterName.ASSET),
                        excessOptions = driversExcessLinkData.excessOptions,
                        assetType = driversExcessLinkData.assetType
                    )
                    this.navController.navigate(direction)
                }
            }
        } catch (e: Exception) {
            // Any exception while building or running the navigation shows a generic error, and
            // its action returns to the form.
            displayFullScreenSaveError(AppException.GenericException())
        }
    }
}
