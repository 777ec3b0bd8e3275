/*
 * Consent states read from JSON, where each SerializedName matches its constant's name, so Gson
 * maps the text one-to-one.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.consent

import com.google.gson.annotations.SerializedName

enum class ConsentStatusResponse {
    @SerializedName("UNANSWERED")
    UNANSWERED,

    @SerializedName("GRANTED")
    GRANTED,

    @SerializedName("REVOKED")
    REVOKED
}
