/*
 * Declares the data contract for the splash flow: it fetches the application status, the links for
 * a given feature status and the Facebook Messenger details. Each is a suspending call that
 * returns a TaskResult holding either the value or an AppException.
 */
package au.com.welberia.customerapp.feature.splash.domain.repository

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.core.datamodels.links.Links
import au.com.welberia.customerapp.core.domainmodels.application.ApplicationStatus
import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus
import au.com.welberia.customerapp.core.domainmodels.facebook.FacebookMessengerDetails
import au.com.welberia.customerapp.feature.splash.domain.model.ApplicationInfoRequest

interface ApplicationRepository {

    suspend fun getApplicationStatus(applicationInfoRequest: ApplicationInfoRequest): TaskResult<ApplicationStatus, AppException>

    suspend fun getApplicationLinks(featureStatus: FeatureStatus): TaskResult<Links, AppException>

    suspend fun getFacebookMessengerDetails(): TaskResult<FacebookMessengerDetails, AppException>

    /**
     * Not suspending and returns nothing through TaskResult, so callers must handle a null result
     * when no status is available.
     */
    fun getApplicationStatusCache(): ApplicationStatus?
}
