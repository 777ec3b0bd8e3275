/*
 * Builds the domain ClaimDetails from the JSON model, passing scalar fields, the action and quick
 * links through as they are.
 */
@file:JvmName("DataClaimDetailsKt")

package au.com.welberia.customerapp.core.datamodels.claim.details

import au.com.welberia.customerapp.core.datamodels.domainmodels.claim.details.ClaimDetails

fun DataClaimDetails.toDomainModel() =
    ClaimDetails(
        claimNumber = claimNumber,
        title = title,
        description = description,
        trackerAvailable = trackerAvailable,
        trackedItemStages = trackedItemStages?.map {
            it.toDomainModel()
        },
        trackerUnavailableAction = trackerUnavailableAction,
        quickLinks = quickLinks
    )
