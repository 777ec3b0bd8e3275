/*
 * Contract for loading a customer's policy payments, filtered by the past and upcoming flags and
 * an optional start date, as PolicyPayments or an AppException.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.common.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.common.domain.model.PolicyPayments

interface PolicyPaymentsRepository {

    /**
     * fromDate defaults to null here, and overrides take this default, so callers may omit it.
     */
    suspend fun getPaymentsList(customerId: String,
                                includePast: Boolean,
                                includeUpcoming: Boolean,
                                fromDate: String? = null): TaskResult<PolicyPayments, AppException>

}
