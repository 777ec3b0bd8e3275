package app.auth2

/** The sign-in provider the SDK authorizes against. */
enum class OAuthProvider { OKTA, SALESFORCE }
