/*
 * Converts the stage wrapper to its domain form. The inner stage is mapped only when present, so a
 * missing stage stays null.
 */
@file:JvmName("DataClaimDetailTrackedItemStagesKt")

package au.com.welberia.customerapp.core.datamodels.claim.details

import au.com.welberia.customerapp.core.datamodels.domainmodels.claim.details.ClaimDetailTrackedItemStages

fun DataClaimDetailTrackedItemStages.toDomainModel() =
    ClaimDetailTrackedItemStages(
        trackItemStage = this.trackItemStages?.toDomainModel()
    )
