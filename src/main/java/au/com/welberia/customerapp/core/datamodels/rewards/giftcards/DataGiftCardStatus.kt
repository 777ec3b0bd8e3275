package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep as Annotation

import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardStatus

import com.google.gson.annotations.SerializedName as FieldName

@Annotation
enum class DataGiftCardStatus {
    @FieldName("ALLOCATED")
    ALLOCATED,

    @FieldName("ARCHIVED")
    ARCHIVED,

    @FieldName("PENDING")
    PENDING;

    /**
     * Maps by constant name, so every constant here needs a same-named GiftCardStatus constant or
     * valueOf throws.
     */
    fun toDomainModel() = GiftCardStatus.valueOf(name)
}
