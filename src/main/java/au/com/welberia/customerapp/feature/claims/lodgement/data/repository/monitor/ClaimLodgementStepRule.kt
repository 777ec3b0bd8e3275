/*
 * A single check on a lodgement step; ClaimLodgementResponseMonitor treats a null or empty result
 * as passing and any other result as error items to record.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.repository.monitor

import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementErrorLogItem
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep

interface ClaimLodgementStepRule  {
    fun checkRuleMessageOrNull(stepResponse: ClaimLodgementStep): List<ClaimLodgementErrorLogItem>?
}
