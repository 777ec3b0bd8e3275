/*
 * Feeds one shared LiveData of claims from three fetch methods. Each fetch cancels the previously
 * stored service and posts a loading state that keeps the last data. It then starts a new service
 * whose onSuccess and onFailed callbacks write into that same LiveData, and returns it. The
 * service field holds only the latest request, so cancelTask or the next fetch can cancel it.
 * Values are set with LiveData.setValue, so these methods and callbacks must run on the main
 * thread.
 */
package au.com.welberia.customerapp.feature.claims.common.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.common.view.AppRefreshType
import au.com.welberia.customerapp.core.datamodels.claim.Claims
import au.com.welberia.customerapp.feature.claims.common.data.service.ClaimService
import au.com.welberia.customerapp.feature.claims.common.data.service.getAllClaimsService
import au.com.welberia.customerapp.feature.claims.common.data.service.getClaimsByPolicyNumberService
import au.com.welberia.customerapp.feature.claims.common.data.service.getCurrentClaimsService
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.exception.ServiceErrorType

class ClaimsRepository(
    private val refreshHandler: RefreshHandler
) {
    /**
     * Null until the first fetch, so cancelTask before any fetch does nothing.
     */
    private var service: ClaimService<Claims>? = null

    private val _liveData = MutableLiveData<Resource<Claims>>()

    val liveData: LiveData<Resource<Claims>>
        get() = _liveData

    private fun onSuccess(claims: Claims) {
        _liveData.value = Resource.success(claims)
    }

    private fun onFailed(serviceErrorType: ServiceErrorType) {
        // Keeps the previous data with the error, so a failed refresh still leaves the last loaded
        // claims available to observers.
        _liveData.value = Resource.error(serviceErrorType, _liveData.value?.data)
    }

    fun cancelTask() {
        service?.cancel()
    }

    fun getCurrentClaims(forceRefreshToken: Boolean): LiveData<Resource<Claims>> {
        service?.cancel()
        // The loading state carries the current data, if any, so observers can keep showing it
        // during the reload.
        _liveData.value = Resource.loading(_liveData.value?.data)
        if (forceRefreshToken) {
            // The OAUTH_TOKEN flag is set before the service is created and started.
            refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)
        }
        val getCurrentClaimService = getCurrentClaimsService(::onSuccess, ::onFailed)
        getCurrentClaimService.runService()
        service = getCurrentClaimService
        return _liveData
    }

    fun getAllClaims(forceRefreshToken: Boolean = false): LiveData<Resource<Claims>> {
        service?.cancel()
        _liveData.value = Resource.loading(_liveData.value?.data)
        if (forceRefreshToken) {
            refreshHandler.setRefreshFlags(AppRefreshType.OAUTH_TOKEN)
        }
        val allClaimsService = getAllClaimsService(::onSuccess, ::onFailed)
        allClaimsService.runService()
        service = allClaimsService
        return _liveData
    }

    /**
     * Unlike the other fetches, this one has no option to force a token refresh.
     */
    fun getClaimsByPolicyNumber(policyNumber: String): LiveData<Resource<Claims>> {
        service?.cancel()
        _liveData.value = Resource.loading(_liveData.value?.data)

        val claimsByPolicyNumberService =
            getClaimsByPolicyNumberService(policyNumber, ::onSuccess, ::onFailed)
        claimsByPolicyNumberService.runService()
        service = claimsByPolicyNumberService
        return _liveData
    }
}
