/*
 * Contract for reading the current user's customer id and dashboard display name, each wrapped in
 * a Result.
 */
package au.com.welberia.customerapp.core.data.repository

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.Result

interface UserDataRepository {
    fun getCustomerId(): Result<String>
    fun getDashboardDisplayName(): Result<String>
}
