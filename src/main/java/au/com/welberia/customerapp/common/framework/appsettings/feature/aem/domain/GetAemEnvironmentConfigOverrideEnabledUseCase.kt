/*
 * Contract for reading whether the AEM environment override is enabled.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain

interface GetAemEnvironmentConfigOverrideEnabledUseCase {

    operator fun invoke(): Boolean
}
