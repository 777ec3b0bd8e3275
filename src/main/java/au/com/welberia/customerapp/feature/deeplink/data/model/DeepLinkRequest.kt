/*
 * Groups a deep link's typed parameters with its source and type.
 */
package au.com.welberia.customerapp.feature.deeplink.data.model

data class DeepLinkRequest(
    val parameters: ArrayList<DeepLinkRequestParameter>,
    val source: DeepLinkSource,
    val type: DeepLinkType
)
