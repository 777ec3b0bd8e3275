/*
 * Turns the repository's claims stream into a list of rows for a claims screen, plus a flag that
 * shows or hides a "view all" control. The init block watches repository.liveData through the
 * mediator. It routes success to handleSuccess, errors to postError and loading to
 * postPlaceholderList. Success then goes to postEmpty or postData, depending on isClaimsEmpty.
 * totalItemsShown and currentPlaceholderCount carry state between these calls, so a later loading
 * phase shows as many null placeholder rows as the last real list. loadClaims only starts the
 * fetch, and its results come back through this observer.
 */
package au.com.welberia.customerapp.feature.claims.common.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.util.asLiveData
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.core.datamodels.claim.Claims
import au.com.welberia.customerapp.feature.claims.common.data.repository.ClaimsRepository
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.user.UserManager

class ClaimsViewModel(
    private val repository: ClaimsRepository,
    private val userManager: UserManager,
    private val refreshHandler: RefreshHandler
) : ViewModel() {

    private val claimsPlaceHolderCount = 2
    /**
     * Set only by postData, and used to size later placeholder lists.
     */
    private var totalItemsShown: Int? = null
    /**
     * The placeholder count now posted, or null once a real list, an empty state or an error has
     * been posted. postPlaceholderList compares against it so it doesn't post the same
     * placeholders twice.
     */
    var currentPlaceholderCount: Int? = null
    /**
     * One-shot flag: loadClaims forces a refresh while it is set and then clears it.
     */
    var shouldRefresh = false
    var shouldResetPosition = false

    val resource: MediatorLiveData<Resource<List<ClaimsListItemInterface?>>> =
        MediatorLiveData()

    private val _shouldShowViewAll = MutableLiveData<Boolean>()
    val shouldShowViewAll: LiveData<Boolean> =
        _shouldShowViewAll.asLiveData()

    init {
        // Each branch drops an update whose status matches the last value applied to resource. For
        // example, a second LOADING posts nothing, and a SUCCESS that follows a posted SUCCESS is
        // skipped as well.
        resource.addSource(repository.liveData) { repositoryResource ->
            when (repositoryResource.status) {
                Resource.Status.SUCCESS -> {
                    if (resource.value?.status == repositoryResource.status) {
                        return@addSource
                    }
                    val claims = repositoryResource.data
                    if (claims != null) {
                        handleSuccess(claims)
                    } else {
                        // A success without data is posted as an unknown error, and the rows
                        // already shown are kept as the error's data.
                        postError(
                            Resource.error(
                                ServiceErrorType.UNKNOWN_ERROR,
                                resource.value?.data
                            )
                        )
                    }
                }
                Resource.Status.ERROR -> {
                    if (resource.value?.status == repositoryResource.status) {
                        return@addSource
                    }
                    // A missing error type falls back to UNKNOWN_ERROR, and the previous rows stay
                    // as data.
                    postError(
                        Resource.error(
                            repositoryResource.errorType ?: ServiceErrorType.UNKNOWN_ERROR,
                            resource.value?.data
                        )
                    )
                }
                Resource.Status.LOADING -> {
                    if (resource.value?.status == repositoryResource.status) {
                        return@addSource
                    }
                    postPlaceholderList()
                }
                else -> {}
            }
        }
    }

    private fun handleSuccess(claims: Claims) {
        if (isClaimsEmpty(claims)) postEmpty(claims) else postData(claims)
    }

    private fun isClaimsEmpty(claims: Claims): Boolean {
        // Empty means no claims and neither a make-claim nor a finished-claims message. A claims
        // object with only claimMessage or contactUsMessage still counts as empty.
        return claims.content.isEmpty() && claims.makeClaimMessage == null &&
            claims.finishedClaimsMessage == null
    }

    private fun isUnifiedClaimsView(): Boolean {
        // A null setting counts as false, so loadClaims asks for current claims only.
        return userManager.userDetails.shouldShowClaimsSectionUnifiedView ?: false
    }

    // The second argument of ClaimMessageListItem is the list item's view type.
    private fun postData(claims: Claims) {
        val data = ArrayList<ClaimsListItemInterface>()
        val claimMessage = claims.claimMessage

        // Only the general claim message is present
        if (claimMessage != null && claims.makeClaimMessage == null &&
            claims.finishedClaimsMessage == null && claims.contactUsMessage == null &&
            claims.content.isEmpty()
        ) {
            data.add(
                ClaimMessageListItem(
                    claimMessage,
                    5
                )
            )
            currentPlaceholderCount = null
            resource.postValue(Resource.empty(data))
        } else {
            // Rows go in a fixed order: make-claim message, one row per claim, finished message,
            // contact-us message, general message. For example, a make-claim message, 3 claims and
            // a contact-us message give 5 rows.
            claims.makeClaimMessage?.let {
                data.add(
                    ClaimMessageListItem(
                        it,
                        2
                    )
                )
            }

            claims.content.forEach { data.add(ClaimListItem(it)) }

            claims.finishedClaimsMessage?.let {
                data.add(
                    ClaimMessageListItem(
                        it,
                        3
                    )
                )
            }
            claims.contactUsMessage?.let {
                data.add(
                    ClaimMessageListItem(
                        it,
                        4
                    )
                )
            }
            claims.claimMessage?.let {
                data.add(
                    ClaimMessageListItem(
                        it,
                        5
                    )
                )
            }

            // Kept so the next loading phase shows the same number of placeholders, 5 in the
            // example above.
            totalItemsShown = data.size
            currentPlaceholderCount = null
            resource.postValue(Resource.success(data))

            // canLodgeClaims decides the view-all flag only when a non-empty list is posted.
            setViewAllShown(claims.canLodgeClaims)
        }
    }

    private fun postEmpty(claims: Claims) {
        // The empty state holds at most two rows, the general message and then the contact-us
        // message, and it always hides view-all.
        val data = ArrayList<ClaimsListItemInterface>()
        claims.claimMessage?.let {
            data.add(
                ClaimMessageListItem(
                    it,
                    5
                )
            )
        }
        claims.contactUsMessage?.let {
            data.add(
                ClaimMessageListItem(
                    it,
                    4
                )
            )
        }

        currentPlaceholderCount = null
        resource.postValue(Resource.empty(data))
        setViewAllShown(false)
    }

    private fun postError(res: Resource<List<ClaimsListItemInterface?>>) {
        resource.postValue(res)
        setViewAllShown(false)
        currentPlaceholderCount = null
    }

    private fun postPlaceholderList() {
        // Before any list has been shown, claimsPlaceHolderCount + 3 gives 5 placeholders. After
        // that, the size of the last list shown is used. Each null in the list stands for one
        // placeholder row.
        val placeHolderCount = totalItemsShown ?: (claimsPlaceHolderCount + 3)
        // When the same count is already posted, the list is not posted again, but view-all is
        // still hidden.
        if (currentPlaceholderCount != placeHolderCount) {
            val data = ArrayList<ClaimsListItemInterface?>(placeHolderCount).apply {
                repeat(placeHolderCount) {
                    add(null)
                }
            }

            currentPlaceholderCount = placeHolderCount
            resource.postValue(Resource.loading(data))
        }
        setViewAllShown(false)
    }

    private fun setViewAllShown(isVisible: Boolean) {
        _shouldShowViewAll.postValue(isVisible)
    }

    fun loadClaims() {
        // A refresh is forced if shouldRefresh is set or the refresh handler reports that an
        // OAUTH_TOKEN refresh is due. Nothing is returned here, because results arrive through
        // repository.liveData.
        val forceRefresh = shouldRefresh || refreshHandler.shouldRefresh(
            AppRefreshType.OAUTH_TOKEN
        )
        if (isUnifiedClaimsView()) {
            repository.getAllClaims(forceRefresh)
        } else {
            repository.getCurrentClaims(forceRefresh)
        }
        // Cleared after the request, so the next call without the flag is not forced.
        shouldRefresh = false
    }
}
