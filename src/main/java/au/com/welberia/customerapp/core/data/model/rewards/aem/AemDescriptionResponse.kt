/*
 * Holds a description as optional plain text and HTML, and copies both unchanged into the domain
 * AemDescription.
 */
package au.com.welberia.customerapp.core.data.model.rewards.aem

import au.com.welberia.customerapp.core.domain.model.rewards.aem.AemDescription
import com.google.gson.annotations.SerializedName

data class AemDescriptionResponse(
    @SerializedName("plaintext") val plainText: String? = null,
    val html: String? = null
) {
    fun toDomainModel() = AemDescription(
        plainText = plainText,
        html = html
    )
}
