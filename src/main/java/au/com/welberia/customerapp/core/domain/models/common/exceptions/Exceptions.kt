package au.com.welberia.customerapp.core.domain.models.common.exceptions

/**
 * Attempt to cast to [Exception] or else return [default] exception.
 */
fun Throwable.asExceptionOrDefault(default: () -> Exception = { Exception("Unknown") }): Exception {
    // Errors such as OutOfMemoryError are not Exceptions, so they are replaced by the default,
    // which is built lazily only then.
    return this as? Exception ?: default()
}

/**
 * Attempts to cast to [Exception] or else return null.
 */
fun Throwable.asExceptionOrNull(): Exception? {
    // Returns null for any Throwable that is not an Exception.
    return this as? Exception
}
