/*
 * Loads and shows one list of the current customer's policies. getPolicies runs the use case and
 * publishes Loading, then Loaded or Error, and it also sends one-shot events for opening a policy
 * and for adapter actions. RefreshHandler flags keyed by POLICY_LIST decide when to reload: a
 * network failure sets the flag, onResume and onViewCreated pop it, and back navigation clears it.
 * Analytics go to PolicyListTracker, which maps each report differently depending on the list
 * type.
 */
package au.com.welberia.customerapp.feature.policy.list.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.addBackButton
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.onHandledViewException
import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy
import au.com.welberia.customerapp.feature.policy.common.view.PolicyRefreshType
import au.com.welberia.customerapp.feature.policy.details.common.view.PolicyDataHandler
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesWrapper
import au.com.welberia.customerapp.feature.policy.list.domain.model.PolicyWrapper
import au.com.welberia.customerapp.feature.policy.list.domain.usecase.GetPolicyListUseCase
import au.com.welberia.customerapp.feature.policy.list.view.model.UIPoliciesList
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch
import nz.co.state.R

class PoliciesListViewModel(
    private val authoritiesManager: AuthoritiesManager,
    private val listType: PoliciesListType,
    private val showBackButton: Boolean,
    private val useCase: GetPolicyListUseCase,
    private val policyDataHandler: PolicyDataHandler,
    private val commonTracker: CommonTracker,
    private val policyListTracker: PolicyListTracker,
    private val refreshHandler: RefreshHandler
) : ViewModel() {

    /**
     * The ViewModel outlives each view it serves, so only the first onViewCreated forces a load;
     * views recreated later reload only when a POLICY_LIST flag is pending.
     */
    private var hasLoaded = false

    private val _uiPoliciesList = MutableLiveData<UIPoliciesList>()
    val uiPoliciesList: LiveData<UIPoliciesList> = _uiPoliciesList.asLiveData()

    private val _uiState = MutableLiveData<PoliciesListUiState>()
    val uiState: LiveData<PoliciesListUiState> = _uiState.asLiveData()

    private val _navigateToPolicyDetails = SingleLiveEvent<Policy>()
    val navigateToPolicyDetails: LiveData<Policy> = _navigateToPolicyDetails.asLiveData()

    private val _policiesListAction = SingleLiveEvent<AppAction>()
    val policiesListAction: LiveData<AppAction> = _policiesListAction.asLiveData()

    /**
     * Loading is set synchronously with value before the coroutine starts, while the callbacks
     * publish their results with postValue. Each call launches a separate coroutine in
     * viewModelScope.
     */
    private fun getPolicies() {
        _uiState.value = PoliciesListUiState.Loading
        viewModelScope.launch {
            val customerId = authoritiesManager.customerId
            val response = useCase(customerId)
            // Both TaskResult outcomes are handled: Success carries the PoliciesWrapper, and
            // Failure is passed on whole so its error can be unwrapped.
            when (response) {
                is TaskResult.Success -> {
                    onGetSuccess(response.item)
                }
                is TaskResult.Failure -> {
                    onGetFailure(response)
                }
            }
        }
    }

    /**
     * The when is exhaustive over PoliciesListType, so a new list type needs a title resource here
     * before this compiles.
     */
    private fun getToolbarTitle() = when (listType) {
        PoliciesListType.ACTIVE -> R.string.fragment_policies_list_active_title
        PoliciesListType.CANCELLED -> R.string.fragment_cancelled_policies_title
        PoliciesListType.ACTIVE_FOR_PAYMENTS -> R.string.fragment_policies_for_payments_list_title
    }

    /**
     * Each policy with a non-null missingPolicyMessage sends that message to the tracker, so three
     * such policies give three calls. A null list sends nothing.
     */
    private fun handleMissingPolicyTracking(policyList: List<PolicyWrapper>?) {
        policyList?.forEach { policy ->
            if (policy.missingPolicyMessage != null) {
                policyListTracker.handleAction(policy.missingPolicyMessage)
            }
        }
    }

    /**
     * The state change and tracking happen only inside the onHandledViewException block. A
     * NetworkException also sets the POLICY_LIST flag, so the next onResume or onViewCreated tries
     * the load again.
     */
    private fun onGetFailure(response: TaskResult.Failure<PoliciesWrapper, AppException>) = response.run {
        error.onHandledViewException {
            if (it is AppException.NetworkException) {
                refreshHandler.setRefreshFlags(PolicyRefreshType.POLICY_LIST)
            }
            _uiState.postValue(PoliciesListUiState.Error(it))
            policyListTracker.trackPoliciesView(PolicyListTracker.PolicyListViewName.POLICIES_LIST_ERROR)
        }
    }

    private fun onGetSuccess(policiesWrapper: PoliciesWrapper) {
        _uiState.postValue(PoliciesListUiState.Loaded(policiesWrapper))
        handleMissingPolicyTracking(policiesWrapper.policyList)
        policyListTracker.trackPoliciesView(PolicyListTracker.PolicyListViewName.POLICIES_LIST_VIEW)
    }

    /**
     * Retry from the error view: it first records the OK tap for the shown exception, then
     * reloads.
     */
    fun getPoliciesList(appException: AppException) {
        commonTracker.trackErrorViewOkEvent(appException)
        getPolicies()
    }

    fun onActionHandled(appAction: AppAction?) {
        // refreshHandler decides from the returned action whether the POLICY_LIST flag is set or
        // cleared, which controls whether onResume reloads.
        refreshHandler.setOrClearRefreshFlagsForActionByRefreshOnReturn(appAction, PolicyRefreshType.POLICY_LIST)
    }

    /**
     * A null configuration gives a null screenName, so that action is forwarded unchanged through
     * the else branch.
     */
    fun onAdapterAction(action: AppAction) {
        val screenName = action.action.configuration?.screenName
        if (screenName == ActionScreenName.CANCELLED_POLICIES) {
            // Only actions aimed at the cancelled-policies screen get addBackButton applied before
            // they are emitted.
            val appAction = action.addBackButton()
            _policiesListAction.postValue(appAction)
        } else {
            _policiesListAction.postValue(action)
        }
    }

    /**
     * Clears any pending POLICY_LIST flag so that leaving the screen does not leave a reload
     * queued.
     */
    fun onBackPressed() {
        refreshHandler.clearRefreshFlags(PolicyRefreshType.POLICY_LIST)
    }

    fun onRefresh() {
        // Sets the OAUTH_TOKEN refresh flag before reloading, for a user-requested pull to
        // refresh.
        refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)
        getPolicies()
    }

    fun onResume() {
        if (refreshHandler.popRefreshFlag(PolicyRefreshType.POLICY_LIST)) {
            getPolicies()
        }
    }

    fun onViewCreated() {
        // Republished on every view creation so that a recreated view gets its title, payments
        // flag and back-button setting again.
        _uiPoliciesList.value = UIPoliciesList(
            getToolbarTitle(),
            listType == PoliciesListType.ACTIVE_FOR_PAYMENTS,
            showBackButton
        )

        if (!hasLoaded) {
            hasLoaded = true
            // Clearing before the first load makes the popRefreshFlag check below find nothing, so
            // the first creation does not load twice.
            refreshHandler.clearRefreshFlags(PolicyRefreshType.POLICY_LIST)
            getPolicies()
        }

        if (refreshHandler.popRefreshFlag(PolicyRefreshType.POLICY_LIST)) {
            getPolicies()
        }
        // The tracker reports this action only for CANCELLED lists.
        policyListTracker.trackPoliciesAction(PolicyListTracker.PolicyListAction.POLICIES_LIST_ACTION)
    }

    fun openPolicy(policy: Policy) {
        policyListTracker.trackPoliciesEvent(PolicyListTracker.PolicyListEventName.POLICIES_LIST_CARD_TAPPED)
        policyListTracker.trackAction(ContactHistoryAction.RETRIEVE_POLICY, policy)
        // Both branches navigate with the same policy; only a policy without an action is first
        // stored in policyDataHandler.
        if (policy.action != null) {
            _navigateToPolicyDetails.postValue(policy)
        } else {
            policyDataHandler.setPolicy(policy)
            _navigateToPolicyDetails.postValue(policy)
        }
    }
}
