/*
 * Models the three outcomes of loading the pre-login header image: still loading, failed with an
 * AppException, or loaded with the image as a JSON string.
 */
package au.com.welberia.customerapp.feature.prelogin.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed class PreLoginHeaderImageUiState {
    object Loading : PreLoginHeaderImageUiState()
    data class Error(val exception: AppException) : PreLoginHeaderImageUiState()
    data class Success(val imageJson: String) : PreLoginHeaderImageUiState()
}
