/*
 * Maps an application status to a validation result. Only MigrationStatus.UPGRADE requires an
 * upgrade; the else branch treats every other status as valid, including any value added later.
 */
package au.com.welberia.customerapp.feature.splash.domain

import au.com.welberia.customerapp.core.domainmodels.application.ApplicationStatus
import au.com.welberia.customerapp.core.domainmodels.application.MigrationStatus

class ValidateApplicationStatusUseCase() {
    operator fun invoke(applicationStatus: ApplicationStatus): ApplicationValidationResult =
            when (applicationStatus.status) {
                MigrationStatus.UPGRADE -> ApplicationValidationResult.UPGRADE
                else -> ApplicationValidationResult.VALID
            }
}
