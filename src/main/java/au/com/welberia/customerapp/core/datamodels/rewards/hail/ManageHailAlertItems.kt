/*
 * Maps a JSON "items" array to ManageHailAlertsItem entries, leaving the field null when the key
 * is absent.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

import com.google.gson.annotations.SerializedName

data class ManageHailAlertItems(
    @field:SerializedName("items")
    val items: List<ManageHailAlertsItem>? = null
)
