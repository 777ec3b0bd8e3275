package au.com.welberia.customerapp.ui.error

/**
 * Contains information to determine body copy of generic and timeout error fragments.
 *
 * @property errorType Type of the error
 * @property transactionType Type of the transaction
 */
data class ErrorData(val errorType: ErrorType, val transactionType: TransactionType)
