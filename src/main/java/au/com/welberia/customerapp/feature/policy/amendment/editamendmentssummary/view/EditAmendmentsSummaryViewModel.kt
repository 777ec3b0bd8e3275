/*
 * Loads a summary of policy amendment changes for one policy and asset, publishes screen states
 * through LiveData, and routes the user's submit choice to a submission call, a return to policy
 * details, or a payment action. onViewCreated must run first because it sets the ids that every
 * later load or submit reads. Loading and submitting each post a progress state, run their use
 * case in viewModelScope, and turn any thrown error into a logged generic failure. The loaded
 * summary kept in a field is shared by tracking, the submit branches and showLoadedState, while a
 * flag set on the payment branch changes how reloads and not-found errors are handled. Members of
 * EditAmendmentExitHandler are delegated to the injected exitHandler.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.PolicyTracker
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsSuccess
import au.com.welberia.customerapp.feature.policy.amendment.common.view.EditAmendmentExitHandler
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.model.EditAmendmentsSummaryOfChanges
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.model.SummaryOfChangesSubmissionAction
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.usecase.GetSummaryOfChangesUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.usecase.SubmitSummaryOfChangesUseCase
import au.com.welberia.customerapp.feature.policy.amendment.editamendmentssummary.domain.usecase.ValidateAmendmentsChangesUseCase
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.customerapp.common.logging.ErrorLogger
import kotlinx.coroutines.launch

class EditAmendmentsSummaryViewModel(
    private val amendmentAuthorityCache: AmendmentAuthorityCache,
    private val getSummaryOfChangesUseCase: GetSummaryOfChangesUseCase,
    private val submitSummaryOfChangesUseCase: SubmitSummaryOfChangesUseCase,
    private val validateAmendmentsChangesUseCase: ValidateAmendmentsChangesUseCase,
    private val refreshHandler: RefreshHandler,
    private val errorLogger: ErrorLogger,
    private val tracker: PolicyTracker,
    private val exitHandler: EditAmendmentExitHandler
) : ViewModel(),
    EditAmendmentExitHandler by exitHandler {
    /**
     * Both ids are lateinit, so a load or submit before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var policyId: String
    private lateinit var assetId: String
    /**
     * Starts true so the first onViewCreated loads; it is then cleared, and later onViewCreated
     * calls only update the ids unless a caller sets it back to true.
     */
    var shouldRefreshOnReturn: Boolean = true
    /**
     * Stays null until a successful load; while null, instalmentSchedule returns null and
     * onSubmitPressed and showLoadedState do nothing.
     */
    private var editAmendmentsSummaryOfChanges: EditAmendmentsSummaryOfChanges? = null
    /**
     * Only set in the PAY branch and never cleared here, so once set, every later onResume
     * reloads.
     */
    private var redirectedToPayment: Boolean = false

    private val _screenState: MutableLiveData<EditAmendmentsSummaryScreenState> = MutableLiveData()
    val screenState = _screenState.asLiveData()

    private val _navigateToSubmittedScreen: SingleLiveEvent<AmendmentsSuccess> = SingleLiveEvent()
    val navigateToSubmittedScreen = _navigateToSubmittedScreen.asLiveData()

    private val _navigateToPolicyDetailsAndRefresh: SingleLiveEvent<Unit> = SingleLiveEvent()
    val navigateToPolicyDetailsAndRefresh = _navigateToPolicyDetailsAndRefresh.asLiveData()

    private val _payNowAction: SingleLiveEvent<Action> = SingleLiveEvent()
    val payNowAction = _payNowAction.asLiveData()

    /**
     * Read from the current summary on each access rather than cached.
     */
    val instalmentSchedule: Map<String, Group>?
        get() = editAmendmentsSummaryOfChanges?.data

    /**
     * Looked up in the cache on every read and null when the cache holds no authority.
     */
    val changeNumber: String?
        get() = amendmentAuthorityCache.getAmendmentAuthority()?.id

    fun onViewCreated(policyId: String, assetId: String) {
        this.policyId = policyId
        this.assetId = assetId
        // The flag is cleared before loading so that a repeated onViewCreated does not start a
        // second load.
        if (shouldRefreshOnReturn) {
            shouldRefreshOnReturn = false
            getAmendmentsChanges()
        }
    }

    fun onResume() {
        // Reloads only after the user was sent to payment; a not-found result from that reload
        // then takes the navigation branch in handleLoadingError.
        if (redirectedToPayment) getAmendmentsChanges()
    }

    private fun getAmendmentsChanges() {
        // Loading is posted before the coroutine starts, so the view shows progress at once.
        _screenState.postValue(EditAmendmentsSummaryScreenState.Loading)
        viewModelScope.launch {
            // Unexpected errors are reported and turned into a generic failure
            val result = runCatching {
                getSummaryOfChangesUseCase(policyId = policyId, assetId = assetId)
            }.getOrElse {
                errorLogger.report(TAG, it, true)
                TaskResult.Failure(AppException.GenericException())
            }
            when (result) {
                is TaskResult.Success -> {
                    // The raw result goes through the validation use case; if getDetails returns
                    // null, the field becomes null and no Loaded state follows, so the screen
                    // stays on Loading.
                    editAmendmentsSummaryOfChanges = validateAmendmentsChangesUseCase.getDetails(
                        result.item
                    )
                    editAmendmentsSummaryOfChanges?.let {
                        // Display tracking fires on every successful load, including reloads from
                        // onResume.
                        it.displayTracking?.let { tracker.trackTracking(it) }
                        _screenState.postValue(EditAmendmentsSummaryScreenState.Loaded(it))
                    }
                }
                is TaskResult.Failure -> handleLoadingError(result.error)
            }
        }
    }

    private fun handleLoadingError(appException: AppException) {
        // For example, after PAY sets the flag, a NotFoundException on reload posts the
        // policy-details event instead of an error state; without the flag the same exception
        // becomes ErrorLoadingFlow.
        if (redirectedToPayment && appException is AppException.NotFoundException) {
            _navigateToPolicyDetailsAndRefresh.postValue(Unit)
        } else {
            // Unprocessable errors get their own flow state; every other error gets the loading
            // error state.
            appException.onHandledViewException {
                _screenState.postValue(
                    if (appException is AppException.UnprocessableException)
                        EditAmendmentsSummaryScreenState.Error.ErrorUnprocessableFlow(appException)
                    else
                        EditAmendmentsSummaryScreenState.Error.ErrorLoadingFlow(appException)
                )
            }
        }
    }

    fun onDiscardPressed() {
        editAmendmentsSummaryOfChanges?.deleteTracking?.let { tracker.trackTracking(it) }
        discard()
    }

    /**
     * Only records a contact history event; the payment action itself is posted from the PAY
     * branch of onSubmitPressed.
     */
    fun onPayNowPressed() {
        tracker.trackPolicyContactHistoryAction(
            policyId,
            ContactHistoryAction.AMENDMENT_ANNUAL_PAYMENT
        )
    }

    fun onSubmitPressed() {
        // Without a loaded summary or a submission action, nothing happens, not even the refresh
        // flags.
        editAmendmentsSummaryOfChanges?.submissionAction?.let { action ->
            refreshHandler.setRefreshFlags(
                PolicyRefreshType.POLICY_DETAILS,
                DashboardRefreshType.DASHBOARD
            )

            // Refresh flags for policy details and the dashboard are already set at this point,
            // whichever branch runs, PAY included.
            when (action) {
                SummaryOfChangesSubmissionAction.SUBMIT -> {
                    trackSubmit()
                    submitAmendmentsSummary()
                }
                SummaryOfChangesSubmissionAction.OK -> {
                    trackSubmit()
                    _navigateToPolicyDetailsAndRefresh.postValue(Unit)
                }
                SummaryOfChangesSubmissionAction.PAY -> {
                    // The flag is set before the action is posted, so the onResume that follows
                    // the payment screen already sees it.
                    redirectedToPayment = true
                    editAmendmentsSummaryOfChanges?.paymentAction?.let {
                        _payNowAction.postValue(it)
                    }
                }
            }
        }
    }

    private fun trackSubmit() {
        editAmendmentsSummaryOfChanges?.continueTracking?.let {
            tracker.trackTracking(it)
        }
    }

    private fun submitAmendmentsSummary() {
        // Saving is shown while the submit runs; success posts the navigation event and leaves the
        // screen state unchanged.
        _screenState.postValue(EditAmendmentsSummaryScreenState.Saving)
        viewModelScope.launch {
            val result = runCatching {
                submitSummaryOfChangesUseCase(policyId = policyId, assetId = assetId)
            }.getOrElse {
                errorLogger.report(TAG, it, true)
                TaskResult.Failure(AppException.GenericException())
            }
            when (result) {
                is TaskResult.Success -> _navigateToSubmittedScreen.postValue(result.item)
                is TaskResult.Failure -> handleSubmitError(result.error)
            }
        }
    }

    private fun handleSubmitError(appException: AppException) {
        // Mirrors handleLoadingError, except that other errors become ErrorSubmitFlow, so the view
        // can tell a failed submit from a failed load.
        if (redirectedToPayment && appException is AppException.NotFoundException) {
            _navigateToPolicyDetailsAndRefresh.postValue(Unit)
        } else {
            appException.onHandledViewException {
                _screenState.postValue(
                    if (appException is AppException.UnprocessableException)
                        EditAmendmentsSummaryScreenState.Error.ErrorUnprocessableFlow(appException)
                    else
                        EditAmendmentsSummaryScreenState.Error.ErrorSubmitFlow(appException)
                )
            }
        }
    }

    /**
     * Re-posts Loaded from the stored summary without fetching again, for example after an error
     * state has been shown; it does nothing if no summary is loaded.
     */
    fun showLoadedState() {
        editAmendmentsSummaryOfChanges?.let {
            _screenState.postValue(EditAmendmentsSummaryScreenState.Loaded(it))
        }
    }

    fun trackAction(action: Action) {
        tracker.trackAction(action)
    }
}
