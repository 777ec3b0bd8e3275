package au.com.welberia.customerapp.core.datamodels.rewards.hail

import Ra.a_2
import v9.b_2

/**
 * Outer wrapper; list may be null when the key is absent.
 */
@a_2
data class UnsubscribeHailAlertList(
    @b_2("list")
    val list: UnsubscribeHailAlertItems?
)
