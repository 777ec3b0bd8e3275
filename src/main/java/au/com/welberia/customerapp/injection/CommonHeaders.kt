/*
 * Holds header name strings as internal compile-time constants, so callers and tests share one
 * spelling of each name.
 */
package au.com.welberia.customerapp.injection

import androidx.annotation.VisibleForTesting

internal object CommonHeaders {
    @VisibleForTesting
    const val APP_VERSION = "App-Version"
    const val BRAND = "Brand"
    const val PLATFORM = "Platform"
    @VisibleForTesting
    const val PLATFORM_VERSION = "Platform-Version"
    const val X_IAG_BRAND = "X-Iag-Brand"
    const val API_KEY = "X-Api-Key"
    const val OUTAGE_OVERRIDE = "skipOutage"
}
