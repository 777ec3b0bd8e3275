/*
 * Base for a contact history request sent with Retrofit, where a subclass supplies the call
 * through getCall. runService first checks the network and the stored user token. It then turns
 * the stored bearer token into an Authorization value, logs the request URL and enqueues the call
 * with the service itself as the callback. Failures, cancellations and empty bodies are mapped to
 * a ServiceErrorType that handleServiceFailure only logs. The dependencies come from Koin on first
 * access.
 */
package au.com.welberia.customerapp.service.contacthistory

import android.util.Log
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.service.connectivitymanager.ConnectivityUtils
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import org.koin.core.component.KoinComponent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

abstract class ContactHistoryService<T> : Callback<T>, KoinComponent {

    companion object {
        private const val TAG = "ContactHistoryService"
    }

    /**
     * Each lazy delegate resolves its Koin dependency only when it is first read, so building a
     * service does not touch Koin.
     */
    private val iagApplicationDelegate = lazy { getKoin().get<IAGApplication>() }
    private val connectivityUtilsDelegate = lazy { getKoin().get<ConnectivityUtils>() }
    private val contactHistoryManagerDelegate = lazy { getKoin().get<ContactHistoryManager>() }
    private val contactHistoryClientDelegate = lazy { getKoin().get<ContactHistoryClient>() }

    private val connectivityUtils by connectivityUtilsDelegate
    private val contactHistoryManager by contactHistoryManagerDelegate
    private val iagApplication by iagApplicationDelegate
    val contactHistoryClient by contactHistoryClientDelegate

    fun runService() {
        runService(contactHistoryManager.contactHistoryBearerToken, contactHistoryManager.contactHistoryToken)
    }

    /**
     * The connectivity check runs first, so an offline device reports NO_CONNECTION even when no
     * token is stored. A null authUser stops the call with UNKNOWN_ERROR, while a null authToken
     * is allowed and passes through as a null header.
     */
    private fun runService(authToken: String?, authUser: String?) {
        if (!connectivityUtils.isNetworkConnectionAvailable()) {
            handleServiceFailure(ServiceErrorType.NO_CONNECTION)
            return
        }
        if (authUser == null) {
            handleServiceFailure(ServiceErrorType.UNKNOWN_ERROR)
            return
        }

        // For example, a stored token "abc" becomes "Bearer abc", and a null token stays null.
        val auth = authToken?.let { "Bearer $it" }

        val call: Call<T> = getCall(auth, authUser)
        Log.d(TAG, call.request().url.toString())
        // The request runs asynchronously, and its outcome arrives later in onFailure or
        // onResponse on this instance.
        call.enqueue(this)
    }

    private fun handleServiceFailure(serviceErrorType: ServiceErrorType) {
        Log.d(TAG, "Service error: ${serviceErrorType.name}")
    }

    /**
     * Cancellation is checked before the error type, so a cancelled call reports SERVICE_CANCELED
     * even when it failed with an IOException; any other IOException is reported as TIMEOUT.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when {
            call.isCanceled -> handleServiceFailure(ServiceErrorType.SERVICE_CANCELED)
            t is IOException -> handleServiceFailure(ServiceErrorType.TIMEOUT)
            else -> handleServiceFailure(ServiceErrorType.UNKNOWN_ERROR)
        }
    }

    /**
     * A response with a body and a code other than 503 matches no branch and reports nothing.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // The branches are tested in order and the first match wins, so a cancelled call is never
        // checked for its body or code.
        when {
            call.isCanceled -> handleServiceFailure(ServiceErrorType.SERVICE_CANCELED)
            response.body() == null -> handleServiceFailure(ServiceErrorType.EMPTY_RESPONSE_BODY)
            response.code() == 503 -> handleServiceFailure(translateError())
        }
    }

    /**
     * Returns UNKNOWN_ERROR whatever the response held.
     */
    private fun translateError(): ServiceErrorType {
        return ServiceErrorType.UNKNOWN_ERROR
    }

    /**
     * Builds a new call for each runService; authorisationToken may be null, but authUser has
     * already been checked for null.
     */
    abstract fun getCall(authorisationToken: String?, authUser: String): Call<T>
}
