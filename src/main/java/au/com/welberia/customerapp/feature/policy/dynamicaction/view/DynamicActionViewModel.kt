/*
 * Loads a single dynamic action for a policy when the view model is created and hands the outcome
 * to the screen as one-shot events. The policy id and origin come from the fragment's navigation
 * arguments in the SavedStateHandle. The init block checks the origin, and only the pre-migration
 * selector origin calls the use case in viewModelScope. A success posts to dynamicActionEvent,
 * while a failure or any other origin is logged and posted to errorEvent.
 */
package au.com.welberia.customerapp.feature.policy.dynamicaction.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result
import au.com.welberia.customerapp.feature.policy.dynamicaction.domain.model.DynamicAction
import au.com.welberia.customerapp.feature.policy.dynamicaction.domain.model.DynamicActionOrigin
import au.com.welberia.customerapp.feature.policy.dynamicaction.domain.usecase.GetDynamicActionUseCase
import au.com.welberia.customerapp.ui.viewmodel.SingleLiveEvent
import au.com.welberia.customerapp.common.logging.logTag
import kotlinx.coroutines.launch
import au.com.welberia.customerapp.common.logging.ErrorLogger

class DynamicActionViewModel(
    private val getDynamicActionUseCase: GetDynamicActionUseCase,
    private val logger: ErrorLogger,
    private val savedState: SavedStateHandle
) : ViewModel() {

    /**
     * Exposed as read-only LiveData; the handlers below cast back with asMutable to post values.
     */
    val dynamicActionEvent: LiveData<DynamicAction> = SingleLiveEvent()
    val errorEvent: LiveData<AppException> = SingleLiveEvent()

    private val dynamicActionArgs = DynamicActionFragmentArgs.fromSavedStateHandle(savedState)
    private val policyId = dynamicActionArgs.policyId
    private val origin = dynamicActionArgs.origin

    /**
     * This block sits after the argument properties because Kotlin initializes members in
     * declaration order; moving it higher would read policyId and origin before they are set.
     */
    init {
        initAction()
    }

    private fun getRenewalAction(policyId: String, origin: String) =
        viewModelScope.launch {
            getDynamicActionUseCase(policyId, origin)
                .also {
                    when (it) {
                        is Result.Error -> handleError(it.exception)
                        is Result.Success -> handleReceivedAction(it.data)
                        // Loading carries no payload, so neither event is posted.
                        Result.Loading -> Unit
                    }
                }
        }

    private fun handleError(error: AppException) {
        logger.report(logTag(), error, true)
        errorEvent.asMutable().postValue(error)
    }

    private fun handleReceivedAction(dynamicAction: DynamicAction) {
        dynamicActionEvent.asMutable().postValue(dynamicAction)
    }

    private fun initAction() {
        if (DynamicActionOrigin.PRE_MIGRATION_SELECTOR.toString() == origin) {
            getRenewalAction(policyId, origin)
        } else {
            handleError(AppException.GenericException("Endpoint for DynamicActionOrigin not found"))
        }
    }
}
