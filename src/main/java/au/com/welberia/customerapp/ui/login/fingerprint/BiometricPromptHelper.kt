package au.com.welberia.customerapp.ui.login.fingerprint

import android.annotation.SuppressLint
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executors
import nz.co.state.R

/**
 * A helper that contains logic for creating the fingerprint prompt.
 */
class BiometricPromptHelper(
    private val onFingerprintAuthenticated: () -> Unit,
    private val onError: (String, Int) -> Unit = { _, _ -> Unit },
    private val onCancel: (Boolean) -> Unit = { _ -> Unit },
    private val onFingerprintNotAuthenticated: () -> Unit = {}
) {
    // Stays null until authenticate builds it, so cancel does nothing before the first prompt is
    // shown.
    private var biometricPrompt: BiometricPrompt? = null

    // One background thread serves every prompt this helper shows.
    private val callbackExecutor = Executors.newSingleThreadExecutor()

    /**
     * Attempts to present the fingerprint prompt, if the device is compatible.
     */
    fun authenticate(activity: FragmentActivity) {
        val title = activity.getString(R.string.login_fingerprint_system_prompt_title)
        val subtitle = activity.getString(R.string.login_fingerprint_system_prompt_subtitle)
        val negativeButton =
            activity.getString(R.string.login_fingerprint_system_prompt_negative_button_text)

        // The builder checks the prompt: a non-empty title, a supported authenticator combination
        // (15 is BIOMETRIC_STRONG) and a non-empty negative text, as device credential stays off,
        // so the negative button is always the way out.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setDescription(null)
            .setNegativeButtonText(negativeButton)
            .setConfirmationRequired(true)
            .setAllowedAuthenticators(15)
            .build()

        // Any failure while building or showing the prompt is reported through onError with code 0
        // rather than thrown to the caller.
        try {
            buildBiometricPrompt(activity)
            biometricPrompt?.authenticate(promptInfo)
        } catch (e: Exception) {
            // onError is always invoked on the UI thread, matching the callback paths below.
            activity.runOnUiThread {
                onError(
                    activity.getString(R.string.login_fingerprint_default_error),
                    0
                )
            }
        }
    }

    fun cancel() {
        biometricPrompt?.cancelAuthentication()
    }

    private fun buildBiometricPrompt(activity: FragmentActivity) {
        // Callbacks arrive on this background thread, so every branch below hops back to the UI
        // thread through runOnUiThread.
        val executor = callbackExecutor

        val authenticationCallback = object : AuthenticationCallback() {

            @SuppressLint("SwitchIntDef")
            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence
            ) {
                // Code 5 calls onCancel(false), codes 10 and 13 call onCancel(true), and any other
                // code goes to onError with the code passed through.
                when (errorCode) {
                    5 -> activity.runOnUiThread {
                        onCancel(false)
                    }
                    10, 13 -> activity.runOnUiThread {
                        onCancel(true)
                    }
                    else -> activity.runOnUiThread {
                        onError(
                            activity.getString(R.string.login_fingerprint_default_error),
                            errorCode
                        )
                    }
                }
            }

            // A fingerprint was read but not matched; the prompt stays open, so this may fire
            // several times before success or error.
            override fun onAuthenticationFailed() {
                activity.runOnUiThread { onFingerprintNotAuthenticated() }
            }

            override fun onAuthenticationSucceeded(result: AuthenticationResult) {
                activity.runOnUiThread { onFingerprintAuthenticated() }
            }
        }

        // Executor and callback live on the activity-scoped view model of the prompt, so a later
        // prompt on the same activity replaces the earlier callback.
        biometricPrompt = BiometricPrompt(activity, executor, authenticationCallback)
    }
}
