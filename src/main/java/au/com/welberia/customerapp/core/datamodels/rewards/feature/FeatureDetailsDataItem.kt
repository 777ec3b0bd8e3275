/*
 * Holds the Gson-mapped content of one rewards feature, with two parallel sets of title,
 * description, icon and primary and secondary button labels: one for the unsubscribed state and
 * one for the subscribed state. Each field is read from the JSON key named in its annotation. The
 * descriptions arrive as nested AemDescriptionResponse objects rather than plain strings.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.feature

import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key leaves null rather than failing parsing. Only the four
 * button titles default to null, so Kotlin callers may omit them.
 */
data class FeatureDetailsDataItem(
    @SerializedName("featureId")
    val featureId: String?,
    @SerializedName("featureName")
    val featureName: String?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("sectionTitle")
    val sectionTitle: String?,
    @SerializedName("sectionOrder")
    val sectionOrder: String?,
    @SerializedName("unsubscribedTitle")
    val unsubscribedTitle: String?,
    @SerializedName("unsubscribedDescription")
    val unsubscribedDescription: AemDescriptionResponse?,
    @SerializedName("unsubscribedIcon")
    val unsubscribedIcon: String?,
    @SerializedName("unsubscribedPrimaryCtaButtonTitle")
    val unsubscribedPrimaryCtaButtonTitle: String? = null,
    @SerializedName("unsubscribedSecondaryCtaButtonTitle")
    val unsubscribedSecondaryCtaButtonTitle: String? = null,
    @SerializedName("subscribedTitle")
    val subscribedTitle: String?,
    @SerializedName("subscribedDescription")
    val subscribedDescription: AemDescriptionResponse?,
    @SerializedName("subscribedIcon")
    val subscribedIcon: String?,
    @SerializedName("subscribedPrimaryCtaButtonTitle")
    val subscribedPrimaryCtaButtonTitle: String? = null,
    @SerializedName("subscribedSecondaryCtaButtonTitle")
    val subscribedSecondaryCtaButtonTitle: String? = null,
)
