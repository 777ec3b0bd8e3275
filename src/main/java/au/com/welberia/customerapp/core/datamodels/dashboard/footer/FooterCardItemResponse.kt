package au.com.welberia.customerapp.core.datamodels.dashboard.footer

import com.google.gson.annotations.SerializedName as b_2

/**
 * One footer card. Every field is nullable and defaults to null, so a partial card still builds.
 */
data class FooterCardItemResponse(
        @b_2("card_id")
        var cardId: String? = null,
        @b_2("title")
        var title: String? = null,
        @b_2("content")
        var content: String? = null,
        @b_2("logo")
        var logo: String? = null
)
