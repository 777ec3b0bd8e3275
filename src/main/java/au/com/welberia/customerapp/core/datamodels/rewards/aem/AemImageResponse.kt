package au.com.welberia.customerapp.core.datamodels.rewards.aem

import androidx.annotation.Keep as a_2
import com.google.gson.annotations.SerializedName as b_2

/**
 * mainImageUrl is non-null, so a present image always carries its URL.
 */
@a_2
data class AemImageResponse(
        @b_2(value = "mainImageUrl")
        val mainImageUrl: String
)
