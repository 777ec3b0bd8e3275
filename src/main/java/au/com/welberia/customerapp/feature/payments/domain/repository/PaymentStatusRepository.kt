/*
 * Declares two suspending calls that both produce a PaymentStatus under TaskResult with
 * AppException: one reads the status, the other submits a yes/no out-of-cover answer.
 */
package au.com.welberia.customerapp.feature.payments.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentStatus

interface PaymentStatusRepository {
    suspend fun getPaymentStatus(
        policyId: String,
        customerId: String,
        postCode: String?,
        amendmentChangeNumber: String?,
        effectiveDate: String?
    ): TaskResult<PaymentStatus, AppException>

    /**
     * Unlike getPaymentStatus, it takes a Boolean answer and a nullable termNumber but no
     * postCode, and still returns a full PaymentStatus rather than Unit.
     */
    suspend fun submitOutOfCoverAnswer(
        policyId: String,
        customerId: String,
        answer: Boolean,
        termNumber: Int?,
        amendmentChangeNumber: String?,
        effectiveDate: String?
    ): TaskResult<PaymentStatus, AppException>
}
