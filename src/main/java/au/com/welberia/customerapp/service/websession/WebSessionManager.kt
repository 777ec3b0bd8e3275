/*
 * Gets a usable web session for a caller and reports the result through a stored callback.
 * getWebSession first cancels any running request. It then validates the session if one is known,
 * or creates a new one. If validation fails with WEB_SESSION_NOT_VALID, both flags are cleared and
 * creation runs instead. hasUsedWebSession is set from received cookies and cleared by reset() or
 * by not-created/not-valid failures.
 */
package au.com.welberia.customerapp.service.websession

import android.util.Log
import au.com.welberia.customerapp.core.datamodels.session.SessionCreation
import au.com.welberia.customerapp.core.datamodels.session.SessionValidation
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.manager.IAGCookieManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WebSessionManager : KoinComponent {

    private val iagCookieManager: IAGCookieManager by inject()

    /**
     * Passed to onGetSession. Once true, checkRequiredCookies stops rechecking cookies.
     */
    var hasUsedWebSession: Boolean = false
        private set
    /**
     * Decides whether getWebSession validates or creates. Only a successful validation or creation
     * sets it.
     */
    private var hasWebSession: Boolean = false

    private var webSessionManagerCallback: WebSessionManagerCallback? = null
    private var createWebSessionService: CreateWebSessionService<SessionCreation>? = null
    private var validateWebSessionService: ValidateWebSessionService<SessionValidation>? = null

    private fun onCreateNewWebSession(sessionCreation: SessionCreation) {
        hasWebSession = true
        // The non-null assertion relies on getWebSession storing the callback before any service
        // starts.
        webSessionManagerCallback!!.onGetSession(hasUsedWebSession)
        Log.d("view_utils", "SessionCreation = ${sessionCreation.isCreated}")
    }

    private fun onCreateNewWebSessionFailed(serviceErrorType: ServiceErrorType) {
        // Only this error clears the flags. After other errors the flags stay set, so a later
        // getWebSession can still attempt validation.
        if (serviceErrorType == ServiceErrorType.WEB_SESSION_NOT_CREATED) {
            hasWebSession = false
            hasUsedWebSession = false
        }
        webSessionManagerCallback!!.onGetSessionSessionFailed(serviceErrorType)
    }

    private fun onWebSessionInValid(serviceErrorType: ServiceErrorType) {
        if (serviceErrorType == ServiceErrorType.WEB_SESSION_NOT_VALID) {
            hasWebSession = false
            hasUsedWebSession = false
            // Recovers from an invalid session by creating a new one. Its outcome reaches the
            // callback through the create handlers.
            createWebSessionService = getCreateWebSessionService(::onCreateNewWebSession, ::onCreateNewWebSessionFailed)
            createWebSessionService?.runService()
        } else {
            webSessionManagerCallback!!.onGetSessionSessionFailed(serviceErrorType)
        }
    }

    private fun onWebSessionValid(sessionValidation: SessionValidation) {
        hasWebSession = true
        webSessionManagerCallback!!.onGetSession(hasUsedWebSession)
        Log.d("view_utils", "SessionValidation = ${sessionValidation.isValid}")
    }

    fun cancelProcess() {
        createWebSessionService?.cancel()
        validateWebSessionService?.cancel()
    }

    fun checkRequiredCookies(cookies: String?) {
        // Sticky once true, so later cookie strings are not checked again.
        if (!hasUsedWebSession) {
            hasUsedWebSession = iagCookieManager.checkReceivedCookies(cookies)
        }
    }

    fun getWebSession(webSessionManagerCallback: WebSessionManagerCallback) {
        // Cancels earlier requests before the callback is replaced.
        cancelProcess()
        this.webSessionManagerCallback = webSessionManagerCallback
        if (hasWebSession) {
            validateWebSessionService = getValidateWebSessionService(::onWebSessionValid, ::onWebSessionInValid)
            validateWebSessionService?.runService()
        } else {
            createWebSessionService = getCreateWebSessionService(::onCreateNewWebSession, ::onCreateNewWebSessionFailed)
            createWebSessionService?.runService()
        }
    }

    fun reset() {
        iagCookieManager.reset()
        hasWebSession = false
        hasUsedWebSession = false
    }

    interface WebSessionManagerCallback {
        fun onGetSession(sessionUsedBefore: Boolean)
        fun onGetSessionSessionFailed(serviceErrorType: ServiceErrorType)
    }
}
