package au.com.welberia.customerapp.core.datamodels.rewards.hail

import androidx.annotation.Keep as a_2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Items is nullable, so an absent list must be handled by callers.
 */
@a_2
data class UnsubscribeHailAlertItems(
    @b_2("items")
    val items: List<UnsubscribeHailAlertItem>?
)
