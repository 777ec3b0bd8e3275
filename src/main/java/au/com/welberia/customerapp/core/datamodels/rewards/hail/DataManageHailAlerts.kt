package au.com.welberia.customerapp.core.datamodels.rewards.hail

import com.google.gson.annotations.SerializedName as b_2

/**
 * The serialized key is pinned by the annotation, so renaming the property does not change the
 * parsed field.
 */
data class DataManageHailAlerts(
    @b_2("data") val data: ManageHailAlertList? = null
)
