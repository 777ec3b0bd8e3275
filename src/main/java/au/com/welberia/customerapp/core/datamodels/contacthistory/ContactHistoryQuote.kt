/*
 * Optional quote details for contact history; every field defaults to null when left out.
 */
package au.com.welberia.customerapp.core.datamodels.contacthistory

data class ContactHistoryQuote(
    val coverageType: String? = null,
    val envId: Int? = null,
    val id: Int? = null,
    val productType: String? = null,
    val quoteNumber: String? = null,
    val releaseId: Int? = null
)
