package au.com.welberia.customerapp.ui.error

/**
 * Service fragment types
 */
enum class ErrorType {
    /**
     * SERVICE shows the generic error copy; TIMEOUT also picks its body from the transaction type.
     */
    SERVICE,
    TIMEOUT
}
