/*
 * One typed name and value pair inside a DeepLinkRequest.
 */
package au.com.welberia.customerapp.feature.deeplink.data.model

data class DeepLinkRequestParameter(
    val name: DeepLinkRequestParameterType,
    val value: String
)
