/*
 * One hail-alert help entry; with no SerializedName, the property names are the keys, so renaming
 * a property changes the expected key.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.hail

import androidx.annotation.Keep

import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemActionResponse
import au.com.welberia.customerapp.core.datamodels.rewards.aem.AemDescriptionResponse

@Keep
data class DataHailAlertDetailsItem(
    val helpTitle: String,
    val helpDescription: AemDescriptionResponse,
    val helpCtaTitle : String,
    val helpCtaIcon : String,
    val helpFooterDescription : AemDescriptionResponse,
    val learnMore : AemActionResponse
)
