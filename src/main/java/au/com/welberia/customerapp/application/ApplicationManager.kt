/*
 * Contract for reading the cached application status and feature flags, checking whether an
 * upgrade is required, and restarting the app from the splash screen.
 */
package au.com.welberia.customerapp.application

import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.application.ApplicationStatus
import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus

interface ApplicationManager : GetFeatureStatus {
    val applicationStatus: ApplicationStatus?
    val pinDigits: Int
    val isApplicationStatusInitialised: Boolean
    val isUpdateNeeded: Boolean
    suspend fun getFeatureStatusAwait(): FeatureStatus
    fun restartApplication()
}
