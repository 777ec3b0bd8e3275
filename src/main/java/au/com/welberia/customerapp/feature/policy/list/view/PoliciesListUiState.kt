/*
 * Models the policies list screen as one of three states: failed with an AppException, loaded with
 * a PoliciesWrapper, or still loading.
 */
package au.com.welberia.customerapp.feature.policy.list.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesWrapper

sealed interface PoliciesListUiState {
    class Error(val appException: AppException) : PoliciesListUiState

    class Loaded(val policiesWrapper: PoliciesWrapper) : PoliciesListUiState

    object Loading : PoliciesListUiState
}
