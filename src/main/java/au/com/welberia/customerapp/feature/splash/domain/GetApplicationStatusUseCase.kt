/*
 * Builds a request that describes the app and the device, then asks the repository for the
 * application status. The request is rebuilt on each call. The version is a fixed constant, and
 * the platform version is the device's SDK level.
 */
package au.com.welberia.customerapp.feature.splash.domain

import android.os.Build
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.domainmodels.application.ApplicationStatus
import au.com.welberia.customerapp.feature.splash.domain.model.ApplicationInfoRequest
import au.com.welberia.customerapp.feature.splash.domain.repository.ApplicationRepository
import nz.co.state.R

/**
 * The repository is a public property so that GetFetchedFeatureStatusOrNullUseCase can read its
 * status cache through this use case.
 */
class GetApplicationStatusUseCase(
        val applicationRepository: ApplicationRepository,
        private val iagApplication: IAGApplication

) {
    companion object {
        /**
         * Sent as the request's appVersion, so the reported version changes only when this
         * constant is edited.
         */
        private const val APP_ID = "9.6.0"
    }

    /**
     * platformVersion is the SDK level as decimal text; for example, API level 33 is sent as "33".
     */
    private fun getApplicationInfoRequest() =
            ApplicationInfoRequest(
                    app = iagApplication.getString(R.string.brand_header),
                    appVersion = APP_ID,
                    platform = iagApplication.getString(R.string.brand_header),
                    platformVersion = Build.VERSION.SDK_INT.toString())

    suspend operator fun invoke(): TaskResult<ApplicationStatus, AppException> =
            applicationRepository.getApplicationStatus(getApplicationInfoRequest())
}
