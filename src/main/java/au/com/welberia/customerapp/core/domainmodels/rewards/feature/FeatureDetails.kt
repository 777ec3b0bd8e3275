/*
 * Holds the display text and icons for one feature, with a separate title, description, icon and
 * pair of button labels for the subscribed case and for the unsubscribed case.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.feature

/**
 * Only the four button titles are nullable and default to null, so callers may leave them out.
 */
data class FeatureDetails(

        val featureId: String,
        val featureName: String,
        val active: Boolean,
        val sectionTitle: String,
        val sectionOrder: String,
        val unsubscribedTitle: String,
        val unsubscribedDescription: String,
        val unsubscribedIcon: String,
        val unsubscribedPrimaryCtaButtonTitle: String? = null,
        val unsubscribedSecondaryCtaButtonTitle: String? = null,
        val subscribedTitle: String,
        val subscribedDescription: String,
        val subscribedIcon: String,
        val subscribedPrimaryCtaButtonTitle: String? = null,
        val subscribedSecondaryCtaButtonTitle: String? = null
)
