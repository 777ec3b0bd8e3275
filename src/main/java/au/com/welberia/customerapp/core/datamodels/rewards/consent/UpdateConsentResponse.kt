package au.com.welberia.customerapp.core.datamodels.rewards.consent

import au.com.welberia.customerapp.core.domainmodels.rewards.consent.UpdateConsentResult
import com.google.gson.annotations.SerializedName

data class UpdateConsentResponse(
    @SerializedName("category")
    val category: String
) {
    /**
     * Keeps only the category echoed back; the result carries no status.
     */
    fun toDomainModel() = UpdateConsentResult(category = category)
}
