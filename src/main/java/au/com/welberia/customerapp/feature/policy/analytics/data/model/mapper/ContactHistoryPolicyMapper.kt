/*
 * Flattens policy models into mutable string maps with five fixed keys, giving both policy types
 * the same shape.
 */
package au.com.welberia.customerapp.feature.policy.analytics.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.policy.DataPolicy
import au.com.welberia.customerapp.feature.policy.details.common.data.model.DataPolicyDetails

/**
 * Null description or state becomes an empty string, so all five keys are always present.
 */
fun DataPolicy.toContactHistoryMap(): MutableMap<String, String> = mutableMapOf(
    "BRAND" to brand,
    "PRODUCT_TYPE" to policy_type,
    "PRODUCT_DESC" to (description ?: ""),
    "POLICY_NUMBER" to policy_number,
    "POLICY_STATE" to (state ?: "")
)

/**
 * Uses the same keys as the DataPolicy version, so maps built from either type match.
 */
fun DataPolicyDetails.toContactHistoryMap(): MutableMap<String, String> = mutableMapOf(
    "BRAND" to brand,
    "PRODUCT_TYPE" to policy_type,
    "PRODUCT_DESC" to (description ?: ""),
    "POLICY_NUMBER" to policy_number,
    "POLICY_STATE" to (state ?: "")
)
