package au.com.welberia.customerapp.common.logging

/**
 * Logs and reports errors; AppErrorLogger is the app's implementation.
 */
interface ErrorLogger {
    fun log(tag: String, message: String, throwable: Throwable?)

    fun report(tag: String, throwable: Throwable, shouldSendToServer: Boolean)
}
