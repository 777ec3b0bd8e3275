/*
 * Declares access to the signed-in user, their customer details and their tokens. The @get:Throws
 * annotations let these getters declare checked exceptions to Java callers. user, username,
 * userDetails and both tokens may throw the listed exceptions, while userOrNull, customerDetails
 * and savedUser give nullable reads.
 */
package au.com.welberia.customerapp.service.user

import au.com.welberia.customerapp.core.datamodels.user.AccessToken
import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.core.domainmodels.customer.User
import au.com.welberia.customerapp.service.exception.InvalidTokenException
import au.com.welberia.customerapp.service.exception.InvalidUserDetailsException
import au.com.welberia.customerapp.service.exception.InvalidUserException

interface UserManager {

    @get:Throws(InvalidUserException::class)
    var user: User

    val userOrNull: User?
    val isUserValid: Boolean

    @get:Throws(InvalidUserDetailsException::class)
    val userDetails: Customer

    @get:Throws(InvalidTokenException::class)
    val accessToken: String?
    @get:Throws(InvalidTokenException::class)
    val refreshToken: String?
    @get:Throws(InvalidUserException::class)
    val username: String?
    val customerDetails: Customer?
    val savedUser: User?

    fun updateUserDetails(userDetails: Customer)
    fun resetAccessToken(newAccessToken: AccessToken)
    fun removeUser()
}
