/*
 * Represents the pre-login screen as loading, failed with an AppException, or succeeded with no
 * payload.
 */
package au.com.welberia.customerapp.feature.prelogin.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed class PreLoginUiState {
    object Loading : PreLoginUiState()

    class Error(val exception: AppException) : PreLoginUiState()

    object Success : PreLoginUiState()
}
