/*
 * Top-level wrapper whose data defaults to null when it is not supplied.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

import androidx.annotation.Keep

@Keep
internal data class DataHailAlertDetailsContent(
    val data: DataHailAlertDetailsList? = null
)
