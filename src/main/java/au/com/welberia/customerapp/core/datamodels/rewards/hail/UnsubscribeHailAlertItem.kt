package au.com.welberia.customerapp.core.datamodels.rewards.hail

import androidx.annotation.Keep
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import com.google.gson.annotations.SerializedName

/**
 * Text for the hail alert unsubscribe flow, keyed by the string names in each SerializedName annotation. Only
 * disableTermsAndConditionsAction may be missing and defaults to null; every other field is
 * non-null, so each key must be present in the payload.
 */
@Keep
data class UnsubscribeHailAlertItem(
    @SerializedName("disableTitle")
    val disableTitle: String,

    @SerializedName("disableDescription")
    val disableDescription: AemDescriptionResponse,

    @SerializedName("disableFooter")
    val disableFooter: AemDescriptionResponse,

    @SerializedName("disableTermsAndConditionsAction")
    val disableTermsAndConditionsAction: AemActionResponse? = null,

    @SerializedName("disablePrimaryCtaTitle")
    val disablePrimaryCtaTitle: String,

    @SerializedName("disableSecondaryCtaTitle")
    val disableSecondaryCtaTitle: String,

    @SerializedName("disableToastIcon")
    val disableToastIcon: String,

    @SerializedName("disableToastTitle")
    val disableToastTitle: String,

    @SerializedName("disableToastDescription")
    val disableToastDescription: AemDescriptionResponse,
)
