/*
 * Exception type with an optional message and no extra fields.
 */
package au.com.welberia.customerapp.core.domain.models.common.exceptions

class NetworkException(message: String? = null) : Exception(message)
