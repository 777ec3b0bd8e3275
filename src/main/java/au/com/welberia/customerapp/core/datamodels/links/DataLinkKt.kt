/*
 * Builds a domain Link from a DataLink; null booleans become false, and cookie entries with null
 * values are dropped.
 */
package au.com.welberia.customerapp.core.datamodels.links

import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus

fun DataLink.toDomainModel(featureStatus: FeatureStatus) = Link(
    linkName = linkName,
    type = type,
    token = token?.toDomainModel(),
    flags = flags,
    appendVisitorTracking = appendVisitorTracking == true,
    authenticated = authenticated == true,
    title = title,
    cookies = cookies?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap(),
    openType = openType?.toDomainModel(),
    visitIdentifier = "",
    displayConfig = null,
    url = if (featureStatus.isNewCiamSsoCookiesEnabled == true && ssoUrl != null) ssoUrl else url ?: ""
)
