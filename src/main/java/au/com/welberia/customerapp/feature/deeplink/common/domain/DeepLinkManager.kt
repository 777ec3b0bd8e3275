package au.com.welberia.customerapp.feature.deeplink.common.domain

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.navigation.actions.NavActionAppointmentDeepLink
import app.navigation.actions.NavActionOpenDeepLink
import app.navigation.actions.NavActionOpenRewardsDeepLink
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkSource
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkType
import nz.co.state.R

/**
 * Null-safe on both the Uri and a missing parameter, returning null for either.
 */
fun Uri?.getMidQueryParameterValue(): String? {
    return this?.getQueryParameter(DeepLinkManager.DeepLinkParams.MARKETING_ID.paramName)
}

/**
 * Holds the deep link the app was opened with (or that a screen set) until a screen that can
 * navigate hands it on: the splash for links that need no sign-in, the dashboard for the others.
 * A link is an app link on the app_link_host host; one of its path segments names its
 * [DeepLinkType], and its query carries the parameters of [DeepLinkParams].
 */
class DeepLinkManager(
    private val context: Context,
    private val analytics: Analytics,
) {

    enum class DeepLinkParams(val paramName: String) {
        POLICY_ID("policyId"),
        SECURE_CODE("secureCode"),
        BRANCH("branch"),
        MARKETING_ID("mid"),
    }

    private var pendingDeepLink: Uri? = null
    private var pendingSource: DeepLinkSource = DeepLinkSource.DEEP_LINK

    fun setCurrentDeepLink(uri: Uri?, isFromNotification: Boolean = false) {
        pendingDeepLink = uri?.takeIf { getDeepLinkType(it) != DeepLinkType.UNKNOWN }
        pendingSource = if (isFromNotification) DeepLinkSource.PUSH_NOTIFICATION else DeepLinkSource.DEEP_LINK
    }

    fun hasPendingDeepLink(): Boolean = pendingDeepLink != null

    fun pendingDeepLinkRequiresAuth(): Boolean = pendingDeepLink?.let { requiresAuthentication(it) } ?: false

    /**
     * An app link needs a signed-in user unless it carries a secure code (a payment link that
     * resolves its policy from the code). Links to other hosts are not app links.
     */
    fun requiresAuthentication(uri: Uri): Boolean =
        uri.host == context.getString(R.string.app_link_host) &&
            getDeepLinkType(uri) != DeepLinkType.UNKNOWN &&
            uri.getQueryParameter(DeepLinkParams.SECURE_CODE.paramName).isNullOrEmpty()

    fun clearPendingDeeplink(uri: Uri) {
        if (pendingDeepLink == uri) {
            pendingDeepLink = null
        }
    }

    /**
     * Navigates to the pending link's screen and forgets the link, so it opens once.
     */
    fun handleDeepLink(navController: NavController) {
        val uri = pendingDeepLink ?: return
        pendingDeepLink = null
        uri.getMidQueryParameterValue()?.let { analytics.trackEvent(it) }
        navController.navigate(getDirections(uri, pendingSource) ?: return)
    }

    fun getDirections(uri: Uri, source: DeepLinkSource): NavDirections? =
        when (val type = getDeepLinkType(uri)) {
            DeepLinkType.UNKNOWN -> null
            DeepLinkType.REWARDS_DASHBOARD, DeepLinkType.REWARDS_OFFER_DETAILS -> NavActionOpenRewardsDeepLink(uri, source)
            DeepLinkType.APPOINTMENT -> NavActionAppointmentDeepLink(uri.getQueryParameter(DeepLinkParams.BRANCH.paramName))
            else -> NavActionOpenDeepLink(
                deepLinkType = type,
                deepLinkSource = source,
                policyId = uri.getQueryParameter(DeepLinkParams.POLICY_ID.paramName),
                secureCode = uri.getQueryParameter(DeepLinkParams.SECURE_CODE.paramName),
                deepLink = uri.lastPathSegment,
            )
        }

    fun getDeepLinkType(uri: Uri): DeepLinkType =
        uri.pathSegments.firstNotNullOfOrNull { segment ->
            DeepLinkType.entries.firstOrNull { it.name.equals(segment.replace('-', '_'), ignoreCase = true) }
        } ?: DeepLinkType.UNKNOWN
}
