/*
 * Screen in the policy amendment flow that shows a policy's included benefits as ticked labels and
 * its optional benefits as checkboxes, then saves the choices. It observes the screen's view model
 * state and switches between a loading spinner, the scrolling form, a full-screen error view and a
 * modal saving dialog. The form's views are built in code into the content container, once per
 * view. Checkbox changes, save clicks and back presses go to the screen's view model, and its
 * one-off events drive navigation. The policy and asset ids come from the activity view model
 * shared by the amendment flow, which also handles unprocessable errors.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.setMargins
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import au.com.welberia.android.components.button.HeroPrimaryButton
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.databinding.FragmentEditOptionalBenefitsBinding
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader
import au.com.welberia.customerapp.feature.policy.amendment.common.view.createUnsavedChangesDialog
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivityViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editoptionalbenefits.domain.model.EditOptionalBenefits
import au.com.welberia.customerapp.feature.policy.amendment.util.toInflatedFormInputCheckBox
import au.com.welberia.customerapp.feature.policy.amendment.util.toInfoLabelTickCrossView
import au.com.welberia.customerapp.feature.policy.amendment.util.toSectionHeaderView
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.getFullWidthLinearLayoutCompatParams
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.form.binding.DividerType
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import au.com.welberia.android.components.content.InfoLabelTickCrossType
import au.com.welberia.customerapp.util.invisible
import au.com.welberia.customerapp.util.show

@PolicySuite
class EditOptionalBenefitsFragment : AppFragment() {
    private val binding: FragmentEditOptionalBenefitsBinding by viewBinding(FragmentEditOptionalBenefitsBinding::bind)
    /**
     * The parameters are read from the shared activity view model the first time this property is
     * used. So policyId, assetId and isFirstAmendment must already be set there, and they are
     * passed in this positional order.
     */
    private val viewModel: EditOptionalBenefitsViewModel by viewModel { createViewModelParams() }
    private val activityViewModel: EditAmendmentsActivityViewModel by activityViewModels()

    /**
     * The dialog is created lazily, so requireActivity is only called after the fragment is
     * attached. The same instance is shown and dismissed throughout.
     */
    private val savingSpinner: ProgressBarDialog by lazy { createSavingSpinner() }

    private val tracker: PolicyTracker by inject()
    /**
     * This flag stops the content views from being added a second time when another Loaded state
     * arrives. It is reset in onViewCreated because a recreated view starts with an empty content
     * container.
     */
    private var hasLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_edit_optional_benefits, container, false)

    /**
     * The view model decides what happens next. setupData registers observers for the navigate-up,
     * exit and unsaved-changes events it can emit.
     */
    override fun handleBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance can outlive its view, for example when it returns from the back
        // stack. Clearing the flag lets a new view build its content again.
        hasLoaded = false
        setupToolbarBackButton()
        setupData()
        viewModel.onViewCreated()
        tracker.trackPolicyContactHistoryAction(activityViewModel.policyId, ContactHistoryAction.EDIT_OPTIONAL_BENEFITS)
    }

    private fun setupCheckboxes(optionsCheckBoxes: List<OptionsInput>) {
        if (optionsCheckBoxes.isNotEmpty()) {
            for((index,option) in optionsCheckBoxes.withIndex()) {
                // If the conversion returns null, that option is skipped but its index is still
                // used up. For options [A, B, C] with B null, C reports index 2, so indices always
                // match the view model's list.
                option.toInflatedFormInputCheckBox(requireActivity())?.apply {
                    // Only the last checkbox gets a full-width divider, which closes the section.
                    if (index == optionsCheckBoxes.lastIndex) {
                        setDividerType(DividerType.FULL)
                    }
                    setOnCheckChangedListener {
                        viewModel.onOptionsCheckChanged(it, index)
                    }
                    // The qualified receiver is needed because inside apply, this refers to the
                    // checkbox view, not the fragment.
                    this@EditOptionalBenefitsFragment.binding.content.addView(this)
                }
            }
        }
    }

    private fun setupData() {
        viewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                is EditOptionalBenefitsScreenState.Loading -> {
                    showLoading()
                }
                is EditOptionalBenefitsScreenState.Saving -> {
                    showSaving()
                }
                is EditOptionalBenefitsScreenState.Loaded -> {
                    setupUi(screenState.data)
                }
                is EditOptionalBenefitsScreenState.Error.ErrorLoadingFlow -> {
                    displayFullScreenLoadingError(screenState.appException)
                }
                is EditOptionalBenefitsScreenState.Error.ErrorSaveFlow-> {
                    displayFullScreenSaveError(screenState.appException)
                }
                is EditOptionalBenefitsScreenState.Error.ErrorUnprocessableFlow -> {
                    handleUnprocessableError(screenState.unprocessableException)
                }
                // A null LiveData value leaves the screen unchanged.
                null -> Unit
            }
        }

        viewModel.exitFlowEvent.observe(viewLifecycleOwner) {
            // The safe call does nothing if the fragment is already detached from its activity.
            activity?.finish()
        }

        viewModel.navigateUpEvent.observe(viewLifecycleOwner) {
            navController.navigateUp()
        }

        viewModel.showUnSavedDataDialog.observe(viewLifecycleOwner) {
            // Confirming the dialog calls viewModel.exit. Dismissing it leaves the form as it is.
            MaterialAlertDialogBuilder(requireActivity())
                .createUnsavedChangesDialog(viewModel::exit)
                .show()
        }

        viewModel.navigateToSummaryScreen.observe(viewLifecycleOwner) {
            // The saving dialog is dismissed first so that it does not stay over the summary
            // screen after navigation.
            savingSpinner.dismiss()
            findNavController().navigate(R.id.nav_action_open_edit_amendments_summary, null, null)
        }

        // The activity view model emits this after it has dealt with an unprocessable error, and
        // the form is then shown again.
        activityViewModel.hideUnprocessableErrorState.observe(viewLifecycleOwner) {
            hideError()
        }
    }

    private fun setupIncludedOptions(includedOptions: List<AmendmentsHeader>?) {
        if (!includedOptions.isNullOrEmpty()) {
            for ((index, includedOption) in includedOptions.withIndex()) {
                includedOption.toInfoLabelTickCrossView(requireActivity()).apply {
                    layoutParams = getFullWidthLinearLayoutCompatParams()
                    setType(InfoLabelTickCrossType.TICK)
                    setLeadingIconVisible(true)
                    if (index == includedOptions.lastIndex) {
                        setDividerType(DividerType.FULL)
                    }
                    this@EditOptionalBenefitsFragment.binding.content.addView(this)
                }
            }
        }
    }

    private fun hideError() {
        with(binding) {
            // crossfade receives every swappable view and the one to reveal. Here the form is
            // restored without being rebuilt, because hasLoaded stays true.
            crossfade(listOf(scrollView, errorView, loadingSpinner), scrollView)
            toolbar.show()
            viewModel.onErrorHidden()
        }
    }

    private fun handleUnprocessableError(exception: AppException.UnprocessableException) {
        savingSpinner.dismiss()
        // Unprocessable errors are passed up to the activity view model instead of being shown
        // here. The screen recovers through the hideUnprocessableErrorState observer.
        activityViewModel.handleUnprocessableError(exception)
    }

    private fun setupToolbarBackButton() {
        binding.toolbar.setBackButtonForActivity(requireActivity())
    }

    private fun setupUi(data: EditOptionalBenefits) {
        // The dialog is dismissed before the hasLoaded check, so a Loaded state that arrives after
        // saving still closes the saving dialog.
        savingSpinner.dismiss()
        // The content is only built for the first loaded state of each view.
        if (hasLoaded) return
        else hasLoaded = true
        binding.apply {
            crossfade(listOf(errorView, loadingSpinner, scrollView), scrollView)
            toolbar.title = data.title
            val headerLayout = data.headerField?.toSectionHeaderView(requireContext())
            val content: LinearLayoutCompat = content
            headerLayout?.let {
                it.layoutParams = it.getFullWidthLinearLayoutCompatParams()
                content.addView(it)
            }
            // Views appear top to bottom in the order they are added: header, included benefits,
            // optional header, checkboxes, then the save button.
            setupIncludedOptions(data.includedOptions)
            data.optionalHeaderField?.toSectionHeaderView(requireActivity())?.apply {
                this.layoutParams = getFullWidthLinearLayoutCompatParams()
                content.addView(this)
            }
            data.optionsCheckBoxes?.let {
                if (it.isNotEmpty()) {
                    setupCheckboxes(it)
                }
            }

            val button = HeroPrimaryButton(requireActivity(), null)
            button.layoutParams = button.getFullWidthLinearLayoutCompatParams().apply {
                // The same spacing_4x value is used as the margin on all four sides of the button.
                val margin = resources.getDimensionPixelSize(R.dimen.spacing_4x)
                this.setMargins(margin)
            }
            button.setText(getString(R.string.edit_amendments_save_button))
            button.setOnClickListener { onSaveClicked() }
            content.addView(button)
        }
    }

    private fun onSaveClicked() {
        viewModel.onSaveClicked()
    }

    private fun displayFullScreenLoadingError(appException: AppException) {
        with(binding) {
            crossfade(listOf(scrollView, errorView, loadingSpinner), errorView)
            // Going back from a loading error is treated the same as a back press, so the view
            // model decides where to go.
            errorView.setError(appException, { onErrorBackPressed() })
            toolbar.invisible()
            savingSpinner.dismiss()
        }
    }

    private fun onErrorBackPressed() {
        handleBackPressed()
    }

    private fun displayFullScreenSaveError(appException: AppException) {
        with(binding) {
            crossfade(listOf(scrollView, errorView, loadingSpinner), errorView)
            // Dismissing a save error returns to the form that is already built, so the user's
            // checkbox choices stay visible.
            errorView.setError(appException, { onSaveErrorDismissed() })
            toolbar.invisible()
            savingSpinner.dismiss()
        }
    }

    private fun onSaveErrorDismissed() {
        hideError()
    }

    private fun showLoading() {
        with(binding) {
            crossfade(listOf(scrollView, errorView, loadingSpinner), loadingSpinner)
            // The saving dialog is dismissed so that two progress indicators are never shown at
            // once.
            savingSpinner.dismiss()
        }
    }

    private fun showSaving() {
        // Saving uses a modal dialog over the form instead of a crossfade, so the built content
        // stays in place underneath.
        savingSpinner.show()
    }

    private fun createViewModelParams(): ParametersHolder = parametersOf(
        activityViewModel.policyId,
        activityViewModel.assetId,
        activityViewModel.isFirstAmendment
    )

    private fun createSavingSpinner(): ProgressBarDialog {
        return ProgressBarDialog(requireActivity())
    }
}
