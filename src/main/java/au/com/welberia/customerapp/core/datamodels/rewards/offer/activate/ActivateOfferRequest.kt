/*
 * Holds the id of the offer that an activation request targets.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.offer.activate

internal data class ActivateOfferRequest(
    val offerId: String
)
