/*
 * Models the screen's states across loading and saving. Each error state carries the AppException
 * together with a flag telling how the screen should respond.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

sealed class DocumentDeliveryScreenState {
    object Loading: DocumentDeliveryScreenState()
    object Loaded: DocumentDeliveryScreenState()
    object Saving: DocumentDeliveryScreenState()
    object Saved: DocumentDeliveryScreenState()
    data class LoadingError (
        val e: AppException,
        val shouldPageRefresh: Boolean
    ) : DocumentDeliveryScreenState()
    data class SavingError (
        val e: AppException,
        val shouldShowCustomMessage: Boolean
    ) : DocumentDeliveryScreenState()
}
