/*
 * Returns the current EnvironmentType directly, without a flow or result wrapper.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

interface GetCurrentEnvironmentUseCase {
    operator fun invoke(): EnvironmentType
}
