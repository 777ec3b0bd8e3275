package au.com.welberia.customerapp.repository

import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.service.api.ApiService
import au.com.welberia.customerapp.service.api.Resource
import au.com.welberia.customerapp.service.exception.ServiceErrorType

/**
 * The abstract repository implements the shared behaviours of all repositories along with some utilities
 */
abstract class AbstractRepository<T> {
  /**
   * Holds only the most recent service; getData replaces it after cancelling the previous one.
   */
  var apiService: ApiService<T>? = null

  // This is the LiveData object that will be used to update the ui.
  val liveData = MutableLiveData<Resource<T>>()

  /**
   * This method will cancel the service run
   */
  fun cancelService() {
    apiService?.cancel()
  }

  /**
   * getService is an abstract method.
   * Inheritors should define this method to return the suitable service needed.
   * All services execute the [ApiService.runService] method, and we assume they should not be re-run
   * Any re-run of a service must be caught as an edge case, and the [ApiService.cancel] functionality should be called first.
   */
  abstract fun getService(origin: String? = null): ApiService<T>

  /**
   * The getData method is the main entry point for the repository.
   * It cancels any running service, posts a loading state keeping the previous data and runs a new service.
   */
  fun getData(origin: String? = null) {
    // cancel any existing service:
    apiService?.cancel()
    // The previous data is carried into the loading state so the UI can keep showing it while the
    // new request runs; on the first call it is null.
    liveData.value = Resource.loading(liveData.value?.data)
    apiService = getService(origin)
    // The service is created by getService above, so it is non-null here; it is started only after
    // the old one is cancelled and the loading state is posted.
    apiService!!.runService()
  }

  /**
   * OnSuccess method will be called if the service finishes successfully.
   * Inheritors may wish to execute other repositories in the chain here.
   */
  open fun onSuccess(data: T) {
    liveData.value = Resource.success(data)
  }

  /**
   * OnFailed method will be called if the service execution fails.
   */
  fun onFailed(serviceErrorType: ServiceErrorType) {
    // Failure keeps the last known data alongside the error, so a failed refresh does not blank
    // content already shown.
    liveData.value = Resource.error(serviceErrorType, liveData.value?.data)
  }

}
