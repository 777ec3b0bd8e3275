/*
 * Write side of the finance provider hand-off: pushes one selected provider to listeners.
 */
package au.com.welberia.customerapp.feature.policy.amendment.searchfinanceprovider.view.resulthandler

import au.com.welberia.customerapp.feature.policy.amendment.editfinancialproviders.domain.model.AmendmentFinanceProvider

interface FinanceProviderResultSink {
    fun pushResult(result: AmendmentFinanceProvider)
}
