/*
 * Loads the customer's upcoming policy payments and publishes them as one observable screen state,
 * along with one-off navigation and action events. Every load goes through getPolicyPayments: it
 * posts Loading, calls the use case for the UPCOMING list, and then routes the result. Null
 * content, mapping failures and use-case errors become Error states, an empty list becomes Empty,
 * and a non-empty list becomes Loaded. A load starts on the first onViewCreated, on refresh or a
 * no-internet retry, and on onResume when the UPCOMING_POLICY_PAYMENTS refresh flag is set.
 * Refresh flags shared through refreshHandler tie these reloads to the dashboard and policy list
 * screens.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPayments
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDataHandler
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.feature.policy.policypayment.common.view.PaymentListTracker
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.domain.usecase.GetPolicyPaymentsListUseCase
import au.com.welberia.customerapp.feature.policy.policypayment.list.common.view.model.mapper.EmptyPolicyPaymentsUIMapper
import au.com.welberia.customerapp.feature.policy.policypayment.list.upcomingpayments.view.model.mapper.UpcomingPolicyPaymentsUIMapper
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

import kotlinx.coroutines.launch

import au.com.welberia.customerapp.common.logging.ErrorLogger

class UpcomingPaymentsListViewModel(
    private val customerId: String,
    private val getPolicyPaymentsListUseCase: GetPolicyPaymentsListUseCase,
    private val emptyPolicyPaymentsUIMapper: EmptyPolicyPaymentsUIMapper,
    private val upcomingPolicyPaymentsUIMapper: UpcomingPolicyPaymentsUIMapper,
    private val policyDataHandler: PolicyDataHandler,
    private val refreshHandler: RefreshHandler,
    private val commonTracker: CommonTracker,
    private val paymentListTracker: PaymentListTracker,
    private val featureStatus: GetFeatureStatus,
    private val logger: ErrorLogger
) : ViewModel() {

    /**
     * Set before the first load, so onViewCreated fetches only once for the life of this
     * ViewModel, even if the view is created again.
     */
    private var hasLoaded = false

    /**
     * Updated only with postValue, so it can be written from any thread; if several values are
     * posted before the main thread runs, only the last one reaches observers.
     */
    private val _uiState = MutableLiveData<UpcomingPaymentsUiState>()
    val uiState = _uiState.asLiveData()

    private val _navigateToPolicyDetails = SingleLiveEvent<Unit>()
    val navigateToPolicyDetails = _navigateToPolicyDetails.asLiveData()

    private val _actionEvent = SingleLiveEvent<Action>()
    val actionEvent = _actionEvent.asLiveData()

    private val _navigateToNotificationsList = SingleLiveEvent<Unit>()
    val navigateToNotificationsList = _navigateToNotificationsList.asLiveData()

    private val _navigateToNoficationsListLegacy = SingleLiveEvent<Unit>()
    val navigateToNotificationsListLegacy = _navigateToNoficationsListLegacy.asLiveData()

    /**
     * Each call starts a new coroutine and earlier ones are not cancelled, so a refresh during a
     * load can post results twice, and the result that arrives last wins.
     */
    private fun getPolicyPayments() {
        viewModelScope.launch {
            _uiState.postValue(UpcomingPaymentsUiState.Loading)
            // Requests the UPCOMING list type and passes null as the third argument of the use
            // case.
            when (
                val taskResult =
                    getPolicyPaymentsListUseCase(customerId, PaymentListType.UPCOMING, null)
            ) {
                is TaskResult.Success -> onGetSuccess(taskResult.item)
                is TaskResult.Failure -> onGetFailure(taskResult.error)
            }
        }
    }

    /**
     * Reached only when content is an empty list; any exception from the mapper is logged and
     * shown as a generic error instead of escaping the coroutine.
     */
    private fun mapAndUpdateEmptyStateWithUiModel(
        policyPayments: PolicyPayments
    ) {
        try {
            val uiModel = emptyPolicyPaymentsUIMapper
                .toEmptyPolicyPaymentsUiModel(
                    policyPayments,
                    PaymentListType.UPCOMING
                )
            _uiState.postValue(UpcomingPaymentsUiState.Empty(uiModel))
            // The empty-view event is tracked only after a successful mapping, so a mapper
            // exception skips it.
            paymentListTracker.trackPaymentsView(PaymentListTracker.PaymentListViewName.PAYMENT_LIST_EMPTY)
        } catch (e: Exception) {
            logger.report(TAG, Error("Error mapping to Empty UI model: ${e.message}"), false)
            _uiState.postValue(UpcomingPaymentsUiState.Error(AppException.GenericException()))
        }
    }

    private fun mapAndUpdateStateWithUiModel(policyPayments: PolicyPayments) {
        try {
            // Reached only with non-empty content; the mapper can still return null, and that case
            // is reported as an unexpected empty model and shown as a generic error.
            upcomingPolicyPaymentsUIMapper.mapFromPolicyPayments(policyPayments)
                ?.let {
                    _uiState.postValue(UpcomingPaymentsUiState.Loaded(it))
                    paymentListTracker.trackPaymentsView(PaymentListTracker.PaymentListViewName.PAYMENT_LIST_VIEW)
                } ?: run {
                logger.report(TAG, Error("Unexpected empty UI model"), false)
                _uiState.postValue(UpcomingPaymentsUiState.Error(AppException.GenericException()))
            }
        } catch (e: Exception) {
            logger.report(TAG, Error("Error mapping to UI model: ${e.message}"), false)
            _uiState.postValue(UpcomingPaymentsUiState.Error(AppException.GenericException()))
        }
    }

    /**
     * The Error state is posted from inside the onHandledViewException block, so whether the
     * original exception reaches the UI is decided by that helper.
     */
    private fun onGetFailure(e: AppException) {
        e.onHandledViewException {
            _uiState.postValue(UpcomingPaymentsUiState.Error(e))
        }
    }

    private fun onGetSuccess(data: PolicyPayments) {
        // Example: content of 0 items goes to the empty mapper, content of 3 items goes to the
        // list mapper, and null content skips mapping and goes straight to a generic error.
        data.content?.run {
            if (this.isNotEmpty()) {
                mapAndUpdateStateWithUiModel(data)
            } else {
                mapAndUpdateEmptyStateWithUiModel(data)
            }
        } ?: run {
            logger.report(TAG, Error("Unexpected null content object"), false)
            _uiState.postValue(UpcomingPaymentsUiState.Error(AppException.GenericException()))
        }
    }

    /**
     * refreshHandler works out from the handled action whether the dashboard should refresh when
     * the user returns to it.
     */
    fun onActionHandled(appAction: AppAction) {
        refreshHandler.setOrClearRefreshFlagsForActionByRefreshOnReturn(
            appAction,
            DashboardRefreshType.DASHBOARD
        )
    }

    fun onBackPressed() {
        refreshHandler.clearRefreshFlags(PolicyRefreshType.POLICY_LIST)
    }

    /**
     * Only records the tracking event; it does not reload or change state.
     */
    fun onClickErrorOkExitFlow(appException: AppException) {
        commonTracker.trackErrorViewOkEvent(appException)
    }

    /**
     * Retries the full load, which posts Loading again first.
     */
    fun onClickNoInternetOk() = getPolicyPayments()

    /**
     * The flags are set before leaving the screen, so when the user returns, onResume reloads this
     * list and the dashboard is marked for refresh.
     */
    fun onClickPolicyItem(policy: Policy) {
        // Changes the Policy object that was passed in before it is stored in policyDataHandler
        // for the next screen.
        policy.isPaid = false
        policy.paymentAlert?.let { paymentListTracker.handleEvent(it) }
        policy.paymentError?.let { paymentListTracker.handleEvent(it) }
        refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD)
        refreshHandler.setRefreshFlags(PolicyRefreshType.UPCOMING_POLICY_PAYMENTS)
        policyDataHandler.setPolicy(policy)

        val action = policy.action
        // A policy that has its own action emits that action instead of opening policy details.
        if (action != null) {
            _actionEvent.postValue(action)
        } else {
            _navigateToPolicyDetails.postValue(Unit)
        }
    }

    fun onRefresh() = getPolicyPayments()

    fun onResume() {
        // Reloads only when the flag is set, for example by onClickPolicyItem before the user left
        // this screen.
        if (refreshHandler.popRefreshFlag(PolicyRefreshType.UPCOMING_POLICY_PAYMENTS)) {
            getPolicyPayments()
        }
    }

    fun onViewCreated() {
        if (hasLoaded.not()) {
            hasLoaded = true
            getPolicyPayments()
        }
    }

    fun onViewNotificationsClick() {
        _navigateToNotificationsList.postValue(Unit)
    }
}
