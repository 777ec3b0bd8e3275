/*
 * Wraps the dashboard footer payload, which is a list of footer cards plus a footer logo string.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.footer

import com.google.gson.annotations.SerializedName

/**
 * The fields are var, so both can be reassigned after parsing.
 */
data class DashboardFooterResponse (
        @SerializedName("footer_card_list")
        var cardList: List<FooterCardItemResponse> = listOf(),
        @SerializedName("footer_logo")
        var logo: String? = null
)
