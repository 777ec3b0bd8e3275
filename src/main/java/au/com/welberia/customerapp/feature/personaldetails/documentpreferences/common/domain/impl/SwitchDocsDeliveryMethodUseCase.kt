/*
 * Implements both the switch-to-email and switch-to-post actions by building a full preferences
 * payload from the group id and revision fixed at construction and sending it through
 * UpdateCustomerPreferencesService. On success it pushes the returned Customer into UserManager.
 * Callers get only success or the service error; the updated Customer itself is not returned to
 * them.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.domain.impl

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.core.datamodels.customer.CustomerPreferences
import au.com.welberia.customerapp.core.datamodels.customer.UserPreferences
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.domain.datainterface.UpdateCustomerPreferencesService
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtoemail.domain.SwitchToEmailUseCase
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.domain.SwitchToPostUseCase
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.user.UserManager

class SwitchDocsDeliveryMethodUseCase(
    private val withExistingEmail: String?,
    private val withGroupId: String,
    private val withRevision: String?,
    private val updateCustomerPreferencesService: UpdateCustomerPreferencesService,
    private val userManager: UserManager
) : SwitchToEmailUseCase, SwitchToPostUseCase {

    /**
     * Email delivery sets the consent flag to true and uses the newly given address, not
     * withExistingEmail.
     */
    private fun buildEmailDeliveryPreferences(email: String?) =
        CustomerPreferences(
            UserPreferences(
                iseDocsConsent = true,
                groupId = withGroupId,
                email = email,
                revision = withRevision
            )
        )

    /**
     * Post delivery clears the consent flag but still sends withExistingEmail, which may be null,
     * so the payload keeps the email known at construction.
     */
    private fun buildPostDeliveryPreferences() =
        CustomerPreferences(
            UserPreferences(
                iseDocsConsent = false,
                groupId = withGroupId,
                email = withExistingEmail,
                revision = withRevision
            )
        )

    private suspend fun updatePreferences(preferences: CustomerPreferences): TaskResult<Unit, ServiceErrorType> =
        when (val result = updateCustomerPreferencesService.update(preferences)) {
            is TaskResult.Success -> {
                // Local user details are updated only after a successful save; on failure
                // UserManager is left untouched and the error passes through unchanged.
                userManager.updateUserDetails(result.item)
                TaskResult.success(Unit)
            }
            is TaskResult.Failure -> TaskResult.failure(result.error)
        }

    override suspend fun switchToEmail(email: String): TaskResult<Unit, ServiceErrorType> =
        updatePreferences(preferences = buildEmailDeliveryPreferences(email))

    override suspend fun switchToPost(): TaskResult<Unit, ServiceErrorType> =
        updatePreferences(preferences = buildPostDeliveryPreferences())
}
