package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Wire model for one gift card; the SerializedName keys must match the payload keys exactly. The expiry
 * date, received date and fixed increment item id may be absent.
 */
@Keep
data class DataGiftCard(
    @SerializedName("orderReferenceNumber")
    val orderReferenceNumber: String,
    @SerializedName("itemId")
    val itemId: String,
    @SerializedName("fixedIncrementItemId")
    val fixedIncrementItemId: String?,
    @SerializedName("supplier")
    val supplier: SupplierResponse,
    @SerializedName("expiryDate")
    val expiryDate: String?,
    @SerializedName("receivedDate")
    val receivedDate: String?,
    @SerializedName("originalValue")
    val originalValue: ValueResponse,
    @SerializedName("status")
    val status: DataGiftCardStatus
)
