/*
 * Maps the hail feature subscription data model and its addresses to their domain counterparts,
 * field by field.
 */
@file:JvmName("DataHailFeatureSubscriptionKt")

package au.com.welberia.customerapp.core.datamodels.rewards.hail

import au.com.welberia.customerapp.core.domainmodels.rewards.hail.HailFeatureSubscription
import au.com.welberia.customerapp.core.domainmodels.rewards.hail.SubscriptionRiskAddress

fun DataHailFeatureSubscription.toDomainModel() : HailFeatureSubscription {
    // Addresses are converted one at a time in their original order, and an empty list gives an
    // empty list.
    return HailFeatureSubscription(
        isSubscribedRiskAddressValid = isSubscribedRiskAddressValid,
        riskAddresses = riskAddresses.map { it.toDomainModel() }
    )
}

@Suppress("LongParameterList")
fun DataSubscriptionAddress.toDomainModel() : SubscriptionRiskAddress {
    // Each of the ten address fields is copied unchanged into the domain address.
    return SubscriptionRiskAddress(
        unitNumber = unitNumber,
        streetNumber = streetNumber,
        streetName = streetName,
        streetType = streetType,
        suburb = suburb,
        state = state,
        postcode = postcode,
        country = country,
        fullAddress = fullAddress,
        isSubscribed = isSubscribed
    )
}
