package au.com.welberia.customerapp.core.datamodels.rewards.aem

import androidx.annotation.Keep as a_2
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemDescription
import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds two renderings of one description, read from the "plaintext" and "html" keys.
 */
@a_2
data class AemDescriptionResponse(
    @b_2(value = "plaintext")
    val plainText: String? = null,
    @b_2(value = "html")
    val html: String? = null
) {
    /**
     * Both fields pass through unchanged and may be null, so a description can lack both text
     * forms.
     */
    fun toDomainModel() = AemDescription(plainText, html)
}
