/*
 * Holds one mutable, nullable policy that several holders can share by reference.
 */
package au.com.welberia.customerapp.feature.policy.details.common.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.policy.Policy

data class PolicyDataBundle(var policy: Policy? = null)
