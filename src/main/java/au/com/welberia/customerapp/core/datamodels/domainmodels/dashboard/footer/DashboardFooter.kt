/*
 * Groups footer cards with an optional logo; the defaults give an empty footer.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.footer

data class DashboardFooter(

    val cardList: List<DashboardFooterCard> = emptyList(),
    val logo: String? = null
)
