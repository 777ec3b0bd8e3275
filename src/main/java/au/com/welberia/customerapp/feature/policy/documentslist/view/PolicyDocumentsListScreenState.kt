/*
 * Models each state of the documents list screen: one of two loading variants, one of two error
 * variants carrying an AppException, or Loaded holding the UI model. Because it is sealed, a when
 * over it can be exhaustive.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.documentslist.view.model.UiPolicyDocumentListWrapper

sealed class PolicyDocumentsListScreenState {
  sealed class Loading : PolicyDocumentsListScreenState() {
    object LoadingShowUi : Loading()

    object LoadingHideUi : Loading()
  }

  sealed class Error : PolicyDocumentsListScreenState() {
    data class ErrorStayInFlow(val appException: AppException) : Error()

    data class ErrorExitFlow(val appException: AppException) : Error()
  }

  data class Loaded(val uiModel: UiPolicyDocumentListWrapper) : PolicyDocumentsListScreenState()
}
