/*
 * Exception holding an optional message; it is unrelated to java.util.concurrent.TimeoutException.
 */
package au.com.welberia.customerapp.core.domain.models.common.exceptions

class TimeoutException(message: String? = null) : Exception(message)
