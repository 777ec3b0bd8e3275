/*
 * Returns the configured local mock IP address as a plain string.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

interface GetMockConfigIpUseCase {
    operator fun invoke(): String
}
