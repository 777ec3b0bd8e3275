/*
 * Contract for saving a chosen environment type from within a coroutine.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

interface SaveEnvironmentConfigUseCase {
    suspend operator fun invoke(environmentType: EnvironmentType)
}
