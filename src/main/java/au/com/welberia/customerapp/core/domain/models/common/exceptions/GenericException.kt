/*
 * Plain Exception subtype holding an optional message, with no extra state.
 */
package au.com.welberia.customerapp.core.domain.models.common.exceptions

class GenericException(message: String? = null) : Exception(message)
