/*
 * Flags lodgement-step fields whose child fields repeat a field id, yielding one error log item
 * per distinct parent field id. It returns null when the step has no groups, and otherwise a
 * possibly empty list.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.rules

import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.ClaimLodgementStepRule
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementErrorLogItem
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimMonitorLogLevel

/**
 * Logs an error for each field whose child fields do not all have distinct field ids.
 * */
class AllItemsInRadioGroupAreUniqueRule : ClaimLodgementStepRule {
    override fun checkRuleMessageOrNull(stepResponse: ClaimLodgementStep): List<ClaimLodgementErrorLogItem>? {
        return stepResponse.groups?.let { groups ->
            groups
                .flatMap { it.fields }
                .filter {
                    // A field with null children compares null to null and passes. Children ids
                    // [a, a, b] give 2 distinct against a size of 3, so that field fails.
                    it.fields?.map { it.fieldId }?.distinct()?.size != it.fields?.size
                }.distinctBy {
                    // Parent fields that share a field id are reported only once.
                    it.fieldId
                }.map {
                    ClaimLodgementErrorLogItem(
                        ClaimMonitorLogLevel.ERROR,
                        "Non unique field ids found for RadioGroupButtons"
                    )
                }
        }
    }
}
