package au.com.welberia.customerapp.core.datamodels.rewards.offer

import au.com.welberia.customerapp.core.domainmodels.rewards.offer.OfferType
import com.google.gson.annotations.SerializedName as JsonName

/**
 * value mirrors the JsonName string for each constant.
 */
enum class OfferTypeResponse(val value: String) {
    @JsonName("Activate")
    ACTIVATE(value = "Activate"),

    @JsonName("Challenge")
    CHALLENGE(value = "Challenge"),

    @JsonName("Generic")
    GENERIC(value = "Generic"),
    ;

    /**
     * Relies on OfferType having identically named constants; valueOf throws otherwise.
     */
    fun toDomainModel(): OfferType = OfferType.valueOf(name)
}
