package au.com.welberia.customerapp.feature.personaldetails.communications.viewmodel

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.customer.CustomerDetails

/**
 * States of the communications screen: Loading while fetching, Error carrying the AppException,
 * Empty when the details have no groups, and Success carrying the loaded CustomerDetails.
 */
sealed class CommunicationsScreenState {
    object Loading : CommunicationsScreenState()
    data class Error(val appException: AppException) : CommunicationsScreenState()
    object Empty : CommunicationsScreenState()
    data class Success(val data: CustomerDetails) : CommunicationsScreenState()
}
