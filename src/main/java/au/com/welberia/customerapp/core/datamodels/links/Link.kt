package au.com.welberia.customerapp.core.datamodels.links

import android.os.Parcelable
import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus
import au.com.welberia.customerapp.core.domainmodels.links.LinkOpenType
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Fields without a SerializedName annotation bind by their own names; url defaults to empty, so getUrl can
 * return an empty string when none is given.
 */
@Parcelize
data class Link(
    val linkName: LinkName? = LinkName.Unknown,
    val type: LinkType = LinkType.Unknown,
    val token: LinkToken?,
    val flags: List<LinkFlag>? = null,
    @SerializedName("append_visitor_tracking") val appendVisitorTracking: Boolean = false,
    val authenticated: Boolean = false,
    val title: String? = null,
    val cookies: Map<String, String>? = null,
    @SerializedName("open_type") val openType: LinkOpenType? = null,
    private val url: String = "",
    @SerializedName("sso_url") private val ssoUrl: String? = null,
    private val urlToUse: String? = null,
    val visitIdentifier: String? = null,
    val displayConfig: String? = null
) : Parcelable {
    // An explicit urlToUse wins; otherwise the SSO url is used when the new CIAM SSO cookies are enabled.
    fun getUrl(featureStatus: FeatureStatus): String = urlToUse ?: if (ssoUrl != null && featureStatus.isNewCiamSsoCookiesEnabled == true) ssoUrl else url

    /**
     * Ignores urlToUse and ssoUrl and always returns the plain url.
     */
    fun getUrl(): String = url

    /**
     * Internal means one of three link types; Unknown and any other type are treated as external.
     */
    fun isInternal() = type in listOf(LinkType.Token, LinkType.CIAM_AUTHENTICATED, LinkType.SelfServiceCentre)
}
