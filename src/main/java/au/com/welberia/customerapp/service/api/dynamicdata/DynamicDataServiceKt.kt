@file:JvmName("DynamicDataServiceKt")

package au.com.welberia.customerapp.service.api.dynamicdata

import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.service.exception.ServiceErrorType

/**
 * Returns the interface to the dynamic data client for the implementing DynamicDataService
 *
 * @param path used to determine particular dynamic data content
 * @param onSuccess Callback action when service succeed.
 * @param onFailed Callback action when service failed.
 * @return DynamicDataService
 */
fun getDynamicDataService(path: String, onSuccess: (DynamicData) -> Unit, onFailed: ((ServiceErrorType) -> Unit)?): DynamicDataService<DynamicData> {
  // Built with the default runInBackground of false, and the base class is told a bearer token is
  // required, so getCall expects a non-null token.
  return object : DynamicDataService<DynamicData>(onSuccess, onFailed) {
    /**
     * A leading slash is stripped because Retrofit would otherwise resolve the path against the
     * host root instead of the endpoint, e.g. "/marketing/x" becomes "marketing/x".
     */
    override fun getCall(accessToken: String?) =
      dynamicDataClient.getDynamicData(accessToken!!, path.removePrefix("/"))
  }
}
