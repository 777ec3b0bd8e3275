package au.com.welberia.customerapp.feature.deeplink.common.domain

import android.net.Uri

/**
 * Null-safe on both the Uri and a missing parameter, returning null for either.
 */
fun Uri?.getMidQueryParameterValue(): String? {
    return this?.getQueryParameter(DeepLinkManager.DeepLinkParams.MARKETING_ID.paramName)
}
