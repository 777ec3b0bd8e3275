/*
 * Turns the claims repository's live data into list states for the claims screen, and posts
 * footer, header, contact and redirect values as side outputs of each mapped emission. If the
 * selected profile has claims disabled and is not the primary authority, a restricted-access event
 * is posted during construction and the repository is never observed. Otherwise getClaims, refresh
 * and a successful draft deletion start a repository load, whose emissions flow through the map in
 * resource. A deletion sets shouldShowSkeleton to false so that the reload's loading emission
 * keeps the current list instead of the skeleton, with showBaseSpinner showing progress instead.
 */
package au.com.welberia.customerapp.feature.claims.list.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.analytics.CommonTracker
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.common.view.ViewModelWithSpinner
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.action.ActionScreenName
import au.com.welberia.customerapp.core.datamodels.action.ActionType
import au.com.welberia.customerapp.core.datamodels.authority.AuthorityType
import au.com.welberia.customerapp.feature.claims.common.data.repository.ClaimsRepository
import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimListFilter
import au.com.welberia.customerapp.feature.claims.common.view.ClaimsRefreshType
import au.com.welberia.customerapp.feature.claims.draft.domain.DeleteClaimUseCase
import au.com.welberia.customerapp.feature.dashboard.view.DashboardRefreshType
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.service.user.UserManager
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

