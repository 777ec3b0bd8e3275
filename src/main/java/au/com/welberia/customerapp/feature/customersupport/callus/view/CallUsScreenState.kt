/*
 * Models the call-us screen as Loading with no data, Success holding the ContactCategories, or
 * Error holding the AppException to show.
 */
package au.com.welberia.customerapp.feature.customersupport.callus.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.ContactCategories

sealed class CallUsScreenState {
    object Loading : CallUsScreenState()
    data class Success(val data: ContactCategories) : CallUsScreenState()
    data class Error(val appException: AppException) : CallUsScreenState()
}
