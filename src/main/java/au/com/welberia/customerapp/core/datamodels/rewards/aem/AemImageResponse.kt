/*
 * Image block of an info item, from which only the main image URL is read.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.aem

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AemImageResponse(
        @SerializedName(value = "mainImageUrl")
        val mainImageUrl: String
)
