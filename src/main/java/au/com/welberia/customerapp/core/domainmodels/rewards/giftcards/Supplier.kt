/*
 * Immutable value holder for a supplier's identifiers, display fields and point conversion rate;
 * only description and logoUrl may be null.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.giftcards

data class Supplier(
    val id: String,
    val code: String,
    val name: String,
    val description: String?,
    val color: String,
    val logoUrl: String?,
    val pointConversionRate: PointConversionRate,
    val supplierPartner: String,
    val supplierPartnerId: String
)
