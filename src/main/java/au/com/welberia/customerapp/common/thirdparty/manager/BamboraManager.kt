/*
 * Configures the Bambora payment SDK from environment config: registration credentials, merchant
 * account, base URL, debug flag and storage. All of this is written into the shared SdkSettings
 * instance, and later steps read those same settings back. It then loads certificates in the
 * background. When the stored merchant account or base URL in shared preferences differs from the
 * current values, it also reloads credit card data. Finally it stores the current values for the
 * next run.
 */
package au.com.welberia.customerapp.common.thirdparty.manager

import android.content.Context
import android.os.AsyncTask
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfig
import au.com.welberia.customerapp.common.framework.appsettings.config.data.EnvironmentConfigHelper
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.bambora.nativepayment.FileLoadTask
import org.json.JSONObject
import com.bambora.nativepayment.SdkOptions
import com.bambora.nativepayment.SdkSettings
import app.payments.CertificateCache
import app.payments.CreditCardCallback
import app.payments.CertificateStore
import app.payments.ProtoAdapter
import app.payments.ProtoListCallback
import com.bambora.nativepayment.SdkStorage

@Instrumented
class BamboraManager(
        private val iagApplication: IAGApplication,
        private val environmentConfigHelper: EnvironmentConfigHelper
) {

    /**
     * Resolved lazily, so the helper's config is first read when setup touches it and the same
     * object is reused afterwards.
     */
    private val config: EnvironmentConfig by lazy {
        environmentConfigHelper.config
    }

    fun setup() {
        val data = BamboraRegistrationJsonData(
                config.bamboraUsername,
                config.bamboraPassword
        )
        // Gson serializes the container, which nests the credentials under a top-level
        // registrationJsonData key. The resulting string is parsed into the JSONObject the SDK
        // expects.
        val jsonObject = JSONObject(GsonInstrumentation.toJson(Gson(), BamboraRegistrationContainer(data)))
        val settings = SdkSettings.instance

        settings.registrationData = jsonObject
        val sdkConfig = SdkOptions(iagApplication)

        sdkConfig.merchantAccount = config.bamboraMerchantAccount
        sdkConfig.debug =
                config.bamboraDebug

        settings.baseUrl = config.bamboraBaseUrl
        // A non-empty storage name builds storage from the context and that name. A null or empty
        // name builds it from the merchant account alone.
        val tokenGameName = sdkConfig.storageName
        settings.merchantAccount = sdkConfig.merchantAccount
        settings.debug = sdkConfig.debug
        val context: Context = sdkConfig.context
        val tokenGame: SdkStorage =
                if (tokenGameName != null && tokenGameName != "") {
                    SdkStorage(context, tokenGameName)
                } else {
                    SdkStorage(sdkConfig.merchantAccount)
                }
        settings.storage = tokenGame
        val certificateTask: CertificateCache = settings.certificateService
        // Runs on the thread pool executor, so setup returns without waiting for the certificates
        // to finish loading.
        AsyncTaskInstrumentation.executeOnExecutor(FileLoadTask(
                certificateTask.loader, context, "certificates",
                ProtoAdapter(
                        0, certificateTask,
                        ProtoListCallback(
                                certificateTask,
                                context,
                                null,
                                0
                        )
                )
        ), AsyncTask.THREAD_POOL_EXECUTOR)

        // Read back from settings, so these hold the config values assigned above.
        val merchantAccount = settings.merchantAccount
        val baseURL = settings.baseUrl

        val prefs = context.getSharedPreferences("Bambora_APAC_SDK", Context.MODE_PRIVATE)
        val cachedAccount = prefs.getString("BamboraMerchantAccount", "")
        val cachedBaseURL = prefs.getString("BamboraBaseURL", "")

        // If either cached value is empty, as on a first run, the current values are only stored
        // and no credit card reload starts. Otherwise a cached "A" against a current "B" triggers
        // a reload. Comparisons ignore case, so "abc" and "ABC" count as unchanged.
        if (!cachedAccount.equals("", ignoreCase = true) && !cachedBaseURL.equals("", ignoreCase = true)) {
            // Reload the credit card data when the stored merchant account or base URL has changed
            if (!cachedAccount.equals(merchantAccount, ignoreCase = true) || !cachedBaseURL.equals(baseURL, ignoreCase = true)) {
                // Like the certificate load, this runs on the thread pool and is not awaited. The
                // preferences below are updated right away, before the reload completes.
                val creditCardTask: CertificateStore = settings.creditCardService
                AsyncTaskInstrumentation.executeOnExecutor(FileLoadTask(
                        creditCardTask.loader, context, "credit-card",
                        ProtoAdapter(
                                1, creditCardTask,
                                CreditCardCallback(
                                        creditCardTask,
                                        context,
                                        ProtoAdapter(2, creditCardTask, null)
                                )
                        )
                ), AsyncTask.THREAD_POOL_EXECUTOR)

                val editor = prefs.edit()
                editor.putString("BamboraMerchantAccount", merchantAccount)
                editor.putString("BamboraBaseURL", baseURL)
                editor.apply()
            }
        } else {
            val editor = prefs.edit()
            editor.putString("BamboraMerchantAccount", merchantAccount)
            editor.putString("BamboraBaseURL", baseURL)
            editor.apply()
        }
    }

    /**
     * Read as the defaults of BamboraRegistrationJsonData. Because they are var, changing them
     * before setup changes what gets serialized into the registration data.
     */
    companion object {
        var tokeniseAlgorithmID = 2
        var customerStorageNumber = "AUS"
    }
}
