/*
 * Loads the saved user from app settings and turns the stored JSON into a DataUser with the shared
 * Gson instance.
 */
package au.com.welberia.customerapp.feature.pin.entry.common.commonauth.data

import au.com.welberia.customerapp.core.datamodels.user.DataUser
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.datainterface.UserRepository
import au.com.welberia.customerapp.service.api.gsonSingle
import au.com.welberia.customerapp.service.shareprefrences.AppSettings

class UserRepositoryImpl(private val appSettings: AppSettings) : UserRepository {

    override fun getSavedUser(): DataUser? {
        val gson = gsonSingle
        // The result is nullable to match UserRepository.
        return gson.fromJson(appSettings.getUserJsonObject(), DataUser::class.java)
    }
}
