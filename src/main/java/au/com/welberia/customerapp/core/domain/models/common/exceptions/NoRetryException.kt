/*
 * Exception with an optional message; it defines no behaviour of its own.
 */
package au.com.welberia.customerapp.core.domain.models.common.exceptions

class NoRetryException(message: String? = null) : Exception(message)
