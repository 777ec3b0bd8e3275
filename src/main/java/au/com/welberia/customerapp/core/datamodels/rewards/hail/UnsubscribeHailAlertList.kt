package au.com.welberia.customerapp.core.datamodels.rewards.hail

import androidx.annotation.Keep as a_2
import com.google.gson.annotations.SerializedName as b_2

/**
 * Outer wrapper; list may be null when the key is absent.
 */
@a_2
data class UnsubscribeHailAlertList(
    @b_2("list")
    val list: UnsubscribeHailAlertItems?
)
