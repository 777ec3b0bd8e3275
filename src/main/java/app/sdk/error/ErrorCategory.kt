package app.sdk.error

/** Where a ClpSdkException comes from. */
enum class ErrorCategory { API, CONFIG, DOMAIN, STATE }
