/*
 * Loads one policy's detail tabs and its summary for a details screen, and publishes them through
 * LiveData and one-shot events. onFragmentCreate stores the navigation arguments and picks a path:
 * a draft mid-term amendment fetch, a fetch by policy id, or a fetch for the policy cached in
 * PolicyDataHandler. Each fetch runs in viewModelScope, converts the returned PolicyDetails to a
 * Policy summary, and posts both, or sends failures through handleError, which also writes errors
 * into the deprecated Resource LiveData. RefreshHandler flags link onStart, onHandleAction and
 * refresh so the screen reloads when another screen asks for it.
 */
package au.com.welberia.customerapp.feature.policy.details.common.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.core.datamodels.experiment.GroupsAndFieldsRemoteExperiment
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.feature.experiments.data.ExperimentManager
import au.com.welberia.customerapp.feature.notifications.common.view.NotificationsRefreshType
import au.com.welberia.customerapp.feature.policy.amendment.policydetails.domain.usecase.GetPolicyDetailsMidTermAmendmentUseCase
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.feature.policy.details.common.domain.usecase.GetPolicyDetailsUseCase
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.usecase.GetBoundRenewalPolicyDetailsUseCase
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.customerapp.util.TrackingHandler
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger

/**
 * tpaCustomerId is passed to every use case call; the onCleared lambda runs when this ViewModel is
 * cleared.
 */
