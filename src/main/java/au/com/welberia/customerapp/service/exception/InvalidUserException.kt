/*
 * Open base exception for user errors whose subclasses supply their own messages.
 */
package au.com.welberia.customerapp.service.exception

open class InvalidUserException(override val message: String = "Invalid User Exception") : Exception()
