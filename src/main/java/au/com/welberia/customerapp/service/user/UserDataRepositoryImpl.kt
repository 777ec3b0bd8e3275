/*
 * Exposes the selected profile's customer id and display name to the data layer as Result values.
 * Any exception is turned into an error through AppExceptionMapper.
 */
package au.com.welberia.customerapp.service.user

import au.com.welberia.customerapp.core.data.AppExceptionMapper
import au.com.welberia.customerapp.core.data.repository.UserDataRepository
import au.com.welberia.customerapp.core.datamodels.authority.CustomerType
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result

class UserDataRepositoryImpl(
    private val authoritiesManager: AuthoritiesManager,
    private val appExceptionMapper: AppExceptionMapper
) : UserDataRepository {

    override fun getCustomerId(): Result<String> {
        return try {
            val customerId = authoritiesManager.customerId
            Result.Success(customerId)
        } catch (e: Exception) {
            Result.Error(appExceptionMapper.process(e))
        }
    }

    override fun getDashboardDisplayName(): Result<String> {
        return try {
            val profile = authoritiesManager.selectedProfile
            // Organisations are named by the customer's name and all other profiles by first name.
            // A missing profile, customer or name gives an empty string.
            val name = if (profile?.customerType == CustomerType.ORGANISATION) {
                profile.customer?.name.orEmpty()
            } else {
                profile?.customer?.firstName.orEmpty()
            }
            Result.Success(name)
        } catch (e: Exception) {
            Result.Error(appExceptionMapper.process(e))
        }
    }
}
