package au.com.welberia.customerapp.core.datamodels.dashboard.footer

import com.google.gson.annotations.SerializedName as b_2

/**
 * The card list defaults to empty, so a response without cards gives no items instead of null.
 */
data class DashboardFooterResponse (
        @b_2("footer_card_list")
        var cardList: List<FooterCardItemResponse> = listOf(),
        @b_2("footer_logo")
        var logo: String? = null
)
