/*
 * Turns a rewards URI into a RewardsDeeplink by testing its encoded path against each deeplink
 * type's path pattern, then building the matching model; a URI with no encoded path gives Unknown
 * straight away.
 */
package au.com.welberia.customerapp.core.domain.rewards.deeplinks.usecase

import android.net.Uri
import android.util.Log
import au.com.welberia.customerapp.core.domain.model.rewards.deeplinks.RewardsDeeplink
import au.com.welberia.customerapp.core.domain.model.rewards.deeplinks.RewardsDeeplinkType
import au.com.welberia.customerapp.common.logging.logTag
import java.util.regex.Pattern

class GetRewardsDeeplinkUseCase {

    operator fun invoke(uri: Uri): RewardsDeeplink {
        val path = uri.encodedPath ?: return RewardsDeeplink.Unknown
        // Entries are tried in declaration order, each pattern compiled on every call, and the
        // first that matches the whole path wins; no match gives UNKNOWN.
        val matchingDeeplinkType = RewardsDeeplinkType.entries.firstOrNull { deeplinkType ->
            val pattern = Pattern.compile(deeplinkType.pathPattern)
            pattern.matcher(path).matches()
        } ?: RewardsDeeplinkType.UNKNOWN

        Log.d(logTag(), "Matched rewards deeplink: $matchingDeeplinkType")

        return when (matchingDeeplinkType) {
            RewardsDeeplinkType.DASHBOARD -> RewardsDeeplink.Dashboard
            RewardsDeeplinkType.OFFER_DETAILS -> {
                // Takes everything after the first "/offer/", e.g. "/r/offer/abc1" gives "abc1"; a
                // path without that segment gives an empty id.
                val offerId = "(?<=/offer/).*".toRegex().find(uri.encodedPath ?: "")?.value ?: ""
                Log.d(logTag(), "Found offer id $offerId")
                RewardsDeeplink.OfferDetails(offerId)
            }
            RewardsDeeplinkType.UNKNOWN -> RewardsDeeplink.Unknown
        }
    }
}
