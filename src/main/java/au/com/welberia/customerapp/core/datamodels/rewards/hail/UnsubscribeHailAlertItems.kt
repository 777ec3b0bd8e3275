/*
 * Holds the "items" array of unsubscribe hail alert text; a missing key leaves items null.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UnsubscribeHailAlertItems(
    @SerializedName("items")
    val items: List<UnsubscribeHailAlertItem>?
)
