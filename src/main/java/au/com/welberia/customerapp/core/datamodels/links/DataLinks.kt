package au.com.welberia.customerapp.core.datamodels.links

import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus
import com.google.gson.annotations.SerializedName

/**
 * Wire model for the links payload; each field is bound to the JSON key named in its SerializedName
 * annotation, and only jsEnabledDomains has a default.
 */
data class DataLinks(
    @SerializedName("links") val links: ArrayList<DataLink>,
    @SerializedName("intercept_urls") val interceptedLinks: ArrayList<DataLink>,
    @SerializedName("deep_links") val deepLinks: ArrayList<DataLink>,
    @SerializedName("js_enabled_domains") val jsEnabledDomains: List<String>? = null,
    @SerializedName("oauth_config_links") val oauthConfigLink: DataOauthConfigLink?
)

/**
 * Converts every link with the same featureStatus, so which url a Link resolves to follows that
 * flag; a missing domain list becomes empty and a missing OAuth config stays null.
 */
fun DataLinks.toDomainModel(featureStatus: FeatureStatus): Links {
    return Links(
        links = links.map { it.toDomainModel(featureStatus) },
        deepLinks = this.deepLinks.map { it.toDomainModel(featureStatus) },
        interceptedLinks = this.interceptedLinks.map { it.toDomainModel(featureStatus) },
        jsEnabledDomains = jsEnabledDomains ?: emptyList(),
        oauthConfigLinks = oauthConfigLink?.toDomainModel()
    )
}
