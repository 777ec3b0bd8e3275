/*
 * Turns risk-address DTOs into domain models: the list conversion sends each element through the
 * single-address conversion below, which copies every field by name. The JvmName annotation sets
 * the class name Java callers use for these top-level functions.
 */
@file:JvmName("DataRiskAddressesKt")

package au.com.welberia.customerapp.core.datamodels.rewards.riskaddress

import au.com.welberia.customerapp.core.domainmodels.rewards.riskaddress.RiskAddress
import au.com.welberia.customerapp.core.domainmodels.rewards.riskaddress.RiskAddresses

/**
 * Converts the risk addresses DTO into its domain model [RiskAddresses]; a missing list becomes an empty one.
 */
fun DataRiskAddresses.toDomainModel(): RiskAddresses {
    // Elements keep their order, since map walks the list in sequence.
    return RiskAddresses(
        riskAddresses = riskAddresses?.map { it.toDomainModel() } ?: listOf()
    )
}

/**
 * Fields pass through unchecked, so nullable values stay null; geoLocation already uses the domain
 * GeoLocation type and needs no conversion.
 */
fun DataRiskAddress.toDomainModel(): RiskAddress {
    return RiskAddress(
        unitNumber = unitNumber,
        streetNumber = streetNumber,
        streetName = streetName,
        streetType = streetType,
        suburb = suburb,
        state = state,
        postcode = postcode,
        country = country,
        fullAddress = fullAddress,
        addressId = addressId,
        geoLocation = geoLocation
    )
}
