/*
 * Supplies dashboard content built locally rather than fetched: fallback errors for the policy,
 * claim, alerts and quick action sections, plus the titles shown above those sections.
 */
package au.com.welberia.customerapp.feature.dashboard.domain

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError
import au.com.welberia.customerapp.core.ui.composables.claim.ClaimSectionTitle
import au.com.welberia.customerapp.core.ui.composables.policy.uimodels.PolicySectionTitle

interface DashboardLocalDataProvider {

    fun defaultPolicyError(): CommonError

    fun defaultClaimError(): CommonError

    fun defaultAlertsError(): CommonError

    fun defaultQuickActionError(): CommonError

    fun policyListSectionTitle(): PolicySectionTitle

    fun claimListSectionTitle(): ClaimSectionTitle

    fun quickActionSectionTitle(): String

}
