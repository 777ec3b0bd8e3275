/*
 * Turns the data-layer DataLoyaltyData into the domain LoyaltyData by copying each field across by
 * name.
 */
package au.com.welberia.customerapp.feature.policy.loyaltydiscount.domain.model.mapper

import au.com.welberia.customerapp.feature.policy.loyaltydiscount.data.model.DataLoyaltyData
import au.com.welberia.customerapp.feature.policy.loyaltydiscount.domain.model.LoyaltyData

/**
 * Nothing is converted or defaulted, so null source fields stay null in the domain model.
 */
fun DataLoyaltyData.toDomainModel() = LoyaltyData(
    displayName = displayName,
    description = description,
    footer = footer,
    footerAction = footerAction,
    disclaimer = disclaimer,
    disclaimerTitle = disclaimerTitle,
    optionGroup = optionGroup,
    currentLoyaltyDiscountValue = currentLoyaltyDiscountValue,
    currentLoyaltyDiscountLabel = currentLoyaltyDiscountLabel,
    currentLoyaltyDiscountDescription = currentLoyaltyDiscountDescription
)
