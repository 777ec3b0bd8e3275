package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep as Annotation
import com.google.gson.annotations.SerializedName as FieldName

/**
 * Wire model for one gift card; the FieldName keys must match the payload keys exactly. The expiry
 * date, received date and fixed increment item id may be absent.
 */
@Annotation
data class DataGiftCard(
    @FieldName("orderReferenceNumber")
    val orderReferenceNumber: String,
    @FieldName("itemId")
    val itemId: String,
    @FieldName("fixedIncrementItemId")
    val fixedIncrementItemId: String?,
    @FieldName("supplier")
    val supplier: SupplierResponse,
    @FieldName("expiryDate")
    val expiryDate: String?,
    @FieldName("receivedDate")
    val receivedDate: String?,
    @FieldName("originalValue")
    val originalValue: ValueResponse,
    @FieldName("status")
    val status: DataGiftCardStatus
)
