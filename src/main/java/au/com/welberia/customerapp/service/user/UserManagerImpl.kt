/*
 * Keeps the signed-in user in memory and mirrors it into AppSettings as Gson JSON. The user
 * setter, resetAccessToken and updateUserDetails all write through saveUser, which drops the
 * access token and passes customer data through removeSensitiveData before storing. The copy read
 * back by savedUser and customerDetails therefore never carries a token. Getters on the in-memory
 * user throw typed exceptions when it or its parts are missing, while userOrNull and isUserValid
 * report absence without throwing.
 */
package au.com.welberia.customerapp.service.user

import au.com.welberia.customerapp.core.datamodels.user.AccessToken
import au.com.welberia.customerapp.core.datamodels.user.DataUser
import au.com.welberia.customerapp.core.datamodels.user.toDataModel
import au.com.welberia.customerapp.core.datamodels.user.toDomainModel
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.core.domainmodels.customer.User
import au.com.welberia.customerapp.service.api.gsonSingle
import au.com.welberia.customerapp.service.exception.InvalidTokenException
import au.com.welberia.customerapp.service.exception.InvalidUserDetailsException
import au.com.welberia.customerapp.service.exception.InvalidUserException
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.util.isRefreshTokenValid
import au.com.welberia.customerapp.util.isTokenValid

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UserManagerImpl(private val appSettings: AppSettings) : UserManager {
    private var currentUser: User? = null

    override var user: User
        get() = currentUser ?: throw InvalidUserException()
        set(user) {
            // Persisting first means a failure in saveUser leaves currentUser unchanged.
            saveUser(user)
            currentUser = user
        }

    /**
     * Parsed anew from AppSettings on every read, so it reflects the last save rather than
     * currentUser.
     */
    override val savedUser: User? get() = gsonSingle.fromJson(
        appSettings.getUserJsonObject(),
        DataUser::class.java
    )?.toDomainModel()

    /**
     * A blank username is treated like a missing one and throws, so a returned value is never
     * blank.
     */
    override val username: String? get() = currentUser?.username?.takeUnless { it.isBlank() } ?: throw InvalidUserException()

    override val userDetails: Customer get() = currentUser?.userDetails ?: throw InvalidUserDetailsException()

    /**
     * Throws when there is no user or no token, or when isTokenValid rejects the token;
     * refreshToken below follows the same pattern with isRefreshTokenValid.
     */
    override val accessToken: String? get() = currentUser?.accessToken?.takeIf { it.isTokenValid() }?.accessToken
        ?: throw InvalidTokenException()

    override val customerDetails: Customer? get() = savedUser?.userDetails

    override val refreshToken: String? get() = currentUser?.accessToken?.takeIf { it.isRefreshTokenValid() }?.refreshToken
        ?: throw InvalidTokenException()

    override fun resetAccessToken(newAccessToken: AccessToken) {
        currentUser = currentUser?.copy(accessToken = newAccessToken)
        saveUser(currentUser)
    }

    override fun removeUser() {
        // Only the in-memory user is cleared; the JSON in AppSettings stays, so savedUser can
        // still return it.
        currentUser = null
    }

    override val isUserValid: Boolean get() = currentUser?.userDetails != null

    override val userOrNull: User? get() = currentUser

    override fun updateUserDetails(userDetails: Customer) {
        currentUser = currentUser?.copy(userDetails = userDetails)
        saveUser(currentUser)
    }

    // Persists the user without the access token and with sensitive customer data stripped
    private fun saveUser(user: User?) {
        val newUser = user?.copy(accessToken = null, userDetails = user.userDetails?.removeSensitiveData())
        appSettings.setUser(gsonSingle.toJson(newUser?.toDataModel()))
    }
}
