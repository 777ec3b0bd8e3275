package au.com.welberia.customerapp.core.datamodels.rewards.hail

import androidx.annotation.Keep as a_2
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import com.google.gson.annotations.SerializedName as b_2

@a_2
data class ManageHailAlertsItem(
    @b_2("manageTitle") val manageTitle: String,
    @b_2("manageDescription") val manageDescription: AemDescriptionResponse,
    @b_2("manageSubscriptionToggleTitle") val manageSubscriptionToggleTitle: String,
    @b_2("manageSubscriptionAddressTitle") val manageSubscriptionAddressTitle: String,
    @b_2("manageSubscriptionMobileTitle") val manageSubscriptionMobileTitle: String,
    @b_2("manageSubscriptionMobileFooter") val manageSubscriptionMobileFooter: AemDescriptionResponse,
    @b_2("manageTermsAndConditionsDescription") val manageTermsAndConditionsDescription: AemDescriptionResponse,
    @b_2("manageTermsAndConditionsAction") val manageTermsAndConditionsAction: AemActionResponse,
    @b_2("changeAddressIcon") val changeAddressIcon: String,
    @b_2("changeAddressTitle") val changeAddressTitle: String,
    @b_2("changeAddressDescription") val changeAddressDescription: AemDescriptionResponse,
    @b_2("changeAddressFooterDescription") val changeAddressFooterDescription: AemDescriptionResponse,
    @b_2("changeAddressPrimaryCtaTitle") val changeAddressPrimaryCtaTitle: String,
    @b_2("changeAddressSecondaryCtaTitle") val changeAddressSecondaryCtaTitle: String,
    @b_2("changeAddressPromptTitle") val changeAddressPromptTitle: String,
    @b_2("changeAddressPromptDescription") val changeAddressPromptDescription: AemDescriptionResponse,
    @b_2("changeAddressPromptPrimaryCTATitle") val changeAddressPromptPrimaryCTATitle: String,
    @b_2("changeAddressNoAddressTitle") val changeAddressNoAddressTitle: String,
    @b_2("changeAddressNoAddressDescription") val changeAddressNoAddressDescription: AemDescriptionResponse,
    @b_2("changeAddressNoAddressPrimaryCtaTitle") val changeAddressNoAddressPrimaryCtaTitle: String,
    @b_2("editAddressTitle") val editAddressTitle: String,
    @b_2("editAddressDescription") val editAddressDescription: AemDescriptionResponse,
    @b_2("editAddressFooterDescription") val editAddressFooterDescription: AemDescriptionResponse,
    @b_2("editAddressPrimaryCtaTitle") val editAddressPrimaryCtaTitle: String,
)
