/*
 * Request body with a single status field, sent under the JSON key "status".
 */
package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class UpdateGiftCardRequest(
    @SerializedName("status") val status: DataGiftCardStatus
)
