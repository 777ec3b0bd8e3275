/*
 * Fetches an SSC web session in viewModelScope on each initSession call and publishes the outcome:
 * session cookies go to cookieLiveData and service errors go to errorLiveData.
 */
package au.com.welberia.customerapp.feature.authwebview.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.ciam.SSCWebSession
import au.com.welberia.customerapp.feature.authwebview.domain.usecase.SSCSessionUseCase
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import kotlinx.coroutines.launch

class AuthenticatedSSCWebViewViewModel(
    private val sscSessionUseCase: SSCSessionUseCase
) : ViewModel() {

    /**
     * Holds the latest session cookies; null means the session came back with none.
     */
    val cookieLiveData = MutableLiveData<Collection<String?>?>()
    val errorLiveData = MutableLiveData<ServiceErrorType?>()

    private fun handleFailure(failure: TaskResult.Failure<SSCWebSession, ServiceErrorType>) {
        errorLiveData.postValue(failure.error)
    }

    private fun handleSuccess(success: TaskResult.Success<SSCWebSession, ServiceErrorType>) {
        // Null and empty cookie collections are both posted as null, so observers only ever see
        // null or a non-empty collection.
        if (success.item.cookies.isNullOrEmpty()) {
            cookieLiveData.postValue(null)
        } else {
            cookieLiveData.postValue(success.item.cookies)
        }
    }

    fun initSession() {
        // Each call starts a separate request, and the coroutine is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            when (val response = sscSessionUseCase.getSSCSession()) {
                is TaskResult.Success -> handleSuccess(response)
                is TaskResult.Failure -> handleFailure(response)
            }
        }
    }
}
