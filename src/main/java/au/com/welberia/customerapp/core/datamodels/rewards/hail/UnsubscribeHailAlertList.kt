/*
 * Wraps the "list" object that carries those items; list is null when absent.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UnsubscribeHailAlertList(
    @SerializedName("list")
    val list: UnsubscribeHailAlertItems?
)
