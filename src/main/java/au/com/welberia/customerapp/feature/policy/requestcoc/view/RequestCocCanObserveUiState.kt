/*
 * Screen states for loading, showing content, or showing an AppException. ShowError's
 * shouldPageRefresh defaults to false.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed class RequestCocCanObserveUiState {
    data class ShowError(val e: AppException, val shouldPageRefresh: Boolean = false) : RequestCocCanObserveUiState()
    object ShowLoading : RequestCocCanObserveUiState()
    object ShowUI : RequestCocCanObserveUiState()
}
