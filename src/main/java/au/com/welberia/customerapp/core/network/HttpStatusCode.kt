package au.com.welberia.customerapp.core.network

/**
 * The HTTP status codes that the error mappers tell apart.
 */
enum class HttpStatusCode(val code: Int) {
    UNAUTHORIZED(401),
    NOT_FOUND(404),
    UNPROCESSABLE_ENTITY(422),
    SERVICE_UNAVAILABLE(503),
}
