/*
 * Bridges the certificate-of-currency API service to domain results: each call maps any request
 * body to the data model, calls the service, maps the reply back and wraps it in
 * TaskResult.Success, while thrown exceptions become failures through handleApiException.
 * generateCoc alone handles HTTP 400 apart, reading a certificate from the error body and
 * returning it as a success.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.data.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.data.util.handleApiException
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.feature.policy.requestcoc.data.model.DataCertificateOfCurrency
import au.com.welberia.customerapp.feature.policy.requestcoc.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.requestcoc.data.service.CertificateOfCurrencyApiService
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.model.CertificateOfCurrency
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.model.mapper.toDomainModel
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.repository.CertificateOfCurrencyRepository
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import retrofit2.HttpException

@Instrumented
class CertificateOfCurrencyRepositoryImpl(
    private val cocApiService: CertificateOfCurrencyApiService
) : CertificateOfCurrencyRepository {

    override suspend fun getCocConfig(
        policyId: String
    ): TaskResult<CertificateOfCurrency, AppException> = try {
        TaskResult.Success(cocApiService.getCocConfig(policyId).toDomainModel())
    } catch (throwable: Exception) {
        handleApiException(throwable)
    }

    override suspend fun validateEmail(
        cocConfig: CertificateOfCurrency,
        policyId: String
    ): TaskResult<CertificateOfCurrency, AppException> = try {
        // Email validation posts the same request shape that generation uses, and the server's
        // reply becomes the result.
        TaskResult.Success(cocApiService.validateGenerateCocRequest(cocConfig.toDataModel(), policyId).toDomainModel())
    } catch (throwable: Exception) {
        handleApiException(throwable)
    }

    override suspend fun generateCoc(
        coc: CertificateOfCurrency,
        policyId: String
    ): TaskResult<CertificateOfCurrency, AppException> = try {
        val dataModel = coc.toDataModel()
        TaskResult.Success(cocApiService.generateCoc(dataModel, policyId).toDomainModel())
    } catch (throwable: Exception) {
        // Only a Retrofit 400 takes this path; other status codes and non-HTTP exceptions go to
        // the shared handler.
        if (throwable is HttpException && throwable.code() == 400) {
            handleGenerateCocBadRequest(throwable)
        } else {
            handleApiException(throwable)
        }
    }

    // A 400 response carries a certificate model in its error body
    private fun handleGenerateCocBadRequest(throwable: HttpException): TaskResult<CertificateOfCurrency, AppException> = try {
        // The error body is read once as a string; any read or parse error falls to the catch
        // below.
        with(throwable.response()?.errorBody()?.string()) {
            val dataModel = GsonInstrumentation.fromJson(Gson(), this, DataCertificateOfCurrency::class.java)
            TaskResult.Success(dataModel.toDomainModel())
        }
    } catch (e: Exception) {
        // A 400 whose body cannot be turned into a certificate ends as an unknown API failure, not
        // the original HTTP error.
        TaskResult.Failure(AppException.UnknownApiException())
    }
}
