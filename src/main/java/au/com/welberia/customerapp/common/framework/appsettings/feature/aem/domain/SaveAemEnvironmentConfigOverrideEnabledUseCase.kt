/*
 * Suspending contract for storing the AEM override flag, so it must be called from a coroutine.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain

interface SaveAemEnvironmentConfigOverrideEnabledUseCase {

    suspend operator fun invoke(enabled: Boolean)
}
