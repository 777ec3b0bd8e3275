/*
 * Lists the actions a status can ask for, read by Gson from a lowerCamel JSON string.
 */
package au.com.welberia.customerapp.core.datamodels.application

import com.google.gson.annotations.SerializedName

enum class DataMigrationAction {
    @SerializedName("openUrl")
    OPEN_URL
}
