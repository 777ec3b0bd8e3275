/*
 * Lists the offer types read from JSON and maps each to the domain OfferType.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.offer

import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferType
import com.google.gson.annotations.SerializedName

/**
 * value mirrors the SerializedName string for each constant.
 */
enum class OfferTypeResponse(val value: String) {
    @SerializedName("Activate")
    ACTIVATE(value = "Activate"),

    @SerializedName("Challenge")
    CHALLENGE(value = "Challenge"),

    @SerializedName("Generic")
    GENERIC(value = "Generic"),
    ;

    /**
     * Maps by constant name, so OfferType needs ACTIVATE, CHALLENGE and GENERIC, or valueOf
     * throws.
     */
    fun toDomainModel(): OfferType = OfferType.valueOf(name)
}
