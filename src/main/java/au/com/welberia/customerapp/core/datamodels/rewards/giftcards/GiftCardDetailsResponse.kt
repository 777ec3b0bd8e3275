package au.com.welberia.customerapp.core.datamodels.rewards.giftcards

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftCardDetailsResponse(
    @SerializedName("balanceValue")
    val balanceValue: ValueResponse?,
    @SerializedName("barcode")
    val barcode: String?,
    @SerializedName("barcodeType")
    val barcodeType: String?,
    @SerializedName("cardNumber")
    val cardNumber: String?,
    @SerializedName("cardUrl")
    val cardUrl: String,
    @SerializedName("downloadUrl")
    val downloadUrl: String,
    @SerializedName("expiryDate")
    val expiryDate: String?,
    @SerializedName("fixedIncrementItemId")
    val fixedIncrementItemId: String?,
    @SerializedName("itemId")
    val itemId: String,
    @SerializedName("orderReferenceNumber")
    val orderReferenceNumber: String,
    @SerializedName("originalValue")
    val originalValue: ValueResponse,
    @SerializedName("pin")
    val pin: String?,
    @SerializedName("receivedDate")
    val receivedDate: String?,
    @SerializedName("sku")
    val sku: String,
    @SerializedName("status")
    val status: DataGiftCardStatus,
    @SerializedName("supplier")
    val supplier: SupplierResponse,
    @SerializedName("supportsBalanceCheck")
    val supportsBalanceCheck: Boolean?,
    @SerializedName("termsAndConditionsUrl")
    val termsAndConditionsUrl: String,
    @SerializedName("redemptionInformation")
    val redemptionInformation: String?,
)
