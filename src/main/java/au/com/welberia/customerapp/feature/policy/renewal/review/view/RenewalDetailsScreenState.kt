/*
 * Models the renewal details screen as loading, loaded with its RenewalDetails, or failed with the
 * AppException to show.
 */
package au.com.welberia.customerapp.feature.policy.renewal.review.view

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.renewal.review.domain.model.RenewalDetails

sealed class RenewalDetailsScreenState {
    object Loading : RenewalDetailsScreenState()
    data class Loaded(val data : RenewalDetails) : RenewalDetailsScreenState()
    data class Error(val appException : AppException) : RenewalDetailsScreenState()
}
