package app.auth

/** The sign-in provider the SDK authorizes against. */
enum class OAuthProvider { OKTA, SALESFORCE }
