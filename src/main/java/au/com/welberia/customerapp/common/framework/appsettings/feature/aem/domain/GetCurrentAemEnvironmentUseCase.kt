/*
 * Synchronous contract for reading which AemEnvironmentType is currently selected.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain

import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.AemEnvironmentType

interface GetCurrentAemEnvironmentUseCase {

    operator fun invoke(): AemEnvironmentType
}
