/*
 * Tracks whether the make-claim screen shows the main policy list or the expired-migrated-policy
 * sub-screen, and exposes navigation as one-shot SingleLiveEvent streams plus the policy list as
 * plain LiveData. The shared _expiredMigratedPolicyScreen flag ties it together: makeClaim sets it
 * for policies with child summaries, onBackPressed clears it and asks for the list screen, and
 * onSwipeRefresh only forwards while it is false. lodgeClaim flags the claims list and dashboard
 * for refresh before emitting an action or a link. The flag is written with value, so those calls
 * must run on the main thread.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.claim.ClaimPolicy
import au.com.welberia.customerapp.core.datamodels.claim.ClaimPolicyOrigin
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.feature.claims.common.view.ClaimsRefreshType
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent

class MakeClaimViewModel(
    private val getFeatureStatus: GetFeatureStatus,
    private val refreshHandler: RefreshHandler,
    private val tracker: CommonTracker
) : ViewModel() {

    private var _handleAction = SingleLiveEvent<Action>()
    val handleAction: LiveData<Action> = _handleAction.asLiveData()

    private var _openWebViewClaimLodge = SingleLiveEvent<Link>()
    val openWebViewClaimLodge: LiveData<Link> = _openWebViewClaimLodge.asLiveData()

    private var _loadExpiredMigratedPolicyScreen = SingleLiveEvent<ClaimPolicy>()
    val loadExpiredMigratedPolicyScreen: LiveData<ClaimPolicy> =
        _loadExpiredMigratedPolicyScreen.asLiveData()

    private var _loadMakeAClaim = SingleLiveEvent<ClaimPolicy>()
    val loadMakeAClaim: LiveData<ClaimPolicy> = _loadMakeAClaim.asLiveData()

    /**
     * Starts false; true means the expired-migrated-policy sub-screen is showing.
     */
    private val _expiredMigratedPolicyScreen = MutableLiveData(false)

    private val _loadClaimPolicyData = MutableLiveData<List<ClaimPolicy>>()
    val loadClaimPolicyData: LiveData<List<ClaimPolicy>> = _loadClaimPolicyData.asLiveData()

    private var _loadClaimPolicyScreen = SingleLiveEvent<Unit>()
    val loadClaimPolicyScreen: LiveData<Unit> = _loadClaimPolicyScreen.asLiveData()

    private var _continueBackPressed = SingleLiveEvent<Unit>()
    val continueBackPressed: LiveData<Unit> = _continueBackPressed.asLiveData()

    private var _continueSwipeRefreshed = SingleLiveEvent<Unit>()
    val continueSwipeRefreshed: LiveData<Unit> = _continueSwipeRefreshed.asLiveData()

    private var _trackMakeClaimLocally = SingleLiveEvent<ClaimPolicy>()
    val trackMakeClaimLocally: LiveData<ClaimPolicy> = _trackMakeClaimLocally.asLiveData()

    // Policies whose action carries no tracking are tracked locally instead
    private fun trackMakeClaim(claimPolicy: ClaimPolicy) {
        // The local event is posted when either the action or its tracking is null. A non-null
        // tracking value is not used here.
        claimPolicy.action?.tracking
            ?: _trackMakeClaimLocally.postValue(claimPolicy)
    }

    /**
     * A null flag reads as false, so only an explicit true counts as the sub-screen.
     */
    val isExpiredMigrationPolicyScreen
        get() = _expiredMigratedPolicyScreen.value ?: false

    /**
     * True for false or null, so this is always the negation of isExpiredMigrationPolicyScreen.
     */
    val isMainMakeClaimScreen
        get() = _expiredMigratedPolicyScreen.value != true

    fun loadContent(
        claimPoliciesList: List<ClaimPolicy>?,
        policyId: String? = null,
        origin: ClaimPolicyOrigin? = null
    ) {
        // For example, policyId "P1" with origin CLAIMS_CHILD_SUMMARY opens the sub-screen for the
        // first policy numbered "P1". Any other combination posts the whole list, which may itself
        // be null.
        if ((policyId == null || origin != ClaimPolicyOrigin.CLAIMS_CHILD_SUMMARY)) {
            _loadClaimPolicyData.postValue(claimPoliciesList)
        } else {
            // If the list is null or nothing matches, null is posted. This path does not set the
            // sub-screen flag, unlike makeClaim.
            val claimPolicy = claimPoliciesList?.firstOrNull { it.policy_number == policyId }
            _loadExpiredMigratedPolicyScreen.postValue(claimPolicy)
        }
    }

    fun lodgeClaim(link: Link?, action: Action?) {
        // Both refresh flags are set even when action and link are both null and nothing is
        // emitted.
        refreshHandler.setRefreshFlags(ClaimsRefreshType.CLAIMS_LIST)
        refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD)
        when {
            // An action wins over a link when both are given.
            action != null -> _handleAction.postValue(action)
            link != null -> {
                _openWebViewClaimLodge.postValue(link)
            }
        }
    }

    fun makeClaim(claimPolicy: ClaimPolicy) {
        trackMakeClaim(claimPolicy)

        // Non-empty child summaries send the user to the sub-screen; otherwise the claim flow
        // opens directly.
        if (!claimPolicy.childSummaries.isNullOrEmpty()) {
            // Set synchronously so isExpiredMigrationPolicyScreen reflects the sub-screen before
            // the posted event is delivered.
            _expiredMigratedPolicyScreen.value = true
            _loadExpiredMigratedPolicyScreen.postValue(claimPolicy)
        } else {
            _loadMakeAClaim.postValue(claimPolicy)
        }
    }

    fun onBackPressed() {
        // From the sub-screen, back returns to the policy list; from the main screen it is passed
        // on to the caller.
        val isMigratePolicyScreen = _expiredMigratedPolicyScreen.value == true
        if (isMigratePolicyScreen) {
            _expiredMigratedPolicyScreen.value = false
            _loadClaimPolicyScreen.postValue(Unit)
        } else
            _continueBackPressed.postValue(Unit)
    }

    fun onSwipeRefresh() {
        // Refresh is ignored on the sub-screen; a null flag would also block it, though it starts
        // false.
        if (_expiredMigratedPolicyScreen.value == false) {
            _continueSwipeRefreshed.postValue(Unit)
        }
    }

    fun onViewCreated() {
        // Recorded once per view creation as a make-a-claim contact-history action.
        tracker.trackContactHistoryAction(ContactHistoryAction.MAKE_A_CLAIM)
    }
}
