package au.com.welberia.customerapp.core.datamodels.quote

import au.com.welberia.customerapp.core.datamodels.claim.Claim
import au.com.welberia.customerapp.core.datamodels.common.DataPage
import au.com.welberia.customerapp.core.datamodels.message.Message

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each b_2 annotation gives the serialized field name for the property beneath it; all three
 * messages may be absent.
 */
data class Quotes(
    @field:b_2("get_quote_message")
    val getQuoteMessage: Message?,
    @field:b_2("retrieve_quote_message")
    val retrieveQuoteMessage: Message?,
    @field:b_2("quote_message")
    val quoteMessage: Message?
): DataPage<Claim>()
