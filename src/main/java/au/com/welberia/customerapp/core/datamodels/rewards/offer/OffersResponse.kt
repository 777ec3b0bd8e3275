/*
 * Holds a mutable list of offer response items.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.offer

class OffersResponse(val offers: ArrayList<OffersResponseItem>)
