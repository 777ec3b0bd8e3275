/*
 * Turns the deep link arguments kept in saved state into a request on a DeepLinkRepository and
 * exposes that repository's result to the view as LiveData. verifyDeepLink chooses the path. For
 * the payments QR link, it first resolves a secure code into a policy id through the use case,
 * inside viewModelScope. For any other link, it passes the policy id from the arguments directly.
 * cancelDeepLinkService stops the repository's running request.
 */
package au.com.welberia.customerapp.feature.deeplink.view

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.deeplink.common.domain.GetPolicyIdFromSecureCodeUseCase
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLink
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkSource
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkType
import au.com.welberia.customerapp.feature.deeplink.data.repository.DeepLinkRepository
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import kotlinx.coroutines.launch

class DeepLinkViewModel(
    iagApplication: IAGApplication,
    private val savedState: SavedStateHandle,
    private val getPolicyIdFromSecureCodeUseCase: GetPolicyIdFromSecureCodeUseCase
) : AndroidViewModel(iagApplication) {
    private val repository = DeepLinkRepository()

    /**
     * The arguments are read once, when the view model is built, so every later verifyDeepLink
     * call uses the same values.
     */
    private val deepLinkArgs = DeepLinkFragmentArgs.fromSavedStateHandle(savedState)

    /**
     * The status is normalised for the view. SUCCESS with null data becomes an empty resource,
     * ERROR keeps its error type and any partial data, and a missing value maps to UNKNOWN_ERROR.
     */
    val resource: LiveData<Resource<DeepLink>> = repository.deepLinkResource.map { resource ->
        when (repository.deepLinkResource.value?.status) {
            Resource.Status.LOADING -> Resource.loading()

            Resource.Status.SUCCESS -> {
                if (resource?.data != null) {
                    Resource.success(resource.data)
                } else {
                    Resource.empty()
                }
            }

            Resource.Status.ERROR -> {
                // This branch expects the resource to carry an errorType, and a null one throws
                // here.
                Resource.error(resource?.errorType!!, resource.data)
            }

            // No current value or any other status
            else -> Resource.error(ServiceErrorType.UNKNOWN_ERROR, resource?.data)
        }
    }

    private fun getSecurePaymentLink(
        secureCode: String?,
        deepLinkSource: DeepLinkSource,
        deepLinkType: DeepLinkType
    ) = viewModelScope.launch {
        // A null secure code launches no lookup, so the repository is never called and the
        // resource keeps its previous value.
        secureCode?.let {
            getPolicyIdFromSecureCodeUseCase(it).also { result ->
                val policyId = (result as? TaskResult.Success)?.item?.takeUnless {
                    it.isBlank()
                }
                repository.getDeepLink(policyId, deepLinkSource, deepLinkType)
            }
        }
    }

    fun cancelDeepLinkService() {
        repository.cancelService()
    }

    fun verifyDeepLink() {
        with(deepLinkArgs) {
            // The deep link string must equal this literal exactly, or the plain policy id path is
            // taken.
            if (deepLink == "PAYMENTS_QR_PATH_SEGMENT") {
                getSecurePaymentLink(
                    secureCode,
                    deepLinkSource,
                    deepLinkType
                )
            } else {
                repository.getDeepLink(
                    policyId = policyId,
                    source = deepLinkSource,
                    type = deepLinkType
                )
            }
        }
    }
}
