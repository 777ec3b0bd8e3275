/*
 * Maps a JSON "list" key to ManageHailAlertItems, which stays null when the key is missing.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

import com.google.gson.annotations.SerializedName

data class ManageHailAlertList(
    @field:SerializedName("list")
    val list: ManageHailAlertItems? = null
)
