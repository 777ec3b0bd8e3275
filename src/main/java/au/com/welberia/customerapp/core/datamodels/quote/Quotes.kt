package au.com.welberia.customerapp.core.datamodels.quote

import au.com.welberia.customerapp.core.datamodels.claim.Claim
import au.com.welberia.customerapp.core.datamodels.common.DataPage
import au.com.welberia.customerapp.core.datamodels.message.Message

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName annotation gives the serialized field name for the property beneath it; all three
 * messages may be absent.
 */
data class Quotes(
    @field:SerializedName("get_quote_message")
    val getQuoteMessage: Message?,
    @field:SerializedName("retrieve_quote_message")
    val retrieveQuoteMessage: Message?,
    @field:SerializedName("quote_message")
    val quoteMessage: Message?
): DataPage<Claim>()
