/*
 * Gson-mapped wrapper for manage-hail-alerts content under the JSON key data.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

import com.google.gson.annotations.SerializedName

data class DataManageHailAlerts(
    @SerializedName("data") val data: ManageHailAlertList? = null
)
