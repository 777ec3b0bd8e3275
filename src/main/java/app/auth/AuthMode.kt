package app.auth

/** What the SDK's auth screen does when it is started. */
enum class AuthMode { LOGIN, REGISTER, RESET_PASSWORD, END_SESSION }
