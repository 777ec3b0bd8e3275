/*
 * Maps one JSON object onto typed fields for the hail alerts management content, using Gson to
 * bind each key to a property. The fields fall into three groups by prefix: manage, changeAddress
 * and editAddress. Plain text arrives as String, while richer blocks use AemDescriptionResponse
 * and the terms link uses AemActionResponse. The class holds data only and runs no logic.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

import androidx.annotation.Keep
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the code shrinker from removing or renaming this class, which Gson builds by
 * reflection. Each SerializedName pins the JSON key, so renaming a Kotlin property leaves the wire
 * format unchanged. Gson fills the fields without calling the Kotlin constructor, so a key missing
 * from the JSON leaves that property null at runtime even though its type is non-null. Every key
 * is therefore expected to be present.
 */
@Keep
data class ManageHailAlertsItem(
    @SerializedName("manageTitle") val manageTitle: String,
    @SerializedName("manageDescription") val manageDescription: AemDescriptionResponse,
    @SerializedName("manageSubscriptionToggleTitle") val manageSubscriptionToggleTitle: String,
    @SerializedName("manageSubscriptionAddressTitle") val manageSubscriptionAddressTitle: String,
    @SerializedName("manageSubscriptionMobileTitle") val manageSubscriptionMobileTitle: String,
    @SerializedName("manageSubscriptionMobileFooter") val manageSubscriptionMobileFooter: AemDescriptionResponse,
    @SerializedName("manageTermsAndConditionsDescription") val manageTermsAndConditionsDescription: AemDescriptionResponse,
    @SerializedName("manageTermsAndConditionsAction") val manageTermsAndConditionsAction: AemActionResponse,
    @SerializedName("changeAddressIcon") val changeAddressIcon: String,
    @SerializedName("changeAddressTitle") val changeAddressTitle: String,
    @SerializedName("changeAddressDescription") val changeAddressDescription: AemDescriptionResponse,
    @SerializedName("changeAddressFooterDescription") val changeAddressFooterDescription: AemDescriptionResponse,
    @SerializedName("changeAddressPrimaryCtaTitle") val changeAddressPrimaryCtaTitle: String,
    @SerializedName("changeAddressSecondaryCtaTitle") val changeAddressSecondaryCtaTitle: String,
    @SerializedName("changeAddressPromptTitle") val changeAddressPromptTitle: String,
    @SerializedName("changeAddressPromptDescription") val changeAddressPromptDescription: AemDescriptionResponse,
    @SerializedName("changeAddressPromptPrimaryCTATitle") val changeAddressPromptPrimaryCTATitle: String,
    @SerializedName("changeAddressNoAddressTitle") val changeAddressNoAddressTitle: String,
    @SerializedName("changeAddressNoAddressDescription") val changeAddressNoAddressDescription: AemDescriptionResponse,
    @SerializedName("changeAddressNoAddressPrimaryCtaTitle") val changeAddressNoAddressPrimaryCtaTitle: String,
    @SerializedName("editAddressTitle") val editAddressTitle: String,
    @SerializedName("editAddressDescription") val editAddressDescription: AemDescriptionResponse,
    @SerializedName("editAddressFooterDescription") val editAddressFooterDescription: AemDescriptionResponse,
    @SerializedName("editAddressPrimaryCtaTitle") val editAddressPrimaryCtaTitle: String,
)
