/*
 * Action kinds read from JSON. Only TAP uses a lowercase serialized name.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.aem

import com.google.gson.annotations.SerializedName

enum class AemActionTypeResponse {
    COPY,
    LINK,
    PRIMARY,
    SECONDARY,

    @SerializedName(value = "tap")
    TAP
}
