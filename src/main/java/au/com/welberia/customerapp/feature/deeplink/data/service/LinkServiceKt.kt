/*
 * Builds a one-off LinkService whose call posts the captured DeepLinkRequest to
 * verifyMobileDeepLink, and forwards the callbacks and the background flag to the base class.
 */
@file:JvmName("LinkServiceKt")

package au.com.welberia.customerapp.feature.deeplink.data.service

import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLink
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkRequest
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import retrofit2.Call

fun getMobileDeepLinkService(
    deepLinkRequest: DeepLinkRequest,
    onSuccess: (DeepLink) -> Unit,
    onFailed: ((ServiceErrorType) -> Unit)?,
    runInBackground: Boolean = false
) = object : LinkService<DeepLink>(onSuccess, onFailed, runInBackground) {
    // Passes whatever access token it is given straight through as the Authorization header.
    override fun getCall(accessToken: String?): Call<DeepLink> =
        linkClient.verifyMobileDeepLink(accessToken, deepLinkRequest)
}
