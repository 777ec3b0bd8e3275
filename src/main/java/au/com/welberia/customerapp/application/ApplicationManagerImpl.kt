/*
 * Implements ApplicationManager on top of the repository's cached ApplicationStatus. The upgrade
 * flag, the initialisation flag and the feature flags are all derived from that cache, with a
 * default RemoteFeatureStatus used when nothing is cached. Restarting logs the user out and
 * relaunches SplashActivity in a cleared task through the activity that IAGApplication tracks.
 */
package au.com.welberia.customerapp.application

import android.content.Intent
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.featuretoggle.FeatureStatusSettings
import au.com.welberia.customerapp.common.featuretoggle.LocalFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.application.ApplicationStatus
import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus
import au.com.welberia.customerapp.core.domainmodels.application.MigrationStatus
import au.com.welberia.customerapp.core.domainmodels.application.RemoteFeatureStatus
import au.com.welberia.customerapp.feature.splash.domain.GetFetchedFeatureStatusOrNullUseCase
import au.com.welberia.customerapp.feature.splash.domain.repository.ApplicationRepository
import au.com.welberia.customerapp.feature.splash.view.SplashActivity
import nz.co.state.R

class ApplicationManagerImpl(
    private val applicationRepository: ApplicationRepository,
    private val featureStatusSettings: FeatureStatusSettings,
    private val localFeatureStatus: LocalFeatureStatus,
    private val getFetchedFeatureStatusOrNullUseCase: GetFetchedFeatureStatusOrNullUseCase,
    private val iagApplication: IAGApplication
) : ApplicationManager {

    override val applicationStatus: ApplicationStatus?
        get() = applicationRepository.getApplicationStatusCache()

    /**
     * A fixed value of 6 that does not depend on the cached status.
     */
    override val pinDigits: Int
        get() = 6

    override fun restartApplication() {
        iagApplication.logoutManager.logout()
        val intent = Intent(iagApplication.applicationContext, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // The logout above still happens when no activity is tracked, but then no splash screen is
        // started.
        iagApplication.currentActivity?.let { activity ->
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.lib_fade_in, R.anim.lib_fade_out)
        }
    }

    /**
     * Reads only the cache, so callers get default feature values rather than an error before the
     * status has loaded.
     */
    override fun getFeatureStatus(): FeatureStatus =
        applicationStatus?.featureStatus
            ?: RemoteFeatureStatus()

    /**
     * Unlike getFeatureStatus, this suspends on the use case, and it falls back to defaults when
     * the use case returns null.
     */
    override suspend fun getFeatureStatusAwait() =
        getFetchedFeatureStatusOrNullUseCase() ?: RemoteFeatureStatus()

    override val isApplicationStatusInitialised: Boolean
        get() = applicationStatus != null

    /**
     * False when nothing is cached, so navigateToLogin and canStart are not blocked before the
     * status loads.
     */
    override val isUpdateNeeded
        get() = applicationStatus?.status == MigrationStatus.UPGRADE
}
