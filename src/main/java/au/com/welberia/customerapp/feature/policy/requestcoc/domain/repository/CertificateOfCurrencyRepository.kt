/*
 * Defines the data operations the certificate request depends on: fetching the configuration,
 * validating an email choice and generating the certificate, each keyed by a policy id. Each call
 * returns a TaskResult that holds either a CertificateOfCurrency or an AppException.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.model.CertificateOfCurrency

interface CertificateOfCurrencyRepository {
    suspend fun getCocConfig(policyId: String): TaskResult<CertificateOfCurrency, AppException>
    suspend fun validateEmail(
        cocConfig: CertificateOfCurrency,
        policyId: String,
    ): TaskResult<CertificateOfCurrency, AppException>
    suspend fun generateCoc(
        coc: CertificateOfCurrency,
        policyId: String,
    ): TaskResult<CertificateOfCurrency, AppException>
}
