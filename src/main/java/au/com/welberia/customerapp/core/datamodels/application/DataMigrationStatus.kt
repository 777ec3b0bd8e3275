/*
 * Lists the status values Gson reads from lowercase JSON strings.
 */
package au.com.welberia.customerapp.core.datamodels.application

import com.google.gson.annotations.SerializedName

enum class DataMigrationStatus {
    @SerializedName("ok")
    OK,
    @SerializedName("upgrade")
    UPGRADE
}
