package au.com.welberia.clp.sdk

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import app.auth.AuthStateHolder
import app.auth.AuthConfig
import app.auth.AuthMode
import app.sdk.error.ClpSdkException
import app.sdk.error.ErrorCategory
import app.sdk.error.ErrorCode
import au.com.welberia.clp.sdk.auth.model.CLPSdkAuthCredentials
import au.com.welberia.clp.sdk.auth.ui.AuthActivity
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.Executors

/**
 * Stand-in for the CLP sign-in SDK's entry point (outside code; the sign-in service is not rebuilt).
 * It runs the OAuth authorization-code flow with PKCE against the configured authorize and token URLs
 * (AuthConfig.authUrl/tokenUrl, which runs point at the backend stand-in), keeps the tokens in the
 * application's preferences, refreshes them with the refresh token and ends the session at
 * endSessionUrl + "logout". Callbacks run on the main thread.
 */
class CLPSdk {
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    private val worker = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())
    private var application: Application? = null
    var config: AuthConfig? = null
        private set

    fun initialize(application: Application, config: AuthConfig) {
        this.application = application
        this.config = config
    }

    /** Opens the sign-in screen; its result reaches onSuccess or onFailure. */
    fun startAuth(
        context: Context,
        authMode: AuthMode,
        onSuccess: (CLPSdkAuthCredentials) -> Unit,
        onFailure: (ClpSdkException) -> Unit,
    ) {
        AuthStateHolder.onLoginSuccess = { credentials: Any? -> onSuccess(credentials as CLPSdkAuthCredentials) }
        AuthStateHolder.onLoginFailure = { error: Any? -> onFailure(error as ClpSdkException) }
        context.startActivity(Intent(context, AuthActivity::class.java).putExtra("AUTH_MODE", authMode).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The stored credentials; throws when no one is signed in. */
    fun getCredentials(): CLPSdkAuthCredentials =
        stored() ?: throw ClpSdkException(ErrorCategory.STATE, ErrorCode.AUTH_STATE_NOT_AVAILABLE)

    fun currentState(): CLPSdkAuthCredentials = getCredentials()

    /** The stored credentials, refreshed first when they have expired or forceRefresh is set. */
    fun getAccessToken(
        onSuccess: (CLPSdkAuthCredentials) -> Unit,
        onFailure: (ClpSdkException) -> Unit,
        forceRefresh: Boolean,
    ) {
        val current = stored() ?: return main.post { onFailure(ClpSdkException(ErrorCategory.DOMAIN, ErrorCode.DOMAIN_USER_NOT_AUTHENTICATED)) }.let { }
        if (!forceRefresh && current.expiresAt > System.currentTimeMillis()) {
            main.post { onSuccess(current) }
            return
        }
        val refreshToken = current.refreshToken
            ?: return main.post { onFailure(ClpSdkException(ErrorCategory.STATE, ErrorCode.AUTH_REFRESH_TOKEN_MISSING)) }.let { }
        request({ tokenRequest(FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", refreshToken)) }, onSuccess) {
            clear()
            onFailure(ClpSdkException(ErrorCategory.DOMAIN, ErrorCode.DOMAIN_AUTH_GRANT_EXPIRED))
        }
    }

    /** True when the config differs from the one the stored tokens were issued under. */
    fun hasConfigurationChanged(): Boolean {
        val config = config ?: return true
        return prefs().getString(KEY_CONFIG, null).let { it != null && it != config.toString() }
    }

    /** Sends the user's name and password to the authorize URL and trades the code for tokens. */
    internal fun signIn(username: String, password: String, onSuccess: (CLPSdkAuthCredentials) -> Unit, onFailure: (String?) -> Unit) {
        val config = config ?: return onFailure(null)
        val verifier = Base64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }, URL_SAFE)
        val challenge = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()), URL_SAFE)
        request({
            val form = FormBody.Builder().add("client_id", config.clientId).add("response_type", "code")
                .add("redirect_uri", config.redirectUrl).add("code_challenge", challenge).add("code_challenge_method", "S256")
                .add("username", username).add("password", password).build()
            http.newCall(Request.Builder().url(config.authUrl).post(form).build()).execute().use { response ->
                val code = response.header("Location")?.let { Uri.parse(it).getQueryParameter("code") }
                    ?: throw SignInRefused(response.code)
                tokenRequest(FormBody.Builder().add("grant_type", "authorization_code").add("code", code)
                    .add("code_verifier", verifier).add("redirect_uri", config.redirectUrl))
            }
        }, onSuccess) { onFailure(it.message) }
    }

    /**
     * Ends the provider's session (a JSON body naming the id token, posted to endSessionUrl + "logout") and
     * forgets the tokens; onDone gets whether the provider ended it.
     */
    internal fun endSession(onDone: (Boolean) -> Unit) {
        val config = config
        val tokens = stored()
        worker.execute {
            val ended = runCatching {
                val url = config!!.endSessionRequestConfig.endSessionUrl.trimEnd('/') + "/logout"
                val body = JSONObject().put("idToken", tokens?.idToken ?: tokens!!.accessToken).toString()
                    .toRequestBody("application/json".toMediaType())
                val request = Request.Builder().url(url).post(body)
                config.endSessionRequestConfig.endSessionHeaders.forEach { (name, value) -> request.header(name, value) }
                http.newCall(request.build()).execute().use { it.isSuccessful }
            }.getOrDefault(false)
            clear()
            main.post { onDone(ended) }
        }
    }

    private fun tokenRequest(form: FormBody.Builder): CLPSdkAuthCredentials {
        val config = config!!
        form.add("client_id", config.clientId)
        config.clientSecret?.let { form.add("client_secret", it) }
        http.newCall(Request.Builder().url(config.tokenUrl).post(form.build()).build()).execute().use { response ->
            if (!response.isSuccessful) throw SignInRefused(response.code)
            val json = JSONObject(response.body!!.string())
            val idToken = json.optString("id_token").ifEmpty { null }
            val credentials = CLPSdkAuthCredentials(
                accessToken = json.getString("access_token"),
                idToken = idToken,
                refreshToken = json.optString("refresh_token").ifEmpty { null },
                expiresAt = System.currentTimeMillis() + json.optLong("expires_in") * 1000,
                cacheKey = idToken?.let { subject(it) },
                deviceSecret = json.optString("device_secret").ifEmpty { null },
                deviceId = json.optString("device_id").ifEmpty { null },
            )
            store(credentials)
            return credentials
        }
    }

    private fun request(call: () -> CLPSdkAuthCredentials, onSuccess: (CLPSdkAuthCredentials) -> Unit, onFailure: (Exception) -> Unit) {
        worker.execute {
            val result = try { call() } catch (e: Exception) { return@execute main.post { onFailure(e) }.let { } }
            main.post { onSuccess(result) }
        }
    }

    private fun subject(idToken: String): String? = runCatching {
        JSONObject(String(Base64.decode(idToken.split('.')[1], URL_SAFE))).optString("sub").ifEmpty { null }
    }.getOrNull()

    private fun prefs() = application!!.getSharedPreferences("clp_sdk", Context.MODE_PRIVATE)

    private fun store(credentials: CLPSdkAuthCredentials) {
        prefs().edit().putString(KEY_ACCESS, credentials.accessToken).putString(KEY_ID, credentials.idToken)
            .putString(KEY_REFRESH, credentials.refreshToken).putLong(KEY_EXPIRES, credentials.expiresAt)
            .putString(KEY_CACHE, credentials.cacheKey).putString(KEY_DEVICE, credentials.deviceSecret).putString(KEY_DEVICE_ID, credentials.deviceId)
            .putString(KEY_CONFIG, config.toString()).commit()
    }

    private fun stored(): CLPSdkAuthCredentials? {
        if (application == null) return null
        val prefs = prefs()
        val access = prefs.getString(KEY_ACCESS, null) ?: return null
        return CLPSdkAuthCredentials(access, prefs.getString(KEY_ID, null), prefs.getString(KEY_REFRESH, null),
            prefs.getLong(KEY_EXPIRES, 0), prefs.getString(KEY_CACHE, null), prefs.getString(KEY_DEVICE, null), prefs.getString(KEY_DEVICE_ID, null))
    }

    private fun clear() {
        prefs().edit().clear().commit()
    }

    /** The provider answered a sign-in or token call with this HTTP status. */
    internal class SignInRefused(val status: Int) : Exception("HTTP $status")

    private companion object {
        const val URL_SAFE = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        const val KEY_ACCESS = "access_token"
        const val KEY_ID = "id_token"
        const val KEY_REFRESH = "refresh_token"
        const val KEY_EXPIRES = "expires_at"
        const val KEY_CACHE = "cache_key"
        const val KEY_DEVICE = "device_secret"
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_CONFIG = "config"
    }
}
