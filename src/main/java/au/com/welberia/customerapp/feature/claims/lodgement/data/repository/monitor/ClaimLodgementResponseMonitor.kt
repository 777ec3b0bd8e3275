/*
 * Runs every rule against a lodgement step, storing the rules' error messages in monitorCache and
 * setting the step's isValid flag. The cache is cleared first, so it only holds messages from the
 * last step checked. A step is valid when there are no rules or every rule returns null or an
 * empty list.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor

import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementMonitorCache
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep

class ClaimLodgementResponseMonitor(
    private val monitorCache: ClaimLodgementMonitorCache,
    private val rules: List<ClaimLodgementStepRule>
) {

    fun validateResponseForLodgementStep(stepResponse: ClaimLodgementStep) {
        monitorCache.clear()
        val rulesResult = rules.map { it.checkRuleMessageOrNull(stepResponse) }
        if (rulesResult.isNotEmpty()) {
            if (rulesResult.any { !it.isNullOrEmpty() }) {
                rulesResult.forEach { errorList ->
                    errorList?.let { monitorCache.putMessages(it) }
                }
                stepResponse.isValid = false
            } else {
                stepResponse.isValid = true
            }
        } else {
            stepResponse.isValid = true
        }
    }
}
