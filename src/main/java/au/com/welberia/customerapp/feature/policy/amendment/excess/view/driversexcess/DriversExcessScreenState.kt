/*
 * Represents the drivers-excess screen as exactly one of three states: loading, failed with an
 * AppException, or loaded with an optional excessExplained field.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.view.driversexcess

import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed class DriversExcessScreenState {
    object Loading : DriversExcessScreenState()
    data class Error(val appException: AppException) : DriversExcessScreenState()
    data class Loaded(val excessExplained: Field?) : DriversExcessScreenState()
}
