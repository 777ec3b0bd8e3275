/*
 * Request body for a consent update that carries the new status as a plain, nullable string.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.consent

import com.google.gson.annotations.SerializedName

data class UpdateConsentRequest(
    @SerializedName("status")
    val status: String?
)
