/*
 * Models one footer card as received in the JSON.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.footer

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable strings. Nothing here checks that cardId is unique, so duplicate
 * ids in a footer list are kept as given.
 */
data class FooterCardItemResponse(
        @SerializedName("card_id")
        var cardId: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("content")
        var content: String? = null,
        @SerializedName("logo")
        var logo: String? = null
)