class ClaimsListViewModel(
    private val authoritiesManager: AuthoritiesManager,
    private var claimListFilter: ClaimListFilter?,
    private val repository: ClaimsRepository,
    private val deleteClaimUseCase: DeleteClaimUseCase,
    private val userManager: UserManager,
    private val refreshHandler: RefreshHandler,
    private val tracker: CommonTracker,
) : ViewModel(), ViewModelWithSpinner {

    override val showSpinner by lazy { MutableLiveData(false) }
    /**
     * Holds a ClaimsServiceError only after a failed draft deletion and is never reset to null in
     * this class.
     */
    val deletionError by lazy { MutableLiveData<ClaimsServiceError?>(null) }
    /**
     * This and the next three values are written only when a successful or empty response has data
     * and no redirect action.
     */
    val footerMessageTitle by lazy { MutableLiveData<String?>(null) }
    val footerMessage by lazy { MutableLiveData<String?>(null) }
    val contactAction by lazy { MutableLiveData<Action?>(null) }
    val makeClaimAction by lazy { MutableLiveData<Action?>(null) }
    /**
     * Set to true when a deletion starts and back to false by any non-loading repository emission
     * or a failed deletion, so after a successful delete it stays on until the reload settles.
     */
    val showBaseSpinner by lazy { MutableLiveData(false) }
    /**
     * Exposed as read-only but written through asMutable, and only when the response has claims,
     * so an empty result leaves the previous header in place.
     */
    val headerMessage: LiveData<String?> = MutableLiveData(null)
    /**
     * Carries the data path and optional title taken from an app-link action by
     * getRedirectToCalUsParams.
     */
    val redirectToOtherClaimsAction by lazy { SingleLiveEvent<Pair<String, String?>>() }

    private val _redirectToRestrictedAccess = SingleLiveEvent<Unit>()
    val redirectToRestrictedAccess = _redirectToRestrictedAccess.asLiveData()
    /**
     * The liveData builder runs this once, when the first observer becomes active, so later
     * changes to the user flag are not re-emitted.
     */
    val isUnifiedViewEnabled = liveData { emit(isUnifiedClaimsView()) }

    // The skeleton is shown while loading, except for the reload right after a claim has been deleted
    private var shouldShowSkeleton = true

    // Profiles without claims access, other than the primary one, are redirected to the restricted access screen
    val resource: LiveData<Resource<ClaimsList>> = if (authoritiesManager.selectedProfile?.claimsEnabled == false &&
        authoritiesManager.selectedProfile?.authorityType != AuthorityType.Primary
    ) {
        // Only an explicit false blocks access, so a null profile or a null claimsEnabled falls
        // through to the repository branch; the returned MutableLiveData has no value.
        _redirectToRestrictedAccess.postValue(Unit)
        MutableLiveData()
    } else {
        repository.liveData.map { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                    // Example: a deletion succeeds and sets the flag to false, the reload emits
                    // LOADING, this branch returns success with the loaded content and sets the
                    // flag back to true, so the next load shows the skeleton again.
                    if (shouldShowSkeleton) {
                        // Show the skeleton while loading
                        Resource.loading(
                            ClaimsList(
                                claims = resource.data?.content ?: emptyList(),
                                unifiedListView = isUnifiedClaimsView(),
                            ),
                        )
                    } else {
                        // Hide skeleton, provide list of claims from data
                        shouldShowSkeleton = true
                        Resource.success(
                            ClaimsList(
                                claims = resource.data?.content ?: emptyList(),
                                unifiedListView = isUnifiedClaimsView(),
                            ),
                        )
                    }
                }

                // Empty and success are handled alike, so the shape of the data decides the
                // outcome rather than the status.
                Resource.Status.EMPTY, Resource.Status.SUCCESS -> {
                    showBaseSpinner.value = false
                    resource.data?.let {
                        val redirectParams = getRedirectToCalUsParams(
                            resource.data.redirectToOtherClaimsAction
                        )
                        // A redirect takes precedence: the list is reported empty and the footer,
                        // contact and make-claim values keep their earlier contents.
                        if (redirectParams != null) {
                            redirectToOtherClaimsAction.value = redirectParams
                            Resource.empty(ClaimsList(claims = emptyList(), unifiedListView = isUnifiedClaimsView()))
                        } else {
                            footerMessage.value = resource.data.footerMessage?.text
                            footerMessageTitle.value = resource.data.footerMessage?.title
                            contactAction.value = resource.data.contactAction
                            makeClaimAction.value = resource.data.makeClaimAction

                            // Null or empty content still updates the footer and actions above but
                            // yields an empty list state.
                            if (resource.data.content.isNullOrEmpty()) {
                                Resource.empty(ClaimsList(claims = emptyList(), unifiedListView = isUnifiedClaimsView()))
                            } else {
                                headerMessage.asMutable().postValue(resource.data.headerMessage?.text)
                                Resource.success(
                                    ClaimsList(
                                        claims = resource.data.content,
                                        unifiedListView = isUnifiedClaimsView(),
                                        openClaimsHeaderMessage = resource.data.openClaimsHeaderMessage?.text,
                                    ),
                                )
                            }
                        }
                    } ?: run {
                        // A success or empty status with no data is reported as an empty list.
                        Resource.empty(ClaimsList(claims = emptyList(), unifiedListView = isUnifiedClaimsView()))
                    }
                }

                Resource.Status.ERROR -> {
                    showBaseSpinner.value = false
                    // The non-null assertion throws if an error resource arrives without an error
                    // type.
                    Resource.error(
                        errorType = resource.errorType!!,
                        data = ClaimsList(
                            claims = resource.data?.content ?: emptyList(),
                            unifiedListView = isUnifiedClaimsView(),
                        ),
                    )
                }

                else -> {
                    showBaseSpinner.value = false
                    // Any other status is reported as an unknown error, keeping whatever claims
                    // the resource carried.
                    Resource.error(
                        errorType = ServiceErrorType.UNKNOWN_ERROR,
                        data = ClaimsList(
                            claims = resource.data?.content ?: emptyList(),
                            unifiedListView = isUnifiedClaimsView(),
                        ),
                    )
                }
            }
        }
    }

    var shouldRefreshOnReturn: Boolean = false

    fun cancelGetClaimsTask() {
        repository.cancelTask()
    }

    /**
     * The claims-list refresh flag is cleared before the request starts.
     */
    fun getClaims() {
        refreshHandler.clearRefreshFlags(ClaimsRefreshType.CLAIMS_LIST)
        // A filter with a policy number loads that policy's claims; a null filter or null policy
        // number loads every claim.
        claimListFilter?.policyNumber?.let {
            repository.getClaimsByPolicyNumber(it)
        } ?: repository.getAllClaims()
    }

    /**
     * Returns a pair only for an APP_LINK action aimed at the dynamic data URL screen with a data
     * path; a missing path gives null, and the list is then shown normally.
     */
    private fun getRedirectToCalUsParams(action: Action?): Pair<String, String?>? {
        action?.let {
            if (it.type == ActionType.APP_LINK) {
                if (action.configuration?.screenName == ActionScreenName.DYNAMIC_DATA_URL) {
                    action.configuration?.getParameterOrNull(ActionParameterName.DATA_PATH)?.let { dataPath ->
                        val title = action.configuration?.getParameterOrNull(ActionParameterName.TITLE)
                        return Pair(dataPath, title)
                    }
                }
            }
        }

        return null
    }

    private fun isUnifiedClaimsView(): Boolean {
        // Read on each call, so every mapped state reflects the current user details; a null flag
        // counts as false.
        return userManager.userDetails.shouldShowClaimsSectionUnifiedView ?: false
    }

    fun onSelectDeleteClaim() {
        tracker.trackEvent(EventName.CLAIMS_DRAFT_CLAIM_DELETE)
    }

    fun onDeleteClaimPopupAppeared() {
        tracker.trackView(ViewName.CLAIMS_DRAFT_DELETE_POPUP)
    }

    fun onCancelDeleteClaim() {
        tracker.trackEvent(EventName.CLAIMS_DRAFT_CLAIM_DELETE_POPUP_CANCEL)
    }

    fun onConfirmDeleteClaim(claimNumber: String) {
        viewModelScope.launch {
            showBaseSpinner.value = true
            // Runs in viewModelScope, so the deletion is cancelled if the view model is cleared
            // before it completes.
            when (val response = deleteClaimUseCase.delete(claimNumber)) {
                is TaskResult.Success -> {
                    // Prevent showing the skeleton, this is a delete operation, not initial
                    // loading or retry; the showBaseSpinner shows the progress instead
                    shouldShowSkeleton = false

                    // The claim has just been deleted, so reload the list of claims
                    getClaims()
                    // The dashboard is flagged for a refresh because its claim data is now out of
                    // date.
                    refreshHandler.setRefreshFlags(DashboardRefreshType.DASHBOARD)
                }

                is TaskResult.Failure -> {
                    // The skeleton flag stays true here, so the next load shows the skeleton as
                    // usual.
                    showBaseSpinner.value = false
                    deletionError.postValue(
                        ClaimsServiceError(isUnifiedClaimsView(), response.error),
                    )
                }
            }
        }
        // Tracked right after the coroutine is launched, before the deletion result is known.
        tracker.trackEvent(EventName.CLAIMS_DRAFT_CLAIM_DELETE_POPUP_CONFIRM)
    }

    /**
     * Uses the same path as the initial load, so the skeleton shows unless a deletion has just
     * cleared the flag.
     */
    fun refresh() {
        getClaims()
    }

    /**
     * Only stores the filter; the new policy number takes effect on the next getClaims or refresh
     * call.
     */
    fun updateClaimListFilter(claimListFilter: ClaimListFilter) {
        this.claimListFilter = claimListFilter
    }
}
