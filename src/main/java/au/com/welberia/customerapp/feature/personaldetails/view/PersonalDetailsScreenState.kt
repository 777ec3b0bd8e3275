/*
 * Lists the three states the personal details screen renders, and being sealed lets the fragment's
 * when handle all of them without an else branch.
 */
package au.com.welberia.customerapp.feature.personaldetails.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.customer.CustomerDetails

sealed class PersonalDetailsScreenState {
    data class Success(val data: CustomerDetails) : PersonalDetailsScreenState()
    data class Error(val appException: AppException) : PersonalDetailsScreenState()
    object Loading : PersonalDetailsScreenState()
}
