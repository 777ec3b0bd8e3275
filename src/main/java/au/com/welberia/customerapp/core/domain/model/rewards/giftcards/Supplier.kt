/*
 * Describes a gift card supplier with its display details and partner, and carries its
 * per-currency point conversion rates.
 */
package au.com.welberia.customerapp.core.domain.model.rewards.giftcards

data class Supplier(
    val id: String,
    val code: String,
    val name: String,
    val description: String?,
    val color: String,
    val logoUrl: String?,
    val pointConversionRate: PointConversionRate,
    val supplierPartner: String,
    val supplierPartnerId: String,
)
