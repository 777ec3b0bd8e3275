/*
 * Exception carrying an optional message and no further data or behaviour.
 */
package au.com.welberia.customerapp.core.domain.models.common.exceptions

class UnauthorisedException(message: String? = null) : Exception(message)
