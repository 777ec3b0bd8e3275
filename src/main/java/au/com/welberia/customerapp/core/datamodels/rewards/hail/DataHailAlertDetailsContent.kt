package au.com.welberia.customerapp.core.datamodels.rewards.hail

import androidx.annotation.Keep as a_2

/**
 * data defaults to null so that content without it still maps, and the mapper then returns null.
 */
@a_2
internal data class DataHailAlertDetailsContent(
    val data: DataHailAlertDetailsList? = null
)
