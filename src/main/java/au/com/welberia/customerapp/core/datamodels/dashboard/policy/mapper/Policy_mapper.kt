/*
 * Converts policy dashboard response objects into domain models by nesting: a PolicyResponse
 * becomes a PolicyResult, whose success case maps each summary, and each summary maps its status
 * and optional alert through the enum converters. Missing or unlisted values become null, Info or
 * an empty list rather than failing.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.policy.mapper

import au.com.welberia.customerapp.core.datamodels.common.toDomainModel
import au.com.welberia.customerapp.core.datamodels.dashboard.policy.PolicyAlertResponse
import au.com.welberia.customerapp.core.datamodels.dashboard.policy.PolicyAlertStatusResponse
import au.com.welberia.customerapp.core.datamodels.dashboard.policy.PolicyResponse
import au.com.welberia.customerapp.core.datamodels.dashboard.policy.PolicyStatusResponse
import au.com.welberia.customerapp.core.datamodels.dashboard.policy.PolicySummaryResponse
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicyAlert
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicyAlertStatus
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicyResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicyStatus
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicySummary

/**
 * Null maps to null, so a summary without a status keeps none; only the three listed values give a
 * domain status.
 */
fun PolicyStatusResponse?.toDomainModel(): PolicyStatus? {
    return when (this) {
        PolicyStatusResponse.OVERDUE -> PolicyStatus.Overdue
        PolicyStatusResponse.DUE -> PolicyStatus.Due
        PolicyStatusResponse.CURRENT -> PolicyStatus.Current
        else -> null
    }
}

/**
 * Unlike the policy status, this never returns null: a missing or unlisted alert status falls back
 * to Info, so every PolicyAlert carries a status.
 */
fun PolicyAlertStatusResponse?.toDomainModel(): PolicyAlertStatus {
    return when (this) {
        PolicyAlertStatusResponse.Success -> PolicyAlertStatus.Success
        PolicyAlertStatusResponse.Warning -> PolicyAlertStatus.Warning
        PolicyAlertStatusResponse.Error -> PolicyAlertStatus.Error
        else -> PolicyAlertStatus.Info
    }
}

fun PolicyAlertResponse.toDomainModel(): PolicyAlert {
    return PolicyAlert(
        alertTitle = alertTitle,
        alertStatus = alertStatus.toDomainModel(),
        priority = priority
    )
}

/**
 * Fields are copied as they are, except the status, which is converted, and the alert, which is
 * mapped only when present and otherwise stays null.
 */
fun PolicySummaryResponse.toDomainModel(): PolicySummary {
    return PolicySummary(
        policyNumber = policyNumber,
        riskType = riskType,
        policyStatus = policyStatus.toDomainModel(),
        policyAlert = policyAlert?.toDomainModel(),
        nextPaymentDue = nextPaymentDue,
        nextPaymentAmount = nextPaymentAmount,
        action = action,
        nextBestAction = nextBestAction,
        asset = asset,
        accessLevel = accessLevel,
        product = product,
        expiry = expiry,
        icon = icon
    )
}

/**
 * A null list gives null, not an empty list, so the caller chooses the fallback.
 */
fun List<PolicySummaryResponse>?.toDomainModel(): List<PolicySummary>? {
    return this?.map { it.toDomainModel() }
}

/**
 * The checks run in order, so a response with both an error and a no-policies message becomes
 * Error; Success is chosen only when both are null, and a null summary list then gives an empty
 * list.
 */
fun PolicyResponse.toDomainModel(): PolicyResult {
    return when {
        error != null -> PolicyResult.Error(error.toDomainModel())
        noPoliciesMessage != null -> PolicyResult.NoPolicy(noPoliciesMessage.toDomainModel())
        else -> PolicyResult.Success(policySummaries.toDomainModel().orEmpty())
    }
}
