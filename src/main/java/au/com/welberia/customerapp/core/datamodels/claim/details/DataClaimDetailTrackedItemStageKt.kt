/*
 * Maps the JSON stage model onto its domain stage, copying title, groups and tracking unchanged,
 * nulls included.
 */
@file:JvmName("DataClaimDetailTrackedItemStageKt")

package au.com.welberia.customerapp.core.datamodels.claim.details

import au.com.welberia.customerapp.core.datamodels.domainmodels.claim.details.ClaimDetailTrackedItemStage

fun DataClaimDetailTrackedItemStage.toDomainModel() =
    ClaimDetailTrackedItemStage(
        title = title,
        groups = groups,
        tracking = tracking
    )
