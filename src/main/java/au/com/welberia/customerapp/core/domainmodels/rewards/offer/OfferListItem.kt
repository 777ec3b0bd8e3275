/*
 * Holds one offer's list data: its id and type, optional image URLs and texts, plus an
 * activation-required flag and nullable activation status.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.offer

data class OfferListItem(
    val id: String,
    val offerType: OfferType,
    val brandImageUrl: String?,
    val mainImageUrl: String?,
    val summary: String?,
    val title: String?,
    val requiresActivation: Boolean,
    val memberActivationStatus: MemberActivationStatus?,
    val infoPill: String?,
    val challengeTag: String?,
)
