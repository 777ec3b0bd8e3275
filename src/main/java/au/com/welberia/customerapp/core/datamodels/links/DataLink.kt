/*
 * Gson-mapped link description read from JSON keys such as name, type, url, sso_url and cookies;
 * most fields are nullable because the payload may omit them.
 */
package au.com.welberia.customerapp.core.datamodels.links

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataLink(
    @SerializedName("name") val linkName: LinkName = LinkName.Unknown,
    @SerializedName("type") val type_: LinkType?,
    @SerializedName("url") val url: String?,
    @SerializedName("sso_url") val ssoUrl: String?,
    @SerializedName("token") val token: DataLinkToken?,
    @SerializedName("flags") val flags: List<LinkFlag>? = null,
    @SerializedName("append_visitor_tracking") val appendVisitorTracking: Boolean?,
    @SerializedName("authenticated") val authenticated: Boolean?,
    @SerializedName("title") val title: String? = null,
    @SerializedName("cookies") val cookies: Map<String, String?>? = null,
    @SerializedName("open_type") val openType: LinkOpenTypeResponse?,
) {
    /**
     * Non-null view of the raw type, so callers never handle null: a missing or null "type" in the
     * JSON yields LinkType.Unknown.
     */
    val type: LinkType
        get() = type_ ?: LinkType.Unknown
}
