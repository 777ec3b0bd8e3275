/*
 * Turns a parsed feature-details response into the domain FeatureDetails, using only the first
 * item of the nested list and falling back to defaults for missing values.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.feature

import au.com.welberia.customerapp.core.domainmodels.rewards.feature.FeatureDetails

fun FeatureDetailsData.toDomainModel(): FeatureDetails {

    // A null data, list or items, or an empty items list, leaves item null, so every field below
    // takes its fallback.
    val item: FeatureDetailsDataItem? = this.data?.list?.items?.getOrNull(0)

    // Text fields fall back to empty strings, the descriptions take their plainText, active is
    // false unless true, and the four CTA titles stay nullable.
    return FeatureDetails(
        featureId = item?.featureId.orEmpty(),
        featureName = item?.featureName.orEmpty(),
        active = item?.active == true,
        sectionTitle = item?.sectionTitle.orEmpty(),
        sectionOrder = item?.sectionOrder.orEmpty(),
        unsubscribedTitle = item?.unsubscribedTitle.orEmpty(),
        unsubscribedDescription = item?.unsubscribedDescription?.plainText.orEmpty(),
        unsubscribedIcon = item?.unsubscribedIcon.orEmpty(),
        unsubscribedPrimaryCtaButtonTitle = item?.unsubscribedPrimaryCtaButtonTitle,
        unsubscribedSecondaryCtaButtonTitle = item?.unsubscribedSecondaryCtaButtonTitle,
        subscribedTitle = item?.subscribedTitle.orEmpty(),
        subscribedDescription = item?.subscribedDescription?.plainText.orEmpty(),
        subscribedIcon = item?.subscribedIcon.orEmpty(),
        subscribedPrimaryCtaButtonTitle = item?.subscribedPrimaryCtaButtonTitle,
        subscribedSecondaryCtaButtonTitle = item?.subscribedSecondaryCtaButtonTitle
    )
}
