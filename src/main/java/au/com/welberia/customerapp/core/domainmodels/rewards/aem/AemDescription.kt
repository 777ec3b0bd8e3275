package au.com.welberia.customerapp.core.domainmodels.rewards.aem

import androidx.annotation.Keep

/**
 * Domain model for AEM description.
 */
@Keep
data class AemDescription(
    val plainText: String? = null,
    val html: String? = null
)
