/*
 * Contract for saving the mock configuration IP string from a coroutine.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain

interface SaveMockConfigIpUseCase {
    suspend operator fun invoke(ip: String)
}
