/*
 * Holds the domain-level data for a policy renewal review: a title, tracking, alerts and one
 * optional Field per named section.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.domain.model

import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

/**
 * Every property is nullable and has no default, so each must be passed when constructing and
 * null-checked when read.
 */
data class RenewalDetails(
    val title: String?,
    val displayTracking: Tracking?,
    val alerts: List<Alert>?,
    val summaryField: Field?,
    val amountField: Field?,
    val discountsField: Field?,
    val coverField: Field?,
    val assetField: Field?,
    val periodField: Field?,
    val moreDetailsField: Field?,
    val continueField: Field?
)
