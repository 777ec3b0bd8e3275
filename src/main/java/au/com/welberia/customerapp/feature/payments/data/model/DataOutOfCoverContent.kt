/*
 * Gson model combining a tracking payload, a message Field, options read from ooc_options and an
 * Int from term_number; all four are nullable, so absent keys deserialize to null.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import com.google.gson.annotations.SerializedName

data class DataOutOfCoverContent(
    val tracking: Tracking?,
    val message: Field?,
    @SerializedName("ooc_options")
    val outOfCoverOptions: DataOutOfCoverOptions?,
    @SerializedName("term_number")
    val termNumber: Int?,
)
