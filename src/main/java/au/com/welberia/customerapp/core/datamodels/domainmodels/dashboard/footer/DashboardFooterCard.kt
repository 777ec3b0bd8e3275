/*
 * One footer card: id, title, content and logo, each defaulting to null.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.footer

data class DashboardFooterCard(

    val cardId: String? = null,
    val title: String? = null,
    val content: String? = null,
    val logo: String? = null
)
