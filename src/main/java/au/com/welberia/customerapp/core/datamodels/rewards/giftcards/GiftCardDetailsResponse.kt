package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep as Annotation
import com.google.gson.annotations.SerializedName as JsonName

@Annotation
data class GiftCardDetailsResponse(
    @JsonName("balanceValue")
    val balanceValue: ValueResponse?,
    @JsonName("barcode")
    val barcode: String?,
    @JsonName("barcodeType")
    val barcodeType: String?,
    @JsonName("cardNumber")
    val cardNumber: String?,
    @JsonName("cardUrl")
    val cardUrl: String,
    @JsonName("downloadUrl")
    val downloadUrl: String,
    @JsonName("expiryDate")
    val expiryDate: String?,
    @JsonName("fixedIncrementItemId")
    val fixedIncrementItemId: String?,
    @JsonName("itemId")
    val itemId: String,
    @JsonName("orderReferenceNumber")
    val orderReferenceNumber: String,
    @JsonName("originalValue")
    val originalValue: ValueResponse,
    @JsonName("pin")
    val pin: String?,
    @JsonName("receivedDate")
    val receivedDate: String?,
    @JsonName("sku")
    val sku: String,
    @JsonName("status")
    val status: DataGiftCardStatus,
    @JsonName("supplier")
    val supplier: SupplierResponse,
    @JsonName("supportsBalanceCheck")
    val supportsBalanceCheck: Boolean?,
    @JsonName("termsAndConditionsUrl")
    val termsAndConditionsUrl: String,
    @JsonName("redemptionInformation")
    val redemptionInformation: String?,
)
