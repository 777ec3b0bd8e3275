/*
 * Exception subtype that carries only an optional message string.
 */
package au.com.welberia.customerapp.core.domain.models.common.exceptions

class OutageException(message: String? = null) : Exception(message)
