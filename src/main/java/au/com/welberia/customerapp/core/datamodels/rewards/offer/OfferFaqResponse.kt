/*
 * Describes one Gson-parsed offer FAQ entry and flattens it into the domain OfferFaq.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.offer

import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferFaq
import com.google.gson.annotations.SerializedName

data class OfferFaqResponse(
    @field:SerializedName("question")
    val question: String? = null,
    @field:SerializedName("answer")
    val answer: AemDescriptionResponse? = null,
) {
    /**
     * The answer keeps only its plainText; a missing answer gives a null answer.
     */
    fun toDomainModel(): OfferFaq =
        OfferFaq(
            question = question,
            answer = answer?.plainText,
        )
}
