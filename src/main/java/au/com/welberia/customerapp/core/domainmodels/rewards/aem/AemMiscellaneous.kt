package au.com.welberia.customerapp.core.domainmodels.rewards.aem

import androidx.annotation.Keep
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.IconRowItem

/**
 *  Domain model for any Miscellaneous content
 */
@Keep
data class AemMiscellaneous(
    val id: String,
    val items: List<IconRowItem>
)
