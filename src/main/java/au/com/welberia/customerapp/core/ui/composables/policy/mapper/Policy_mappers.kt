/*
 * Maps policy domain models into UI models for the policy list. Alert statuses become the compose
 * AlertStatus values, each PolicySummary becomes a UiPolicyCardItem card, and a CommonMessage
 * becomes the empty-list UiPolicyNoData. toUiPolicyCard calls toUiAlertStatus to build its status
 * badge.
 */
package au.com.welberia.customerapp.core.ui.composables.policy.mapper

import au.com.welberia.customerapp.util.hasText

import app.ui.compose.AlertStatus

import au.com.welberia.customerapp.core.datamodels.action.ActionParameterName
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonMessage
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicyAlertStatus
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.policy.PolicySummary
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.UiPolicyCardItem
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.UiPolicyNoData

/**
 * Success, Warning and Error map one-to-one, and every other PolicyAlertStatus value falls through
 * to INFO.
 */
fun PolicyAlertStatus.toUiAlertStatus() = when (this) {
    PolicyAlertStatus.Success -> AlertStatus.SUCCESS
    PolicyAlertStatus.Warning -> AlertStatus.WARNING
    PolicyAlertStatus.Error -> AlertStatus.ERROR
    else -> AlertStatus.INFO
}

/**
 * The badge's type and text both come from policyAlert and are both null when it is absent.
 * descriptionLabel and descriptionValue are always empty strings.
 */
fun PolicySummary.toUiPolicyCard(): UiPolicyCardItem {

    // Top line shows the asset (or the product when there is no asset); the product goes below only when an asset is present
    val asset = asset.takeIf { it.hasText() } ?: product
    // This uses this.asset because the local val asset shadows the receiver property and already
    // holds the fallback. For example, an asset failing hasText with product "Home" gives title
    // "Home" and no second line, while asset "Unit 4" with product "Home" gives title "Unit 4"
    // above "Home".
    val secondaryLine = product.takeIf { this.asset.hasText() }

    // A missing action or policy parameter gives an empty policyNumber rather than null.
    return UiPolicyCardItem(
        policyNumber = action?.configuration?.getParameterOrNull(ActionParameterName.POLICY) ?: "",
        leadingIconName = icon,
        status = policyStatus,
        statusType = policyAlert?.alertStatus?.toUiAlertStatus(),
        statusText = policyAlert?.alertTitle,
        title = asset,
        highlightedDescription = secondaryLine,
        description = expiry,
        descriptionLabel = "",
        descriptionValue = "",
        footer = accessLevel,
        actionTitle = nextBestAction?.text,
        primaryButtonText = action?.text,
    )
}

fun CommonMessage.toUiPolicyListNoData() = UiPolicyNoData(
    title = title,
    icon = icon,
    text = text,
    action = action
)