class PolicyDetailsViewModel(
    private val getPolicyDetailsUseCase: GetPolicyDetailsUseCase,
    private val getBoundRenewalPolicyDetailsUseCase: GetBoundRenewalPolicyDetailsUseCase,
    private val getPolicyDetailsMidTermAmendmentUseCase: GetPolicyDetailsMidTermAmendmentUseCase,
    private val experimentManager: ExperimentManager<PolicyDetails, GroupsAndFieldsRemoteExperiment>,
    private val policyDetailsTypeConverter: PolicyDetailsTypeConverter,
    private val tpaCustomerId: String,
    private val policyDataHandler: PolicyDataHandler?,
    private val refreshHandler: RefreshHandler,
    private val errorLogger: ErrorLogger,
    private val onCleared: () -> Unit,
    private val tracker: CommonTracker,
    private val trackingHandler: TrackingHandler
) : ViewModel() {
    /**
     * Assigned only after a fetch succeeds and the details convert to a Policy, so reading it
     * earlier throws; isPolicyInitialized checks this first.
     */
    @Deprecated("Deprecated")
    lateinit var policy: Policy
        private set
    /**
     * Together with the next fields, these keep the latest navigation arguments and are the
     * defaults for onStart and the inputs for refresh.
     */
    private var policyId: String? = null
    private var paymentId: String? = null
    private var effectiveDate: String? = null
    private var changeNumber: String? = null
    /**
     * Set only when fetchPolicyDetails fails and never cleared on success, so
     * retryFetchPolicyDetails repeats the most recent failed request.
     */
    private var rememberedPolicyDetailsParams: FetchPolicyDetailsParams? = null
    /**
     * True only when onFragmentCreate got a non-blank policy id outside draft mode; refresh uses
     * it to choose between refetching by id and reloading the cached policy.
     */
    var isLoadedByPolicyId = false
        private set
    private var isPaid: Boolean = false

    @Deprecated("Deprecated")
    var shouldRefreshOnReturn = false

    @Deprecated("Deprecated")
    val spinner = MutableLiveData<Boolean>()
    val action = SingleLiveEvent<AppAction>()

    private var origin: PolicyDetailsOrigin = PolicyDetailsOrigin.DEFAULT

    @Deprecated("Deprecated")
    var summaryResource = MediatorLiveData<Resource<Policy>>()
    private var _policySummary = MutableLiveData<Policy>()
    val policySummaryUplift = _policySummary.asLiveData()

    /**
     * Computed from origin on first read and then fixed, so origin must be assigned before
     * anything reads mode; onFragmentCreate does this first, and later calls with another origin
     * do not change the mode.
     */
    private val mode: PolicyDetailsMode by lazy {
        PolicyDetailsMode.fromOrigin(origin)
    }

    @Deprecated("Deprecated")
    private var _detailsResource = MutableLiveData<Resource<PolicyDetails>>()
    @Deprecated("Deprecated")
    var detailsResource: LiveData<Resource<PolicyDetails>> = _detailsResource.asLiveData()

    private var _policyDetails = PolicyDetailsLiveData()
    val policyDetails = _policyDetails.asLiveData()

    @Deprecated("Deprecated")
    var selectedExcessOptions: MutableMap<String?, Int?> = mutableMapOf()
    @Deprecated("Deprecated")
    var selectedLoyaltyOptions: MutableMap<String?, Int?> = mutableMapOf()

    @Deprecated("Deprecated")
    var shouldTrackNextTabView: Boolean = true

    private val _showLoading = SingleLiveEvent<Unit>()
    val showLoading: LiveData<Unit> = _showLoading.asLiveData()

    override fun onCleared() {
        super.onCleared()
        onCleared.invoke()
    }

    @Deprecated("Deprecated")
    fun clearSelectedExcessOptions() {
        selectedExcessOptions.clear()
    }

    @Deprecated("Deprecated")
    fun clearSelectedLoyaltyOptions() {
        selectedLoyaltyOptions.clear()
    }

    /**
     * Custom type of MutableLiveData that overrides the publicly accessible methods to filter out
     * any empty groups from the PolicyDetails model
     */
    class PolicyDetailsLiveData : MutableLiveData<PolicyDetails>() {
        override fun postValue(value: PolicyDetails?) {
            super.postValue(value?.filterEmptyGroups())
        }

        override fun setValue(value: PolicyDetails?) {
            super.setValue(value?.filterEmptyGroups())
        }

        /**
         * Changes the tabs' group lists in place and returns the same instance, so the object the
         * caller passed in loses its empty groups too. For example, a tab with three groups, one
         * of which has no description, display name, footer or fields, is left with two.
         */
        private fun PolicyDetails.filterEmptyGroups(): PolicyDetails {
            this.tabs.forEach { policyDetailsTab ->
                val tabGroups = policyDetailsTab.groups
                if (tabGroups != null) {
                    tabGroups.removeIf {
                        it.description.isNullOrEmpty() &&
                                it.display_name.isNullOrEmpty() &&
                                it.footer.isNullOrEmpty() &&
                                it.fields.isEmpty()
                    }
                }
            }
            return this
        }
    }

    private val _appException = SingleLiveEvent<AppException>()
    var appException: LiveData<AppException> = _appException.asLiveData()

    private val _displayUnsavedMessage = SingleLiveEvent<Unit>()
    val displayUnsavedMessageLiveData: LiveData<Unit> = _displayUnsavedMessage.asLiveData()

    private val _closePolicyDetailsFlow = SingleLiveEvent<Unit>()
    val closePolicyDetailsFlowLiveData: LiveData<Unit> = _closePolicyDetailsFlow.asLiveData()

    fun onFragmentCreate(
        origin: PolicyDetailsOrigin,
        policyId: String?,
        effectiveDate: String?,
        paymentId: String?,
        isPaid: Boolean,
        changeNumber: String?
    ) {
        this.policyId = policyId
        this.effectiveDate = effectiveDate
        this.paymentId = paymentId
        this.origin = origin
        this.isPaid = isPaid
        this.changeNumber = changeNumber

        // Draft mode cannot run without a policy id; a null id shows a generic error and is logged
        // locally only.
        if (mode == PolicyDetailsMode.DRAFT_MID_TERM_AMENDMENTS) {
            policyId?.let {
                fetchDraftPolicyDetails(it)
            } ?: run {
                _appException.postValue(AppException.GenericException())
                errorLogger.report(
                    tag = this.TAG,
                    throwable = IllegalStateException("onFragmentCreate error. Mode: ${mode.name}, PolicyId: null"),
                    shouldSendToServer = false
                )
            }
        } else {
            // Check if Policy model has been cached
            val policy = policyDataHandler?.policy
            // If effective date is not already found, obtain it from cache
            if (effectiveDate.isNullOrBlank()) {
                // Only the stored field gets the cached term effective date; loadPolicy and later
                // refreshes read that field.
                this@PolicyDetailsViewModel.effectiveDate = policy?.termEffectiveDate
            }
            if (policyId != null) {
                if (policy != null) {
                    _policySummary.postValue(policy)
                }
                // policyId is non-null here, but an empty or blank id still gives false, so
                // refresh then goes through the cached policy.
                isLoadedByPolicyId = !policyId.isNullOrBlank()
                // An explicit payment id wins; otherwise the cached policy's payment id is used,
                // and it may be null.
                val paymentIdFromLastPolicy = paymentId ?: policy?.paymentId
                fetchPolicyDetails(
                    policyId,
                    paymentIdFromLastPolicy,
                    isPaid,
                    effectiveDate,
                    changeNumber
                )
            } else policy?.let {
                // With no policy id, the cached policy is loaded; if there is no cached policy
                // either, nothing is fetched and no error is shown.
                loadPolicy(policy)
            }
        }
    }

    /**
     * Reloads the policy details in VIEW_POLICY mode when a policy details refresh has been requested.
     */
    fun onStart(
        origin: PolicyDetailsOrigin = this.origin,
        policyId: String? = this.policyId,
        effectiveDate: String? = this.effectiveDate,
        paymentId: String? = this.paymentId,
        isPaid: Boolean = this.isPaid,
        changeNumber: String? = this.changeNumber
    ) {
        // Only VIEW_POLICY reloads here. If no refresh is pending but a change number exists, the
        // flag is set, so a later onStart whose flag check passes reruns onFragmentCreate.
        if (mode == PolicyDetailsMode.VIEW_POLICY) {
            if (refreshHandler.shouldRefresh(PolicyRefreshType.POLICY_DETAILS)) {
                onFragmentCreate(origin, policyId, effectiveDate, paymentId, isPaid, changeNumber)
            } else if (changeNumber != null) {
                refreshHandler.setRefreshFlags(PolicyRefreshType.POLICY_DETAILS)
            }
        }
    }

    /**
     * The draft path posts no loading Resource and keeps no retry parameters; retry and refresh
     * use the stored policyId again.
     */
    private fun fetchDraftPolicyDetails(policyId: String) {
        viewModelScope.launch {
            _showLoading.postValue(Unit)

            val taskResult =
                getPolicyDetailsMidTermAmendmentUseCase.invoke(tpaCustomerId, policyId)
            when (taskResult) {
                is TaskResult.Failure -> handleError(taskResult.error)
                is TaskResult.Success -> policyDetailsTypeConverter.toPolicy(taskResult.item)?.let {
                    this@PolicyDetailsViewModel.policy = it

                    _policySummary.postValue(it)
                    // setValue is allowed here because viewModelScope runs on the main dispatcher.
                    summaryResource.setValue(Resource.success(it))

                    _policyDetails.postValue(taskResult.item)
                    detailsResource = MutableLiveData(Resource.success(taskResult.item))
                } ?: run {
                    errorLogger.report(
                        tag = this.TAG,
                        throwable = Error("Error converting PolicyDetails to Policy model"),
                        shouldSendToServer = false
                    )
                    _appException.postValue(AppException.GenericException())
                }
            }
        }
    }

    private fun fetchPolicyDetails(
        policyId: String,
        paymentId: String? = null,
        isPaid: Boolean = false,
        effectiveDate: String? = null,
        changeNumber: String? = null
    ) {
        // Flags are cleared before the coroutine starts, so a refresh requested while this fetch
        // runs stays pending.
        refreshHandler.clearRefreshFlags(PolicyRefreshType.POLICY_DETAILS)
        viewModelScope.launch {
            _showLoading.postValue(Unit)
            _detailsResource.postValue(Resource.loading())
            // The four renewal-related origins use the bound renewal use case, which takes the
            // effective date and origin but not paymentId or isPaid.
            val taskResult = when (originRequiresBoundRenewalUseCase(origin)) {
                true -> getBoundRenewalPolicyDetailsUseCase.invoke(
                    tpaCustomerId,
                    policyId,
                    effectiveDate,
                    origin
                )
                false -> getPolicyDetailsUseCase.getPolicyDetails(
                    tpaCustomerId,
                    policyId,
                    paymentId,
                    isPaid,
                    effectiveDate
                )
            }
            when (taskResult) {
                is TaskResult.Failure -> {
                    // Kept so retryFetchPolicyDetails can repeat this exact request, including the
                    // change number, which no use case call here takes.
                    rememberedPolicyDetailsParams = FetchPolicyDetailsParams(
                        policyId,
                        paymentId,
                        isPaid,
                        effectiveDate,
                        changeNumber
                    )
                    handleError(taskResult.error)
                }
                is TaskResult.Success -> policyDetailsTypeConverter.toPolicy(taskResult.item)?.let { newPolicySummary ->
                    if (!paymentId.isNullOrBlank()) recordContacts(newPolicySummary)
                    handleFetchPolicyDetailsSuccess(taskResult, newPolicySummary)
                } ?: run {
                    errorLogger.report(
                        tag = TAG,
                        throwable = Error("Error converting PolicyDetails to Policy"),
                        shouldSendToServer = true
                    )
                    // This path sends the conversion error to the server, while the draft path
                    // only logs it locally.
                    _appException.postValue(AppException.GenericException())
                }
            }
        }
    }

    private fun handleError(appException: AppException) {
        // Everything happens inside onHandledViewException's block. The exception it passes is
        // posted as is, while the deprecated error mapping matches on the original; types not
        // listed leave the deprecated resources unchanged.
        appException.onHandledViewException {
            _appException.postValue(it)
            when (appException) {
                is AppException.NetworkException -> updateDeprecatedLiveDataError(ServiceErrorType.NO_CONNECTION)
                is AppException.NotFoundException -> updateDeprecatedLiveDataError(ServiceErrorType.NOT_FOUND)
                is AppException.TimeoutException -> updateDeprecatedLiveDataError(ServiceErrorType.TIMEOUT)
                is AppException.UnknownApiException,
                is AppException.GenericException -> updateDeprecatedLiveDataError(ServiceErrorType.UNKNOWN_ERROR)
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * The summary is posted first, then the details from the experiment if it reports SUCCESS,
     * else the API model. policy and summaryResource are set last, so an exception thrown earlier
     * leaves them unchanged and is reported as a GenericException with its message.
     */
    private fun handleFetchPolicyDetailsSuccess(
        taskResult: TaskResult.Success<PolicyDetails, AppException>,
        newPolicySummary: Policy
    ) {
        try {
            _policySummary.postValue(newPolicySummary)
            val experimentPolicyDetails = experimentManager.applyExperiment(taskResult.item)
            // if an experiment is active, use the modified PolicyDetails, otherwise use API model
            if (experimentPolicyDetails.value?.status == Resource.Status.SUCCESS) {
                // A SUCCESS result whose data is null posts null to policyDetails and leaves
                // detailsResource unchanged.
                experimentPolicyDetails.value!!.data.let { policyDetails ->
                    _policyDetails.postValue(policyDetails)
                    if (policyDetails != null) {
                        _detailsResource.postValue(Resource.success(policyDetails))
                    }
                }
            } else {
                _policyDetails.postValue(taskResult.item)
                _detailsResource.postValue(Resource.success(taskResult.item))
            }
            policy = newPolicySummary
            summaryResource.value = Resource.success(newPolicySummary)
        } catch (exception: Exception) {
            errorLogger.log(
                "PolicyDetailsViewModel",
                "exception message: ${exception.message}",
                exception
            )
            handleError(AppException.GenericException(exception.message))
        }
    }

    /**
     * Copies the cached policy's payment id and paid flag into the stored fields, then fetches by
     * its system policy number; the stored policyId is not changed.
     */
    private fun loadPolicy(policy: Policy) {
        _policySummary.postValue(policy)
        paymentId = policy.paymentId
        isPaid = policy.isPaid
        fetchPolicyDetails(policy.systemPolicyNumber, policy.paymentId, isPaid, effectiveDate, changeNumber)
    }

    private fun originRequiresBoundRenewalUseCase(origin: PolicyDetailsOrigin) : Boolean =
        origin == PolicyDetailsOrigin.MIGRATION_VIEW_RENEWAL ||
                origin == PolicyDetailsOrigin.UPCOMING_RENEWALS ||
                origin == PolicyDetailsOrigin.DASHBOARD ||
                origin == PolicyDetailsOrigin.CANCELLED_MIGRATION

    val isPolicyInitialized
        /**
         * Lets callers check before reading policy, which throws if accessed before a successful
         * fetch.
         */
        @Deprecated("Deprecated") get() = ::policy.isInitialized

    fun onHandleAction(appAction: AppAction) {
        // A null refresh_on_return counts as false. When true, policy details, the policy list and
        // notifications are all flagged for reload.
        if (mode == PolicyDetailsMode.VIEW_POLICY && appAction.action.refresh_on_return == true) {
            refreshHandler.setRefreshFlags(
                PolicyRefreshType.POLICY_DETAILS,
                PolicyRefreshType.POLICY_LIST,
                NotificationsRefreshType.NOTIFICATIONS
            )
        }
    }

    /**
     * The when covers both modes and returns Unit. Viewing closes the flow, while a draft first
     * asks about unsaved changes.
     */
    fun onHandleBackPressed() = when (mode) {
        PolicyDetailsMode.VIEW_POLICY -> _closePolicyDetailsFlow.postValue(Unit)
        PolicyDetailsMode.DRAFT_MID_TERM_AMENDMENTS -> _displayUnsavedMessage.postValue(Unit)
    }

    fun onNotFoundErrorDisplayed() {
        // Need to refresh policy list
        if (mode == PolicyDetailsMode.VIEW_POLICY) {
            refreshHandler.setRefreshFlags(
                DashboardRefreshType.DASHBOARD,
                PolicyRefreshType.POLICY_LIST
            )
        }
    }

    /**
     * In VIEW_POLICY, a screen opened by id refetches with the stored arguments; otherwise it
     * reloads PolicyDataHandler's current policy, and does nothing if there is none.
     */
    fun refresh() {
        when (mode) {
            PolicyDetailsMode.VIEW_POLICY -> {
                if (isLoadedByPolicyId) {
                    policyId?.let {
                        fetchPolicyDetails(it, paymentId, isPaid, effectiveDate, changeNumber)
                    }
                } else {
                    policyDataHandler?.policy?.let {
                        loadPolicy(it)
                    }
                }
            }
            PolicyDetailsMode.DRAFT_MID_TERM_AMENDMENTS -> policyId?.let {
                fetchDraftPolicyDetails(it)
            }
        }
    }

    fun retryFetchPolicyDetails() {
        when (mode) {
            // Does nothing until a fetch has failed, because only a failure sets the remembered
            // parameters.
            PolicyDetailsMode.VIEW_POLICY -> rememberedPolicyDetailsParams?.let {
                fetchPolicyDetails(it.policyId, it.paymentId, it.isPaid, it.effectiveDate, it.changeNumber)
            }
            PolicyDetailsMode.DRAFT_MID_TERM_AMENDMENTS -> policyId?.let {
                fetchDraftPolicyDetails(it)
            }
        }
    }

    /**
     * Records a VIEW_PAYMENT_DETAILS contact-history action for the converted summary.
     */
    private fun recordContacts(policyInfo: Policy) {
        trackingHandler.trackAction(
            ContactHistoryAction.VIEW_PAYMENT_DETAILS,
            policyInfo
        )
    }

    @Deprecated("Deprecated")
    private fun updateDeprecatedLiveDataError(error: ServiceErrorType) {
        // Keeps any data already shown and adds only the error type. For example, a NOT_FOUND
        // after a successful load still carries the old details.
        detailsResource = MutableLiveData(
            Resource.error(
                errorType = error,
                data = detailsResource.value?.data
            )
        )
        summaryResource.setValue(
            Resource.error(
                errorType = error,
                data = summaryResource.value?.data
            )
        )
    }

    fun trackDiscardChanges() {
        // Uses the details currently posted; if none are loaded, or they have no removeTracking,
        // nothing is tracked.
        _policyDetails.value?.removeTracking?.let {
            tracker.trackTracking(it)
        }
    }
}
