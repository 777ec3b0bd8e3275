package au.com.welberia.clp.sdk.auth.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import app.auth.AuthStateHolder
import app.auth.AuthMode
import app.sdk.error.ClpSdkException
import app.sdk.error.ErrorCategory
import app.sdk.error.ErrorCode
import au.com.welberia.clp.sdk.R

/**
 * Stand-in for the CLP sign-in SDK's auth screen (outside code; the sign-in service is not rebuilt).
 * Instead of a browser tab on the provider's page it shows a plain name and password form and runs
 * the flow through AuthStateHolder.defaultConfig against the configured authorize and token URLs.
 * The result goes to AuthStateHolder's callbacks: onLoginSuccess with the credentials, onLoginFailure
 * with a ClpSdkException (refused credentials, or the user going back), onLogout for END_SESSION.
 */
class AuthActivity : Activity() {
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        progressBar = requireViewById(R.id.progress_bar)
        val mode = if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra("AUTH_MODE", AuthMode::class.java)
            else @Suppress("DEPRECATION") intent.getSerializableExtra("AUTH_MODE") as AuthMode?
        if (mode == AuthMode.END_SESSION) {
            AuthStateHolder.defaultConfig.endSession { ended ->
                AuthStateHolder.onLogout?.invoke(ended)
                finish()
            }
            return
        }
        progressBar.visibility = View.GONE
        requireViewById<Button>(R.id.auth_sign_in).setOnClickListener { signIn() }
    }

    private fun signIn() {
        val username = requireViewById<EditText>(R.id.auth_username).text.toString()
        val password = requireViewById<EditText>(R.id.auth_password).text.toString()
        progressBar.visibility = View.VISIBLE
        AuthStateHolder.defaultConfig.signIn(username, password, { credentials ->
            AuthStateHolder.onLoginSuccess?.invoke(credentials)
            finish()
        }) {
            fail(ClpSdkException(ErrorCategory.DOMAIN, ErrorCode.DOMAIN_USER_NOT_AUTHENTICATED))
        }
    }

    @Deprecated("The SDK's screen handles the back key itself")
    override fun onBackPressed() {
        fail(ClpSdkException(ErrorCategory.DOMAIN, ErrorCode.USER_CANCELLATION))
    }

    private fun fail(error: ClpSdkException) {
        AuthStateHolder.onLoginFailure?.invoke(error)
        finish()
    }
}
