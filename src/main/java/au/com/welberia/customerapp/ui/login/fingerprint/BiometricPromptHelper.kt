package au.com.welberia.customerapp.ui.login.fingerprint

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import biometric.AuthenticationResult
import biometric.BiometricFragment
import biometric.BiometricPromptCompat
import biometric.BiometricViewModel
import biometric.PromptInfo
import callback.AuthenticationCallback
import com.bumptech.glide.e_2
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
    private var biometricPrompt: BiometricPromptCompat? = null

    /**
     * Attempts to present the fingerprint prompt, if the device is compatible.
     */
    fun authenticate(activity: FragmentActivity) {
        val title = activity.getString(R.string.login_fingerprint_system_prompt_title)
        val subtitle = activity.getString(R.string.login_fingerprint_system_prompt_subtitle)
        val negativeButton =
            activity.getString(R.string.login_fingerprint_system_prompt_negative_button_text)

        // Runs before any prompt object is built, so a missing title string fails fast instead of
        // reaching the prompt.
        if (TextUtils.isEmpty(title)) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }
        // 15 is the BIOMETRIC_STRONG authenticator combination
        if (!e_2.C(15)) {
            throw IllegalArgumentException(
                "Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": BIOMETRIC_STRONG"
            )
        }
        val deviceCredentialAllowed = e_2.B(15)
        // Exactly one of negative text or device credential is allowed: empty text needs device
        // credential, non-empty text forbids it.
        if (TextUtils.isEmpty(negativeButton) && !deviceCredentialAllowed) {
            throw IllegalArgumentException("Negative text must be set and non-empty.")
        }
        if (!TextUtils.isEmpty(negativeButton) && deviceCredentialAllowed) {
            throw IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.")
        }

        val promptInfo = PromptInfo()
        promptInfo.title = title
        promptInfo.subtitle = subtitle
        promptInfo.description = null
        promptInfo.negativeButtonText = negativeButton
        // Device credential stays off here even when e_2.B(15) is true, so the negative button is
        // always the way out.
        promptInfo.confirmationRequired = true
        promptInfo.deviceCredentialAllowed = false
        promptInfo.allowedAuthenticators = 15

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
        biometricPrompt?.let { prompt ->
            val clientFragmentManager = prompt.clientFragmentManager
            if (clientFragmentManager == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
            } else {
                // The lookup relies on the tag "androidx.biometric.BiometricFragment"; if the
                // fragment was added under another tag, cancel only logs.
                val biometricFragment = clientFragmentManager
                    .findFragmentByTag("androidx.biometric.BiometricFragment") as BiometricFragment?
                if (biometricFragment == null) {
                    Log.e("BiometricPromptCompat", "Unable to cancel authentication. BiometricFragment not found.")
                } else {
                    // The 3 is passed straight to cancelAuthentication as its reason.
                    biometricFragment.cancelAuthentication(3)
                }
            }
        }
    }

    private fun buildBiometricPrompt(activity: FragmentActivity) {
        // Callbacks arrive on this background thread, so every branch below hops back to the UI
        // thread through runOnUiThread.
        val executor = Executors.newSingleThreadExecutor()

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

        // Executor and callback live on the activity-scoped BiometricViewModel, so a later prompt
        // on the same activity replaces the earlier callback.
        biometricPrompt = BiometricPromptCompat().also { v ->
            if (activity == null) {
                throw IllegalArgumentException("FragmentActivity must not be null.")
            }
            if (executor == null) {
                throw IllegalArgumentException("Executor must not be null.")
            }
            val mClientFragmentManager = activity.supportFragmentManager
            // The view model belongs to the activity, so it outlives this helper across repeated
            // authenticate calls.
            val viewModel = ViewModelProvider(activity).get(BiometricViewModel::class.java)
            v.clientFragmentManager = mClientFragmentManager
            if (viewModel != null) {
                viewModel.clientExecutor = executor
                viewModel.clientCallback = authenticationCallback
            }
        }
    }
}
