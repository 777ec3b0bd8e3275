/*
 * Lists the gift card statuses as they appear in the payload, each mapped by name onto
 * GiftCardStatus.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardStatus

import com.google.gson.annotations.SerializedName

@Keep
enum class DataGiftCardStatus {
    @SerializedName("ALLOCATED")
    ALLOCATED,

    @SerializedName("ARCHIVED")
    ARCHIVED,

    @SerializedName("PENDING")
    PENDING;

    /**
     * valueOf throws IllegalArgumentException if GiftCardStatus has no constant with this exact
     * name.
     */
    fun toDomainModel() = GiftCardStatus.valueOf(name)
}
