/*
 * Where a deep link came from; DeepLinkManager sets DEEP_LINK or PUSH_NOTIFICATION.
 */
package au.com.welberia.customerapp.feature.deeplink.data.model

enum class DeepLinkSource {
    DEEP_LINK, PUSH_NOTIFICATION, BANNER_PROMO_LINK
}
