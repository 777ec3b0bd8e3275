/*
 * Tracks terms of use against the version saved in AppSettings. It decides whether the consent
 * page is needed and can overwrite the saved version. getTermsOfUse publishes loading, success or
 * error states into liveData through onSuccess and onFailed. getTermsOfUseSuspending returns a
 * TaskResult and leaves liveData alone.
 */
package au.com.welberia.customerapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Terms
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.api.applicationservice.ApplicationService
import au.com.welberia.customerapp.service.api.applicationservice.getTerms
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.common.logging.ErrorLogger
import kotlinx.coroutines.suspendCancellableCoroutine

internal class TermsRepository(
  private val appSettings: AppSettings,
  private val errorLogger: ErrorLogger
) {
  /**
   * Holds the request started by getTermsOfUse so the next call can cancel it; the suspending
   * fetch never sets it.
   */
  private var service: ApplicationService<Terms>? = null

  // This is the LiveData object that will be used to update the ui.
  var liveData = MutableLiveData<Resource<Terms>>()

  /**
   * An unset saved version reads as an empty string.
   */
  fun retrieveAppSettingsTermsOfUseVersion(): String = appSettings.termsOfUseVersion.orEmpty()

  fun shouldDisplayConsentPage(serviceVersion: String?): Boolean {
    val appSettingsTermsOfUseVersion: String = retrieveAppSettingsTermsOfUseVersion()
    // The comparison is case-sensitive. Saved "2" against "2" gives false, so no page is shown.
    // Saved "" against "1", or any saved value against a null service version, gives true.
    return !appSettingsTermsOfUseVersion.equals(serviceVersion, false)
  }

  fun updateAppSettingsTermsOfUseVersion(newVersion: String) {
    appSettings.setTermsOfUseVersion(newVersion)
  }

  fun getTermsOfUse(): LiveData<Resource<Terms>> {
    service?.cancel()
    // The loading state keeps the previous terms, so a refresh does not blank out what the UI
    // shows.
    liveData.value = Resource.loading(liveData.value?.data)
    service = getTerms(::onSuccess, ::onFailed).also {
      it.runService()
    }
    return liveData
  }

  // gets the terms of use from the service, the returned result will not be the ui state and therefore is more flexible
  suspend fun getTermsOfUseSuspending(): TaskResult<Terms, ServiceErrorType> {
    return suspendCancellableCoroutine { continuation ->
      getTerms({ terms ->
        continuation.resume(TaskResult.success(terms)) { cause: Throwable ->
          errorLogger.log(
            TAG,
            "getTermsOfUseSuspending cancelled",
            cause
          )
        }
      }, { serviceErrorType ->
        continuation.resume(TaskResult.failure(serviceErrorType)) { cause: Throwable ->
          errorLogger.log(
            TAG,
            "getTermsOfUseSuspending cancelled",
            cause
          )
        }
      }).runService()
    }
  }

  internal fun onSuccess(terms: Terms) {
    liveData.value = Resource.success(terms)
  }

  internal fun onFailed(serviceErrorType: ServiceErrorType) {
    liveData.value = Resource.error(serviceErrorType, liveData.value?.data)
  }

  private companion object {
    private const val TAG = "TermsRepository"
  }
}
