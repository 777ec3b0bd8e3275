/*
 * Holds a description in both plain-text and HTML forms, each optional, and copies the two
 * unchanged into the domain AemDescription.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.aem

import androidx.annotation.Keep
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemDescription
import com.google.gson.annotations.SerializedName

@Keep
data class AemDescriptionResponse(
    @SerializedName(value = "plaintext")
    val plainText: String? = null,
    @SerializedName(value = "html")
    val html: String? = null
) {
    fun toDomainModel() = AemDescription(plainText, html)
}
