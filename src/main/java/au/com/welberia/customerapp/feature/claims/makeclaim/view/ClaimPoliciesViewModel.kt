/*
 * Loads the policies a claim can be made against and exposes them as a list resource.
 * onFragmentCreate stores the origin and the preloaded policy id, and getPolicies then asks the
 * repository using that origin. resource maps each repository emission to loading, success, empty
 * or error. On success the mapping also copies the header, footer, contacts and the two actions
 * into fields, so those stay null until a successful response has passed through resource.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.claim.ClaimPolicies
import au.com.welberia.customerapp.core.datamodels.claim.ClaimPolicy
import au.com.welberia.customerapp.core.datamodels.claim.ClaimPolicyOrigin
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.feature.claims.makeclaim.data.repository.ClaimPoliciesRepository
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.exception.ServiceErrorType

class ClaimPoliciesViewModel(
    private val iagApplication: IAGApplication,
    private val refreshHandler: RefreshHandler,
) : AndroidViewModel(iagApplication) {
    private val repository: ClaimPoliciesRepository = ClaimPoliciesRepository()
    /**
     * LiveData.map only runs while resource has an active observer, so the field updates below
     * happen only when the screen observes it. Loading keeps any earlier content.
     */
    val resource: LiveData<Resource<List<ClaimPolicy>>> = repository.liveData.map { dataResource: Resource<ClaimPolicies> ->
            when (repository.liveData.value?.status) {
                Resource.Status.LOADING -> Resource.loading((dataResource).data?.content)
                Resource.Status.SUCCESS -> {
                    // Success expects a payload; a null payload throws here.
                    contacts = dataResource.data!!.contacts
                    header = dataResource.data.header
                    footer = dataResource.data.footer
                    contactAction = dataResource.data.contactAction
                    lodgeClaimOnlineAction = dataResource.data.lodgeClaimOnlineAction

                    if (dataResource.data.content.isNotEmpty()) {
                        Resource.success(dataResource.data.content)
                    } else {
                        // A successful response with no policies is reported as empty rather than
                        // success.
                        Resource.empty(mutableListOf<ClaimPolicy>())
                    }
                }
                // Error requires an errorType. Any other status, including no value, becomes
                // UNKNOWN_ERROR with whatever content exists.
                Resource.Status.ERROR ->
                    Resource.error(dataResource.errorType!!, dataResource.data?.content)
                else ->
                    Resource.error(ServiceErrorType.UNKNOWN_ERROR, dataResource.data?.content)
            }
        }

    var origin: ClaimPolicyOrigin? = null
        private set
    private var policyId: String? = null

    var header: Field? = null
        private set
    var contacts: Contacts? = null
        private set
    var footer: Field? = null
        private set
    var contactAction: Action? = null
        private set
    var lodgeClaimOnlineAction: Action? = null
        private set

    fun onFragmentCreate(origin: String?, policyId: String?) {
        this.policyId = policyId
        this.origin = ClaimPolicyOrigin.from(origin)
    }

    /**
     * Does nothing on the expired migrated policy screen. Otherwise the OAUTH_TOKEN refresh flag
     * is set before the request starts. The request uses the origin name from onFragmentCreate, or
     * null if that was never called.
     */
    fun getPolicies(shouldRefreshOauthToken: Boolean = false, expiredMigratedPolicyScreen: Boolean = false) {
        if (!expiredMigratedPolicyScreen) {
            if (shouldRefreshOauthToken) {
                refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)
            }
            repository.getData(origin?.name)
        }
    }

    fun cancelGettingPoliciesTask() {
        repository.cancelService()
    }

    fun getPreloadedPolicy(): String? = policyId
}
