/*
 * Exception that only carries an optional message and adds nothing else.
 */
package au.com.welberia.customerapp.core.domain.models.common.exceptions

class CancelledException(message: String? = null) : Exception(message)
