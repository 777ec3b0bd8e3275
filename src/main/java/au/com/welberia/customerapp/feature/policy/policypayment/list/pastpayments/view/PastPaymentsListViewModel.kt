/*
 * Drives the past-payments screen: it loads the paid payment list from one year back, turns the
 * result into a Loading, Loaded, Empty or Error state on uiState, and raises navigation and action
 * events. Data flows from GetPolicyPaymentsListUseCase through onGetSuccess or onGetFailure into
 * one of two mappers. The last successful response is kept in _policyPayments, so show-more can
 * re-map it without another request. Refresh flags go to RefreshHandler on back and after actions,
 * and tracking calls go to PaymentListTracker and CommonTracker.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.logging.TAG
import au.com.welberia.customerapp.common.util.DateHelper
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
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
import au.com.welberia.customerapp.feature.policy.policypayment.list.pastpayments.view.model.mapper.PastPolicyPaymentsUIMapper
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger
import java.util.Calendar

class PastPaymentsListViewModel(
    private val customerId: String,
    private val dateHelper: DateHelper,
    private val getPolicyPaymentsListUseCase: GetPolicyPaymentsListUseCase,
    private val emptyPolicyPaymentsUIMapper: EmptyPolicyPaymentsUIMapper,
    private val pastPolicyPaymentsUIMapper: PastPolicyPaymentsUIMapper,
    private val policyDataHandler: PolicyDataHandler,
    private val refreshHandler: RefreshHandler,
    private val commonTracker: CommonTracker,
    private val paymentListTracker: PaymentListTracker,
    private val featureStatus: GetFeatureStatus,
    private val logger: ErrorLogger
) : ViewModel() {

    private val _uiState = MutableLiveData<PastPaymentsUiState>()
    val uiState: LiveData<PastPaymentsUiState> =
        _uiState.asLiveData()

    private val _navigateToPolicyDetails = SingleLiveEvent<Unit>()
    val navigateToPolicyDetails: LiveData<Unit> =
        _navigateToPolicyDetails.asLiveData()

    private val _actionEvent = SingleLiveEvent<Action>()
    val actionEvent: LiveData<Action> =
        _actionEvent.asLiveData()

    private val _navigateToNotificationsList = SingleLiveEvent<Unit>()
    val navigateToNotificationsList: LiveData<Unit> =
        _navigateToNotificationsList.asLiveData()

    private val _navigateToNoficationsListLegacy = SingleLiveEvent<Unit>()
    val navigateToNotificationsListLegacy: LiveData<Unit> =
        _navigateToNoficationsListLegacy.asLiveData()

    /**
     * Guards the first load, so that a recreated view calling onViewCreated again on the same
     * ViewModel does not refetch; onRefresh bypasses this guard.
     */
    private var hasLoaded: Boolean = false

    /**
     * Holds the last successful response, set even when its content is null; only onClickShowMore
     * reads it.
     */
    private var _policyPayments: PolicyPayments? = null

    fun onViewCreated() {
        if (!hasLoaded) {
            hasLoaded = true
            getPastPayments()
        }
    }

    fun onRefresh() {
        getPastPayments()
    }

    fun onBackPressed() {
        refreshHandler.clearRefreshFlags(PolicyRefreshType.POLICY_LIST)
    }

    fun onClickErrorOkExitFlow(appException: AppException) {
        commonTracker.trackErrorViewOkEvent(appException)
    }

    fun onActionHandled(appAction: AppAction?) {
        // Lets RefreshHandler decide from the handled action whether the dashboard must refresh on
        // return.
        refreshHandler.setOrClearRefreshFlagsForActionByRefreshOnReturn(appAction, DashboardRefreshType.DASHBOARD)
    }

    /**
     * Marks the policy as paid before storing it in PolicyDataHandler, so the stored policy
     * carries that flag. Alert and error are tracked separately, so a policy with both sends two
     * events.
     */
    fun onClickPolicyItem(policy: Policy) {
        policy.isPaid = true

        policy.paymentAlert?.run {
            paymentListTracker.handleEvent(this)
        }

        policy.paymentError?.run {
            paymentListTracker.handleEvent(this)
        }

        policyDataHandler.setPolicy(policy)

        // A policy with its own action emits that action instead of opening policy details, so
        // exactly one of the two events fires per click.
        if (policy.action != null) {
            _actionEvent.postValue(policy.action)
        } else {
            _navigateToPolicyDetails.postValue(Unit)
        }
    }

    fun onClickShowMore() {
        // Re-maps the cached response with isClickShowMore set to true, which also skips the
        // list-view tracking call. Before any successful load there is nothing to expand, so an
        // error state is shown instead.
        _policyPayments?.let {
            mapAndUpdateStateWithUiModel(true, it)
        } ?: run {
            logger.report(TAG, Error("_policyPayments is null"), false)
            _uiState.postValue(
                PastPaymentsUiState.Error(AppException.GenericException())
            )
        }
    }

    fun onViewNotificationsClick() {
        _navigateToNotificationsList.postValue(Unit)
    }

    private fun getPastPayments() {
        // Loading is posted first, so the view shows progress on both the first load and a
        // refresh. Each call launches its own request, so overlapping refreshes each post a
        // result.
        _uiState.postValue(PastPaymentsUiState.Loading)

        val instance = dateHelper.getInstance()

        // Moves the calendar back one year, so the request covers paid payments from one year
        // before the time that getInstance returned.
        instance.add(Calendar.YEAR, -1)
        val date = instance.time

        // viewModelScope cancels the request if the ViewModel is cleared before it returns.
        viewModelScope.launch {
            val result = getPolicyPaymentsListUseCase.invoke(customerId, PaymentListType.PAID, date)

            when (result) {
                is TaskResult.Success -> {
                    onGetSuccess(result.item)
                }
                is TaskResult.Failure -> {
                    onGetFailure(result.error)
                }
            }
        }
    }

    private fun onGetFailure(appException: AppException) =
        appException.onHandledViewException {
            _uiState.postValue(PastPaymentsUiState.Error(appException))
        }

    private fun onGetSuccess(policyPayments: PolicyPayments) {
        _policyPayments = policyPayments

        // There are three outcomes. Null content is reported and shown as a generic error, an
        // empty list goes to the empty mapper, and a list with items goes to the list mapper with
        // show-more off.
        policyPayments.content?.let { paymentList ->
            if (paymentList.isNotEmpty()) {
                mapAndUpdateStateWithUiModel(false, policyPayments)
            } else {
                mapAndUpdateEmptyStateWithUiModel(policyPayments)
            }
        } ?: run {
            logger.report(TAG, Error("Unexpected null content object"), false)
            _uiState.postValue(
                PastPaymentsUiState.Error(AppException.GenericException())
            )
        }
    }

    private fun mapAndUpdateEmptyStateWithUiModel(policyPayments: PolicyPayments) {
        // Any exception from the mapper or the message builder is logged with its message and
        // replaced by a generic error, so a mapping failure still ends in an Error state rather
        // than Loading.
        try {
            val previousPoliciesUiModel =
                emptyPolicyPaymentsUIMapper.toEmptyPolicyPaymentsUiModel(
                    policyPayments,
                    PaymentListType.PAID
                )
            _uiState.postValue(PastPaymentsUiState.Empty(previousPoliciesUiModel))
            paymentListTracker.trackPaymentsView(PaymentListTracker.PaymentListViewName.PAYMENT_LIST_EMPTY)
        } catch (exception: Exception) {
            logger.report(TAG, Error("Error mapping to Empty UI model: ${exception.message}"), false)
            _uiState.postValue(
                PastPaymentsUiState.Error(
                    AppException.GenericException()
                )
            )
        }
    }

    private fun mapAndUpdateStateWithUiModel(isClickShowMore: Boolean, policyPayments: PolicyPayments) {
        try {
            val previousPoliciesUiModel =
                pastPolicyPaymentsUIMapper.mapFromPolicyPayments(isClickShowMore, policyPayments)

            // A null model from the mapper is handled like a failure: it is logged and shown as a
            // generic error.
            previousPoliciesUiModel?.run {
                _uiState.postValue(PastPaymentsUiState.Loaded(this))

                // show more has not been clicked and by default the list is displayed.
                if (isClickShowMore.not())
                    paymentListTracker.trackPaymentsView(PaymentListTracker.PaymentListViewName.PAYMENT_LIST_VIEW)
            } ?: run {
                logger.report(TAG, Error("Unexpected empty UI model"), false)
                _uiState.postValue(
                    PastPaymentsUiState.Error(
                        AppException.GenericException()
                    )
                )
            }
        } catch (exception: Exception) {
            logger.report(TAG, Error("Error mapping to UI model: ${exception.message}"), false)
            _uiState.postValue(
                PastPaymentsUiState.Error(
                    AppException.GenericException()
                )
            )
        }
    }
}
