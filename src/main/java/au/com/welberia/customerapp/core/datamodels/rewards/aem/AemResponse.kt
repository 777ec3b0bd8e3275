package au.com.welberia.customerapp.core.datamodels.rewards.aem

import Ra.a_2
import v9.b_2

/**
 * Outermost envelope; the payload is reached through data.list.items.
 */
@a_2
data class AemResponse<T>(
    @b_2(value = "data")
    val data: AemDataResponse<T>
)
