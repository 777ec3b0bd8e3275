/*
 * InvalidUserException subtype for invalid user details, with a default message.
 */
package au.com.welberia.customerapp.service.exception

class InvalidUserDetailsException(override val message: String = "Invalid User Details Exception") : InvalidUserException()
