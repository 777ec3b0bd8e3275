package au.com.welberia.customerapp.core.domainmodels.rewards.aem

import androidx.annotation.Keep as DomainModel

/**
 * Domain model for AEM description.
 */
@DomainModel
data class AemDescription(
    val plainText: String? = null,
    val html: String? = null
)
