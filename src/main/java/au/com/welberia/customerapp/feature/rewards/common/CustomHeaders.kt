package au.com.welberia.customerapp.feature.rewards.common

/**
 * CustomHeaders.kt
 *
 * This file defines custom HTTP header constants used for various API requests.
 * These headers include options for handling specific behaviors in network calls, such as suppressing authentication error handling.
 */

/**
 * A general custom header key used before specific control values.
 *
 * Example usage: `"CUSTOM: DO_NOT_HANDLE_AUTH_ERROR"`
 */
const val CUSTOMER_HEADER = "CUSTOM"

/**
 * A constant value indicating that authentication errors should not be handled.
 *
 * Use this value when combined with the `CUSTOM` header to suppress authentication error handling.
 */
const val DO_NOT_HANDLE_AUTH_ERROR = "DO_NOT_HANDLE_AUTH_ERROR"

/**
 * A full custom header header indicating that authentication errors should not be handled.
 *
 * Use this combined header to suppress authentication error handling.
 */
const val DO_NOT_HANDLE_AUTH_ERROR_HEADER = "$CUSTOMER_HEADER: $DO_NOT_HANDLE_AUTH_ERROR"
