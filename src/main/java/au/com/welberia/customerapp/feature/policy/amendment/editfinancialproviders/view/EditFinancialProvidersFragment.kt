/*
 * Lets the user edit the finance providers (lenders) held on a policy asset during an amendment,
 * building the screen from data supplied by the view model and sending each user choice back to
 * it. The fragment observes the view model's screen state and flag streams and turns each one into
 * a crossfade between content, error and spinner views, a dialog or a navigation step. Policy and
 * asset ids come from the activity's view model and are passed on load and on save. Lenders picked
 * on the search screen arrive through the injected result source, and the lender view list is kept
 * index-aligned with the view model's list so that each removal maps one to one.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentEditFinancialProvidersBinding
import au.com.welberia.customerapp.feature.policy.amendment.common.view.createUnsavedChangesDialog
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivityViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.AmendmentFinanceProvider
import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.EditFinancialProviders
import au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view.resulthandler.FinanceProviderResultSource
import au.com.welberia.customerapp.feature.policy.amendment.util.configureToAmendments
import au.com.welberia.customerapp.feature.policy.amendment.util.toInfoLabelView
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.addAnimateLayoutChanges
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.sharedGraphViewModel
import au.com.welberia.customerapp.util.toRadioGroupItems
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import nz.co.state.R

@PolicySuite
class EditFinancialProvidersFragment : AppFragment() {
    private val binding: FragmentEditFinancialProvidersBinding by viewBinding(FragmentEditFinancialProvidersBinding::bind)
    private val activityViewModel by activityViewModels<EditAmendmentsActivityViewModel>()
    /**
     * Koin's parametersOf hands the activity's isFirstAmendment flag to the view model definition
     * when the view model is created.
     */
    private val viewModel: EditFinancialProvidersViewModel by sharedGraphViewModel(R.id.nav_edit_financial_providers) {
        parametersOf(activityViewModel.isFirstAmendment)
    }
    private val financeProviderResultSource: FinanceProviderResultSource by inject()

    /**
     * Lazy, so the dialog is only built the first time the spinner is shown, when requireContext
     * has an attached context to return.
     */
    private val savingSpinner by lazy {
        ProgressBarDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_edit_financial_providers,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The save listener and all observers are set up before the view model is told to load,
        // using the ids held by the activity view model.
        setupUI()
        viewModelObservers()
        viewModel.onViewCreated(
            policyId = activityViewModel.policyId,
            assetId = activityViewModel.assetId,
        )
    }

    private fun setupUI() {
        binding.toolbar.setBackButtonForActivity(requireActivity())

        binding.saveButton.setOnClickListener {
            viewModel.onSaveActionPressed(
                policyId = activityViewModel.policyId,
                assetId = activityViewModel.assetId
            )
        }
    }

    private fun viewModelObservers() {
        // Every observer here is tied to viewLifecycleOwner, so it is dropped when the view is
        // destroyed and registered again on the next onViewCreated.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is EditFinancialProviderScreenState.Loading -> {
                    showLoading()
                }
                is EditFinancialProviderScreenState.Loaded -> {
                    showLoadedState(state.data)
                }
                is EditFinancialProviderScreenState.Saving -> Unit
                is EditFinancialProviderScreenState.Saved -> {
                    navigateToSummaryScreen()
                }
                is EditFinancialProviderScreenState.Error.ErrorLoadingFlow -> {
                    displayFullScreenLoadingError(state.appException)
                }
                is EditFinancialProviderScreenState.Error.ErrorSaveFlow -> {
                    displayFullScreenSaveError(state.appException)
                }
                is EditFinancialProviderScreenState.Error.ErrorUnprocessableFlow -> {
                    // Unprocessable errors are handed to the activity view model instead of being
                    // shown on this screen.
                    activityViewModel.handleUnprocessableError(state.unprocessableException)
                }
            }
        }

        viewModel.showSavingSpinner.observeNonNull { showSpinner ->
            if (showSpinner) savingSpinner.show() else savingSpinner.dismiss()
        }

        viewModel.providerListVisible.observe(viewLifecycleOwner) { visible ->
            binding.providersListHeader.isVisible = visible
            binding.lenderList.isVisible = visible
            binding.addLender.isVisible = visible
        }

        viewModel.noFinanceHeaderDisplay.observe(viewLifecycleOwner) { visible ->
            binding.noFinanceView.isVisible = visible
        }

        viewModel.displayErrorMessage.observe(viewLifecycleOwner) { visible ->
            binding.validationMessage.isVisible = visible
        }

        viewModel.displayNoDuplicateDialog.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                showDuplicatedLenderDialog()
            }
        }

        viewModel.showUnSavedDataDialog.observe(viewLifecycleOwner) {
            // The dialog's confirm action is bound to viewModel::exit.
            MaterialAlertDialogBuilder(requireContext()).createUnsavedChangesDialog(viewModel::exit).show()
        }

        viewModel.exitFlowEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }

        viewModel.navigateUpEvent.observe(viewLifecycleOwner) {
            navController.navigateUp()
        }

        // The result source binds the observer to this fragment's view lifecycle, so it goes with
        // the view and a picked provider is delivered once to the rebuilt view. Each result is
        // added to the view model first, then the whole list view is rebuilt from it.
        financeProviderResultSource.observe(this) { financeProvider ->
            viewModel.addLenderToList(financeProvider)
            addLendersToListView(viewModel.getLenderList())
        }
    }

    private fun showLoading() {
        // Each crossfade call lists the same three views and picks one as the target; for loading,
        // the spinner is shown while the scroll and error views are hidden.
        crossfade(
            listOf(binding.scrollView, binding.errorView, binding.loadingSpinner),
            binding.loadingSpinner
        )

        binding.toolbar.isVisible = true
    }

    private fun showLoadedState(data: EditFinancialProviders) {
        crossfade(
            listOf(binding.scrollView, binding.errorView, binding.loadingSpinner),
            binding.scrollView
        )
        binding.toolbar.apply {
            setTitle(data.title)
            isVisible = true
        }
        binding.headerField.apply {
            // The top header is shown only when the data carries one, and a null field hides it.
            data.financeHeaderField?.let { amendmentHeader ->
                isVisible = true
                configureToAmendments(amendmentHeader)
            } ?: run {
                isVisible = false
            }
        }
        binding.providersListHeader.apply {
            configureToAmendments(data.financeProvidersHeaderField)
        }
        binding.noFinanceView.apply {
            setDetailsText(data.noFinanceField?.details)
            // The details line is shown only when the no-finance field has a details value.
            setDetailsVisible(data.noFinanceField?.details != null)
        }
        data.addLenderField?.let { field ->
            field.action?.let { it ->
                val buttonLabel = it.text
                binding.addLender.setActionText(buttonLabel)
                // Tapping add lender is routed through handleAction, the same path the screen uses
                // for its other actions.
                binding.addLender.setOnActionListener {
                    handleAction(AppAction(it))
                }
            }
        }
        binding.hasProvidersOptions.apply {
            data.financeAvailabilityOptions?.options?.let {
                binding.hasProvidersOptions.isVisible = true
                // Existing radio items are removed before new ones are added, so a repeated Loaded
                // state does not stack duplicate options.
                removeAllItems()
                data.financeAvailabilityOptions?.options?.let { options ->
                    addItems(options.toRadioGroupItems(), true)
                }
                // Every selection, including a null item, passes its value on to the view model.
                setItemSelectedListener { item ->
                    viewModel.setProviderFinancialSelectedValue(item?.value)
                }
            } ?: run {
                isVisible = false
            }
        }
        data.alert?.let {
            // Only the title and text are set here; the message's visibility follows
            // displayErrorMessage.
            binding.validationMessage.setTitle(it.alertTitle)
            binding.validationMessage.setDescriptionText(it.alertMessage, null)
        }
        data.financeProvidersFields?.let { financeProvidersFields ->
            if (!financeProvidersFields.isNullOrEmpty()) {
                addLendersToListView(financeProvidersFields)
            }
        }

        // Turns on layout change animations once the content has been shown
        binding.contentContainer.postDelayed({
            // The delayed call runs ERROR_FIELD_SHOW_MILLIS (500 ms) later, when the view may
            // already be gone; runCatching drops any exception it throws instead of crashing.
            runCatching {
                binding.contentContainer.addAnimateLayoutChanges()
            }
        }, ERROR_FIELD_SHOW_MILLIS)
    }

    override fun handleBackPressed() {
        viewModel.onBackPressed()
    }

    override fun handleAction(appAction: AppAction) {
        // Only actions aimed at the lenders list screen are handled, and all other actions are
        // ignored.
        if (appAction.action.configuration?.screenName == ActionScreenName.POLICY_LENDERS_LIST) {
            appAction.let { action ->
                action.action.tracking?.let { tracking ->
                    viewModel.trackAddLenderAction(tracking)
                }
                // Tracking is sent only when the action carries it, and the validation message is
                // hidden before provider search opens.
                viewModel.displayErrorMessageHandler(false)
                navController.navigate(R.id.nav_action_open_search_finance_provider)
            }
        }
    }

    private fun displayFullScreenLoadingError(appException: AppException) {
        crossfade(
            listOf(binding.scrollView, binding.errorView, binding.loadingSpinner),
            binding.errorView
        )
        // A failed load has no form to go back to, so the primary button exits the flow, and the
        // toolbar is hidden so the error fills the screen.
        binding.errorView.setError(
            appException = appException,
            onPrimary = {
                viewModel.exit()
            }
        )

        binding.toolbar.isVisible = false
    }

    private fun displayFullScreenSaveError(appException: AppException) {
        crossfade(
            listOf(binding.scrollView, binding.errorView, binding.loadingSpinner),
            binding.errorView
        )
        // After a failed save, the primary button asks the view model to return to the loaded
        // state instead of exiting.
        binding.errorView.setError(
            appException = appException,
            onPrimary = {
                viewModel.showLoadedState()
            }
        )

        binding.toolbar.isVisible = false
    }

    private fun addLendersToListView(lenderList: List<AmendmentFinanceProvider>) {
        // The list is rebuilt from scratch on each call, so its children line up in order with
        // lenderList; for example, three providers give three children at indexes 0 to 2.
        binding.lenderList.removeAllViews()
        lenderList.forEach {
            // A provider with no lender adds an empty view, and its remove link is never set up.
            val infoLabelView = it.lender?.toInfoLabelView(requireActivity())
            infoLabelView?.setLinkActionText(R.string.edit_financial_provider_remove_button)
            infoLabelView?.setLinkActionVisible(true)
            infoLabelView?.setLinkActionListener {
                removeLenderAction(infoLabelView)
            }
            // A placeholder View stands in for a null lender so that child positions still match
            // the view model's list.
            binding.lenderList.addView(infoLabelView ?: View(requireContext()))
        }
    }

    private fun removeLenderAction(itemView: View) {
        // The position is looked up at tap time, so earlier removals are already counted; for
        // example, after index 0 is removed, the view that was at 2 is now at 1. The view model
        // entry is removed first with the same index, then the view, which keeps the two lists
        // aligned.
        val index = binding.lenderList.indexOfChild(itemView)
        viewModel.onRemoveLenderFromList(index)
        binding.lenderList.removeViewAt(index)
    }

    private fun showDuplicatedLenderDialog() {
        val dialog = MaterialAlertDialogBuilder(requireContext())
        dialog.apply {
            setTitle(R.string.edit_financial_provider_same_lender)
            setPositiveButton(R.string.policy_ok) { dialogInterface, _ ->
                viewModel.resetNoDuplicateDialogFlag()
                dialogInterface?.dismiss()
            }
        }.create().show()
    }

    private fun navigateToSummaryScreen() {
        // Runs when the screen state becomes Saved.
        findNavController().navigate(R.id.nav_action_open_edit_amendments_summary)
    }

    companion object {
        /**
         * Delay in milliseconds before layout change animations are turned on for the content
         * container.
         */
        const val ERROR_FIELD_SHOW_MILLIS = 500L
    }
}
