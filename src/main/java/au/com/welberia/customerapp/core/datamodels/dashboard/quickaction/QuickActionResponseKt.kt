/*
 * Turns a possibly null response into a QuickActionResult by checking for a missing response, then
 * an error, and otherwise building the success value.
 */
package au.com.welberia.customerapp.core.datamodels.dashboard.quickaction

import au.com.welberia.customerapp.core.datamodels.common.toDomainModel
import au.com.welberia.customerapp.core.datamodels.dashboard.footer.mapper.toDomainModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.quickaction.QuickAction
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.quickaction.QuickActionResult

fun QuickActionResponse?.toDomainModel(): QuickActionResult {
    return when {

        // A null response maps to Empty, not to an Error.
        this == null -> {
            QuickActionResult.Empty
        }
        // Because this check comes before the success branch, a response with both actions and an
        // error is reported as Error.
        error != null -> {
            QuickActionResult.Error(
                error = error.toDomainModel()
            )
        }
        else -> {
            QuickActionResult.Success(
                QuickAction(actions.map { it.toDomainModel() }, footers.toDomainModel())
            )
        }
    }
}
