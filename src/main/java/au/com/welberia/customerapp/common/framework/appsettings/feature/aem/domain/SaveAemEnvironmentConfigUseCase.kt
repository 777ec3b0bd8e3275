/*
 * Suspending contract for persisting the chosen AemEnvironmentType; callers must invoke it from a
 * coroutine or another suspend function.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.aem.domain

import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.AemEnvironmentType

interface SaveAemEnvironmentConfigUseCase {

    suspend operator fun invoke(aemEnvironmentType: AemEnvironmentType)
}
