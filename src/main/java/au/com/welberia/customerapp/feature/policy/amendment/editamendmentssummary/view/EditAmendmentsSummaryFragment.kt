/*
 * Shows the summary of a policy amendment and lets the user submit, pay, discard or make more
 * changes. The view model reports a screen state (loading, loaded, saving or one of three error
 * kinds) plus one-off events, and each is mapped to a view, a navigation or closing the activity.
 * The summary list is built from the loaded data only while shouldLoadData is set, and
 * handleAction sets that flag again. Actions are routed through handleAction, which can attach the
 * instalment schedule or a change number first. The call-us link looks up the device's country to
 * pick a local or overseas number.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionParameter
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentEditAmendmentsSummaryBinding
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsSuccess
import au.com.welberia.customerapp.feature.policy.amendment.common.view.createUnsavedChangesDialog
import au.com.welberia.customerapp.feature.policy.amendment.editamendments.view.EditAmendmentsActivityViewModel
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssubmitted.view.EditAmendmentsSuccessFragmentDirections
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.model.EditAmendmentsSummaryOfChanges
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.model.SummaryOfChangesSubmissionAction
import au.com.welberia.customerapp.feature.policy.amendment.util.toInfoLabelView
import au.com.welberia.customerapp.feature.policy.amendment.util.toSectionHeaderView
import au.com.welberia.customerapp.feature.policy.amendment.util.toTextLink
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.service.location.CountryService
import au.com.welberia.customerapp.service.location.CountryServiceListener
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.makeCall
import au.com.welberia.customerapp.util.toAlertBoxView
import app.form.binding.DividerType
import au.com.welberia.customerapp.common.logging.ErrorLogger
import app.util.ViewVisibility
import nz.co.state.R

@Suppress("TooManyFunctions")
@PolicySuite
class EditAmendmentsSummaryFragment : AppFragment(), CountryServiceListener {

    /**
     * Binds to the view already inflated in onCreateView, so it is only usable between
     * onViewCreated and the view's destruction.
     */
    private val binding by viewBinding(FragmentEditAmendmentsSummaryBinding::bind)
    /**
     * Scoped to the host activity and shared with it; it supplies policyId, assetId and
     * isFirstAmendment, and it takes over unprocessable errors.
     */
    private val activityViewModel: EditAmendmentsActivityViewModel by activityViewModels()
    /**
     * isFirstAmendment is read from the activity view model when viewModel is first accessed, not
     * when the fragment is built.
     */
    private val viewModel: EditAmendmentsSummaryViewModel by viewModel {
        parametersOf(activityViewModel.isFirstAmendment)
    }
    private val errorLogger: ErrorLogger by inject()

    /**
     * Both numbers are set by onCallUsLinkClicked just before the country lookup starts, and are
     * read by the country callbacks to choose which one to dial.
     */
    private var overseasContact: String? = null
    private var localContact: String? = null
    /**
     * Stays null until onCreate registers it, so showNativePayments does nothing if it is called
     * before then.
     */
    private var nativePaymentsActivityResult: ActivityResultLauncher<Intent>? = null

    /**
     * Created on first use. It is shown only for the Saving state and dismissed by every other
     * state and by both navigation events.
     */
    private val savingSpinner: ProgressBarDialog by lazy {
        ProgressBarDialog(requireActivity())
    }

    /**
     * The host activity must implement GrantPermissionView, or this cast throws the first time the
     * service is used.
     */
    private val countryService: CountryService by lazy {
        CountryService(
            requireActivity(),
            requireActivity() as GrantPermissionView,
            this,
            errorLogger
        )
    }

    /**
     * Starts true. addContent rebuilds the list only while it is true and then clears it, and
     * handleAction sets it again. So a repeated Loaded state with no action in between only
     * updates the toolbar title.
     */
    private var shouldLoadData: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result callbacks must be registered before the fragment is started, so this happens in
        // onCreate rather than in a view callback.
        registerActivityResultCallbacks()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_edit_amendments_summary, container, false)

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupData()
        // Listeners and observers are attached before the view model is told to load the policy
        // and asset, so the states its loading produces are picked up.
        viewModel.onViewCreated(activityViewModel.policyId, activityViewModel.assetId)
    }

    /**
     * Launches the payments activity with a slide-in animation. A RESULT_OK result finishes this
     * activity; see registerActivityResultCallbacks.
     */
    fun showNativePayments(intent: Intent) {
        nativePaymentsActivityResult?.launch(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                R.anim.lib_slide_in_right,
                R.anim.lib_slide_out_left
            )
        )
    }

    private fun setupUI() {
        binding.apply {
            // The toolbar close button runs the view model's discard, not a direct finish.
            toolbar.setCloseButtonForActivity(requireActivity(), viewModel::discard)
            submitButton.setOnClickListener { onSubmitButtonClick() }
            discardButton.setOnClickListener { onDiscardButtonClick() }
        }
    }

    private fun setupData() {
        viewModel.apply {
            screenState.observe(viewLifecycleOwner) {
                when (it) {
                    is EditAmendmentsSummaryScreenState.Loading -> {
                        showLoading()
                    }
                    is EditAmendmentsSummaryScreenState.Loaded -> {
                        showLoadedState(it.data)
                    }
                    is EditAmendmentsSummaryScreenState.Saving -> {
                        savingSpinner.show()
                    }
                    is EditAmendmentsSummaryScreenState.Error.ErrorLoadingFlow -> {
                        // A loading error can only leave the flow; its error action closes the
                        // activity.
                        displayFullScreenLoadingError(it.appException)
                    }
                    is EditAmendmentsSummaryScreenState.Error.ErrorSubmitFlow -> {
                        // A submit error keeps the data; its error action returns to the loaded
                        // state.
                        displayFullScreenSubmitError(it.appException)
                    }
                    is EditAmendmentsSummaryScreenState.Error.ErrorUnprocessableFlow -> {
                        handleUnprocessableError(it.unprocessableException)
                    }
                }
            }

            // The saving spinner is dismissed before leaving the screen so it does not outlive the
            // submission.
            navigateToSubmittedScreen.observe(viewLifecycleOwner) {
                savingSpinner.dismiss()
                navigateToSubmittedScreen(it)
            }

            navigateToPolicyDetailsAndRefresh.observe(viewLifecycleOwner) {
                savingSpinner.dismiss()
                returnAndRefreshPolicyDetails()
            }

            payNowAction.observe(viewLifecycleOwner) { action ->
                viewModel.onPayNowPressed()
                handleAction(AppAction(action!!))
            }

            showUnSavedDataDialog.observe(viewLifecycleOwner) {
                // Confirming the dialog runs the view model's exit.
                MaterialAlertDialogBuilder(requireContext())
                    .createUnsavedChangesDialog(viewModel::exit)
                    .show()
            }

            navigateUpEvent.observe(viewLifecycleOwner) {
                navController.popBackStack()
            }

            exitFlowEvent.observe(viewLifecycleOwner) {
                closeActivity()
            }

            // When the activity clears its unprocessable error, this screen goes back to showing
            // the loaded summary.
            activityViewModel.hideUnprocessableErrorState.observe(viewLifecycleOwner) {
                viewModel.showLoadedState()
            }
        }
    }

    private fun closeActivity() {
        activity?.finish()
    }

    private fun registerActivityResultCallbacks() {
        nativePaymentsActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only RESULT_OK finishes the activity; any other result leaves the summary on
                // screen.
                if (it.resultCode == Activity.RESULT_OK) {
                    activity?.finish()
                }
            }
    }

    private fun navigateToSubmittedScreen(amendmentsSuccess: AmendmentsSuccess) {
        // The AmendmentsSuccess result is passed to the submitted screen as a navigation argument.
        val directions = EditAmendmentsSuccessFragmentDirections
            .navActionOpenEditAmendmentsSubmitted(amendmentsSuccess)
        navController.navigate(directions)
    }

    private fun returnAndRefreshPolicyDetails() {
        // Sets the flag so policy details are refreshed before the activity finishes.
        refreshHandler.setRefreshFlags(PolicyRefreshType.POLICY_DETAILS)
        closeActivity()
    }

    private fun onSubmitButtonClick() {
        viewModel.onSubmitPressed()
    }

    private fun onDiscardButtonClick() {
        viewModel.onDiscardPressed()
    }

    private fun handleUnprocessableError(exception: AppException.UnprocessableException) {
        savingSpinner.dismiss()
        // The spinner is dismissed here, and showing the error is left to the activity view model.
        activityViewModel.handleUnprocessableError(exception)
    }

    private fun showLoading() {
        binding.apply {
            // crossfade is given all three views plus the one to reveal; the same pattern recurs
            // in each state below.
            listOf(scrollView, errorScrollView, loadingSpinner)
                .crossfade(loadingSpinner)
            ViewVisibility.show(toolbar)
        }
        savingSpinner.dismiss()
    }

    private fun showLoadedState(data: EditAmendmentsSummaryOfChanges) {
        binding.apply {
            ViewVisibility.show(toolbar)
            listOf(scrollView, errorScrollView, loadingSpinner).crossfade(
                scrollView
            )
            addContent(data)
        }
        savingSpinner.dismiss()
    }

    private fun displayFullScreenSubmitError(appException: AppException) {
        binding.apply {
            listOf(scrollView, errorScrollView, loadingSpinner).crossfade(
                errorScrollView
            )
            errorScrollView.setError(
                appException,
                viewModel::showLoadedState
            )
            // The toolbar is hidden in both full-screen error states and shown again by the
            // loading and loaded states.
            ViewVisibility.hide(toolbar)

            savingSpinner.dismiss()
        }
    }

    private fun displayFullScreenLoadingError(appException: AppException) {
        binding.apply {
            listOf(scrollView, errorScrollView, loadingSpinner).crossfade(
                errorScrollView
            )
            errorScrollView.setError(
                appException,
                ::closeActivity
            )
            ViewVisibility.hide(toolbar)

            savingSpinner.dismiss()
        }
    }

    private fun addContent(data: EditAmendmentsSummaryOfChanges) {
        // Find which item, if any, is shown last
        val lastPaymentItem = arrayOf<Parcelable?>(
            data.paymentHeader,
            data.paymentField,
            data.paymentInfoField,
            data.paymentScheduleAction
        ).filterNotNull().lastOrNull()

        binding.apply {
            // The title is updated on every loaded state, even when the list is not rebuilt.
            toolbar.title = data.title

            if (shouldLoadData) {
                shouldLoadData = false
                // Clears the views from the previous build so that a rebuild does not append
                // duplicates.
                contentAmendment.removeAllViews()

                data.alerts?.forEach { alert ->
                    createAlert(alert)
                }

                // Shows a resource string as a plain label with no divider.
                data.noChangesDoneStatementResId?.let { resId ->
                    createInfoLabelView(
                        AmendmentsHeader(getString(resId)),
                        DividerType.NONE
                    )
                }

                data.paymentHeader?.let { createSectionHeaderView(it) }
                data.paymentField?.let { header ->
                    val isLast = header == lastPaymentItem
                    createInfoLabelView(header, if (isLast) DividerType.FULL else DividerType.INDENTED)
                }
                data.paymentInfoField?.let { header ->
                    val isLast = header == lastPaymentItem
                    createInfoLabelView(header, if (isLast) DividerType.FULL else DividerType.INDENTED)
                }
                data.paymentScheduleAction?.let { createTextLink(it) }
                data.amendmentsHeader?.let { createSectionHeaderView(it) }
                // Each amendment gets an indented divider except the last, which gets a full one.
                // For three amendments, indices 0 and 1 are INDENTED and index 2 is FULL.
                data.amendments?.forEachIndexed { index, amendment ->
                    createInfoLabelView(
                        amendment,
                        if (index == data.amendments.lastIndex) DividerType.FULL else DividerType.INDENTED
                    )
                }

                // Buttons are configured only when the list is rebuilt.
                setupCTA(data)
            }
        }
    }

    private fun setupCTA(data: EditAmendmentsSummaryOfChanges) {
        binding.apply {
            // The more-changes button is shown only when the data carries that action and hidden
            // otherwise; tapping it goes through handleAction.
            data.moreChangesAction?.let { moreChangesAction ->
                moreChangesButton.text = moreChangesAction.text
                moreChangesButton.setOnClickListener {
                    handleAction(AppAction(moreChangesAction))
                }
                ViewVisibility.show(moreChangesButton)
            } ?: ViewVisibility.hide(moreChangesButton)

            // With no submission action the submit text is left as it was. OK also hides discard,
            // and SUBMIT and PAY do not show it again. PAY takes its text from the payment action
            // rather than a string resource.
            data.submissionAction?.let { action ->
                // determine button text, visibility, available actions.. etc
                when (action) {
                    SummaryOfChangesSubmissionAction.SUBMIT -> {
                        data.submitButtonResId?.let {
                            submitButton.text = getString(it)
                        }
                    }
                    SummaryOfChangesSubmissionAction.OK -> {
                        data.submitButtonResId?.let {
                            submitButton.text = getString(it)
                        }
                        discardButton.visibility = View.GONE
                    }
                    SummaryOfChangesSubmissionAction.PAY -> {
                        data.paymentAction?.text?.let {
                            submitButton.text = it
                        }
                    }
                }
            }
        }
    }

    private fun createInfoLabelView(
        amendmentsHeader: AmendmentsHeader,
        dividerType: DividerType
    ) {
        binding.contentAmendment.run {
            // A label with a text link routes taps on that link to the call-us handling.
            val infoLabelView = amendmentsHeader.toInfoLabelView(context).apply {
                setDividerType(dividerType)
                amendmentsHeader.textLink?.let { action ->
                    setLinkActionListener {
                        onCallUsLinkClicked(action)
                    }
                }
            }
            addView(infoLabelView)
        }
    }

    private fun createSectionHeaderView(amendmentsHeader: AmendmentsHeader) {
        binding.contentAmendment.run {
            addView(amendmentsHeader.toSectionHeaderView(context))
        }
    }

    private fun createAlert(alert: Alert) {
        binding.contentAmendment.run {
            addView(alert.toAlertBoxView(context, ::handleAction).apply {
                // Removes any click listener on the alert box itself; actions within it still go
                // to handleAction.
                setOnClickListener(null)
            })
        }
    }

    private fun createTextLink(action: Action) {
        binding.contentAmendment.run {
            addView(action.toTextLink(context) {
                // Built positionally: no dynamic data and pageWithBackButton set to true, matching
                // the argument order used in handleAction.
                handleAction(AppAction(action, null, true))
            })
        }
    }

    /**
     * Records the action, stores both numbers (null when the action or its contacts are missing)
     * and starts the country lookup, whose result arrives in handleCountryFound or
     * handleCountryNotFound.
     */
    private fun onCallUsLinkClicked(action: Action?) {
        action?.let {
            viewModel.trackAction(it)
        }
        localContact = action?.contacts?.localPhoneNumber?.contact
        overseasContact = action?.contacts?.overseasPhoneNumber?.contact
        countryService.start()
    }

    override fun handleAction(appAction: AppAction) {
        // Set for every action so that the next loaded state, for example after returning from
        // more changes, rebuilds the list.
        shouldLoadData = true

        var updatedAppAction = appAction

        when (appAction.action.type) {
            ActionType.APP_LINK -> {
                // Dynamic-data screens receive the view model's instalment schedule as
                // dynamicData.
                if (appAction.action.configuration?.screenName == ActionScreenName.DYNAMIC_DATA) {
                    viewModel.instalmentSchedule.run {
                        updatedAppAction = appAction.copy(dynamicData = this)
                    }
                }
                // For native payments, a change number from the view model is appended to the
                // action's parameters; without one the action is left unchanged. For example,
                // parameters [p1] become [p1, CHANGE_NUMBER]. If the configuration has no
                // parameter list, the copy gets null parameters.
                if (appAction.action.configuration?.screenName == ActionScreenName.NATIVE_PAYMENTS) {
                    viewModel.run {
                        changeNumber?. let { changeNumber ->  //Find a change number.
                            // Get the list of existing parameters and add the new changeNumber into it.
                            val updatedParams = appAction.action.configuration?.parameters
                                ?.toMutableList()
                                ?.apply {
                                    add(ActionParameter(ActionParameterName.CHANGE_NUMBER, changeNumber))
                                }

                            // The copy starts from updatedAppAction and keeps every other field as
                            // it is.
                            val ac = updatedAppAction.action
                            // This builds a copy of the action, so the shared Action instance
                            // keeps its original parameters.
                            updatedAppAction = AppAction(
                                ac.copy(configuration = ac.configuration?.copy(parameters = updatedParams)),
                                updatedAppAction.dynamicData, updatedAppAction.pageWithBackButton,
                                updatedAppAction.pageIsCloseAllowed, updatedAppAction.isBottomSheet,
                                updatedAppAction.navOptions, updatedAppAction.isDisclosure
                            )
                        }
                    }
                }
            }
            else -> {
                // No-op
            }
        }

        // The base fragment performs the possibly rewritten action.
        super.handleAction(updatedAppAction)
    }

    override fun handleBackPressed() {
        // Back handling is left to the view model, which can ask for the unsaved-changes dialog or
        // navigate up.
        viewModel.onBackPressed()
    }

    override fun handleCountryFound(countryCode: String) {
        // Only the exact lowercase code "au" dials the local number; any other code dials the
        // overseas one.
        if (countryCode == "au") {
            makeCall(requireActivity(), localContact)
        } else {
            makeCall(requireActivity(), overseasContact)
        }
    }

    override fun handleCountryNotFound() {
        // handle default contact
        makeCall(requireActivity(), localContact)
    }

    override fun handlePermissionDenied() {
        // Calls the default body defined in CountryServiceListener.
        super<CountryServiceListener>.handlePermissionDenied()
    }
}
