/*
 * Flags each hidden group that lacks a usable condition field id, and reports the group's position
 * in the step.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.rules

import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.ClaimLodgementStepRule
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementErrorLogItem
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimMonitorLogLevel

/**
 * Logs an error for each hidden group that has no condition field id.
 * */
class HiddenGroupsHaveConditionalFieldRule : ClaimLodgementStepRule {
    override fun checkRuleMessageOrNull(
        stepResponse: ClaimLodgementStep
    ): List<ClaimLodgementErrorLogItem>? {
        // The index comes from withIndex over all groups, so hidden groups at 0 and 3 report
        // positions 0 and 3. A null hidden flag is not flagged, while a missing condition, a null
        // field id or an empty field id all are.
        return stepResponse.groups?.let { groups ->
            groups.withIndex().filter { (_, group) ->
                group.hidden == true && !(group.condition?.fieldId?.isNotEmpty() ?: false)
            }.map { (index, _) ->
                ClaimLodgementErrorLogItem(
                    ClaimMonitorLogLevel.ERROR,
                    "Group at position $index is hidden but condition not defined."
                )
            }
        }
    }
}
