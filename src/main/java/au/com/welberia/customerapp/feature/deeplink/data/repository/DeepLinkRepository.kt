/*
 * Runs one deep-link lookup at a time and publishes its state through a single LiveData.
 * getDeepLink cancels any earlier request and posts loading. It then builds a request from the
 * optional policy id, the source and the type, and starts a service. That service's callbacks,
 * onSuccess and onFailed, replace the LiveData value with success or error.
 */
package au.com.welberia.customerapp.feature.deeplink.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLink
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkRequest
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkRequestParameter
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkRequestParameterType
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkSource
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkType
import au.com.welberia.customerapp.feature.deeplink.data.service.LinkService
import au.com.welberia.customerapp.feature.deeplink.data.service.getMobileDeepLinkService
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import org.koin.core.component.KoinComponent

class DeepLinkRepository : KoinComponent {
    /**
     * Holds the most recent request started by getDeepLink, kept so that cancelService or the next
     * lookup can cancel it.
     */
    private var service: LinkService<DeepLink>? = null

    var deepLinkResource = MutableLiveData<Resource<DeepLink>?>()

    fun cancelService() {
        service?.cancel()
    }

    fun getDeepLink(
        policyId: String?,
        source: DeepLinkSource,
        type: DeepLinkType
    ): LiveData<Resource<DeepLink>?> {
        service?.cancel()
        deepLinkResource.value = Resource.loading<DeepLink>()

        val parameters = arrayListOf<DeepLinkRequestParameter>()
        // A null or empty policy id sends the request with an empty parameter list instead of a
        // blank POLICY entry.
        if (!policyId.isNullOrEmpty()) {
            parameters.add(
                DeepLinkRequestParameter(
                    DeepLinkRequestParameterType.POLICY,
                    policyId
                )
            )
        }
        getMobileDeepLinkService(
            DeepLinkRequest(parameters, source, type),
            this::onSuccess, this::onFailed
        ).run {
            runService()
            service = this
        }

        // Each call returns the same LiveData, so existing observers also see the new loading,
        // success or error values.
        return deepLinkResource
    }

    private fun onSuccess(result: DeepLink) {
        deepLinkResource.value = Resource.success(result)
    }

    private fun onFailed(serviceErrorType: ServiceErrorType) {
        // The error keeps whatever data the current value carries, so observers can still read
        // that data next to the error type.
        val res = deepLinkResource.value
        deepLinkResource.value = Resource.error(serviceErrorType, res?.data)
    }

}
