/*
 * Converts the network claim tracker response into the ClaimTrackerDetails domain model and lifts
 * the nested offline block's fields to the top level. JvmName sets the class name that Java
 * callers see.
 */
@file:JvmName("ClaimTrackerResponseKt")

package au.com.welberia.customerapp.core.datamodels.dashboard.claim

import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.claim.ClaimTrackerDetails

/**
 * The arguments are positional, so their order must match the ClaimTrackerDetails constructor.
 * When mobileClaimTrackerOffline is null, all six values taken from it become null.
 */
fun ClaimTrackerResponse.toDomainModel(): ClaimTrackerDetails = ClaimTrackerDetails(
        claimNumber,
        mobileClaimTrackerOffline?.currentStep,
        mobileClaimTrackerOffline?.totalSteps,
        mobileClaimTrackerOffline?.title,
        mobileClaimTrackerOffline?.nextActionDue,
        mobileClaimTrackerOffline?.nextActionDueAction,
        trackerAvailable,
        mobileClaimTrackerOffline?.claimAction
)
