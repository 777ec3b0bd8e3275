/*
 * Lists the customer kinds that Gson maps from JSON strings. Authority parcels these by enum name,
 * not by these strings.
 */
package au.com.welberia.customerapp.core.datamodels.authority

import java.io.Serializable
import com.google.gson.annotations.SerializedName

enum class CustomerType : Serializable {
    @SerializedName("Individual")
    INDIVIDUAL,

    @SerializedName("Organisation")
    ORGANISATION,

    @SerializedName("")
    UNKNOWN
}
