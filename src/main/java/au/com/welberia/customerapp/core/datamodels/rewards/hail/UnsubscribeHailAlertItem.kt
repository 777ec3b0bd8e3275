package au.com.welberia.customerapp.core.datamodels.rewards.hail

import androidx.annotation.Keep as a_2
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Text for the hail alert unsubscribe flow, keyed by the string names in each b_2 annotation. Only
 * disableTermsAndConditionsAction may be missing and defaults to null; every other field is
 * non-null, so each key must be present in the payload.
 */
@a_2
data class UnsubscribeHailAlertItem(
    @b_2("disableTitle")
    val disableTitle: String,

    @b_2("disableDescription")
    val disableDescription: AemDescriptionResponse,

    @b_2("disableFooter")
    val disableFooter: AemDescriptionResponse,

    @b_2("disableTermsAndConditionsAction")
    val disableTermsAndConditionsAction: AemActionResponse? = null,

    @b_2("disablePrimaryCtaTitle")
    val disablePrimaryCtaTitle: String,

    @b_2("disableSecondaryCtaTitle")
    val disableSecondaryCtaTitle: String,

    @b_2("disableToastIcon")
    val disableToastIcon: String,

    @b_2("disableToastTitle")
    val disableToastTitle: String,

    @b_2("disableToastDescription")
    val disableToastDescription: AemDescriptionResponse,
)
