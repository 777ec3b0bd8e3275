/*
 * Holds one deep link entry: three Int values, title, description and url, plus its DeepLinkType.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.deeplink.view

import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkType

data class AppSettingDeepLink(
    val title: Int,
    val description: Int,
    val url: Int,
    val type: DeepLinkType
)
