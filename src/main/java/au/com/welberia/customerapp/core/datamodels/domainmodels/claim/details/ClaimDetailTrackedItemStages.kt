/*
 * Wraps one optional tracked stage, so a list entry may hold no stage.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.claim.details

data class ClaimDetailTrackedItemStages(
    val trackItemStage: ClaimDetailTrackedItemStage? = null
)
