/*
 * Flags every field across the step's groups whose field type is null, producing one error log
 * item that names the field's id.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.rules

import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor.ClaimLodgementStepRule
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementErrorLogItem
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimMonitorLogLevel

/**
 * Logs an error for each field that has no known field type.
 * */
class HasKnownComponentTypeRule : ClaimLodgementStepRule {
    override fun checkRuleMessageOrNull(stepResponse: ClaimLodgementStep): List<ClaimLodgementErrorLogItem>? {
        // A step with no groups gives null rather than an empty list. Each field with a null type
        // counts as unknown, so two such fields yield two messages.
        return stepResponse.groups?.let { groups ->
            groups
                .flatMap { group -> group.fields }
                .filter { field -> field.fieldType == null }
                .map { field ->
                    ClaimLodgementErrorLogItem(
                        ClaimMonitorLogLevel.ERROR,
                        "Unknown field type for field_id ${field.fieldId}"
                    )
                }
        }
    }
}
