package au.com.welberia.customerapp.core.domainmodels.rewards.aem

import annotations.DomainModel

/**
 * Domain model for AEM description.
 */
@DomainModel
data class AemDescription(
    val plainText: String? = null,
    val html: String? = null
)
