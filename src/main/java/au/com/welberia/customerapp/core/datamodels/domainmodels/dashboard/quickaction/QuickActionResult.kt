/*
 * Sealed states for the quick action section: a loaded QuickAction, a CommonError, loading, or
 * empty.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.quickaction

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.CommonError

sealed interface QuickActionResult {

    data class Success(val data: QuickAction) : QuickActionResult

    data class Error(val error: CommonError) : QuickActionResult

    data object Loading : QuickActionResult

    /**
     * Like Loading, this state carries no data.
     */
    data object Empty : QuickActionResult
}
