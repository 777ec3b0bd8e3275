package au.com.welberia.customerapp.feature.authwebview.data

import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryManager
import au.com.welberia.clp.sdk.auth.model.CLPSdkAuthCredentials

/**
 * Holds the cookie strings sent with web requests, in "name=value" form.
 */
class IagCookieJar(
    private val applicationManager: ApplicationManager,
    private val contactHistoryManager: ContactHistoryManager,
) {

    private val cookies: MutableList<String> = mutableListOf()

    /**
     * Returns the live backing list, so later calls to initWithCookies show up in any list already
     * handed out.
     */
    fun getAllCookies(): List<String> = cookies

    /**
     * Used to add the correct NewCIAM or legacy Customer cookies to enable session retrieval
     *
     * Will generate cookies for either:
     *      - new Session based CIAM; and
     *      - legacy Access Token based APIGEE
     */
    fun generateCookiesList(
        credentials: CLPSdkAuthCredentials,
        sessionId: String? = null,
        customerId: String? = null,
    ): MutableList<String> {
        // Null entries are dropped by add, so absent credentials simply leave their cookie out.
        val cookiesList: MutableList<String> = mutableListOf()
        fun add(element: String?) {
            if (element != null) {
                cookiesList.add(element)
            }
        }

        // With SSO cookies on, the access token is never placed in a cookie; the customer and
        // device ids are sent instead.
        if (isNewCiamSsoCookiesEnabled()) {
            add(credentials.customerNumber?.let { "$SSO_IAG_CUSTOMER_ID_COOKIE$it" })
            add(credentials.deviceId?.let { "$SSO_DEVICE_ID_COOKIE$it" })
        } else {
            add(credentials.customerNumber?.let { "$IAG_CUSTOMER_ID_COOKIE$it" })
            // Unlike the id cookies, this one is always added, even when it holds only the prefix
            // and the access token.
            add("$IAG_CUSTOMER_COOKIE${credentials.accessToken}")
        }

        // The contact history session cookie is added only when a token exists.
        contactHistoryManager.contactHistoryToken?.let {
            add("$X_IAG_SESSION$it")
        }

        // Session and user cookies are added only when their values are passed in.
        sessionId?.let { add(X_IAG_SESSION_ID + it) }
        customerId?.let { add(X_IAG_USER + it) }
        // These four fixed cookies end every list, in both modes.
        add(TRANSACTION_SOURCE + TRANSACTION_SOURCE_VALUE)
        add(X_IAG_SALES_CHANNEL + DEVICE)
        add(X_IAG_CONSUMER_SYSTEM + DEVICE)
        add(X_IAG_AGENT_ID + AGENT_ID)
        return cookiesList
    }

    /**
     * Used to add the access token customer cookie to enable customer access after ssc redirection
     */
    fun generateNonSsoCustomerTokenCookie(accessToken: String) = "$IAG_CUSTOMER_COOKIE$accessToken"

    /**
     * Sets up the cookies to be sent with APIGEE request
     */
    fun initWithCookies(
        initialCookies: List<String>? = null,
        credentials: CLPSdkAuthCredentials,
        sessionId: String? = null,
        customerId: String? = null,
    ) {
        // Caller cookies come first, then the generated ones.
        val listOfCookies: MutableList<String> = mutableListOf()
        if (initialCookies != null) {
            listOfCookies.addAll(initialCookies)
        }
        listOfCookies.addAll(
            generateCookiesList(
                credentials = credentials,
                sessionId = sessionId,
                customerId = customerId,
            ),
        )

        // Appends rather than replaces, so calling this twice leaves duplicate cookies.
        cookies.addAll(listOfCookies)
    }

    /**
     * Is new CIAM Single Sign On cookies enabled. This enables the CIAM Session retrieval and user experience.
     *
     * @return true if feature is enabled, otherwise false.
     */
    private fun isNewCiamSsoCookiesEnabled(): Boolean {
        // A null feature answer counts as disabled.
        return applicationManager.getFeatureStatus().isNewCiamSsoCookiesEnabled == true
    }

    companion object {
        private const val AGENT_ID = "INT"
        private const val DEVICE = "MOBILE"

        private const val X_IAG_AGENT_ID = "X-Iag-Agent-Id="
        private const val X_IAG_CONSUMER_SYSTEM = "X-Iag-Consumer-System="
        private const val X_IAG_SALES_CHANNEL = "X-Iag-Sales-Channel="
        private const val X_IAG_SESSION = "x-iag-session="
        private const val X_IAG_SESSION_ID = "X-Iag-Session-Id="
        private const val X_IAG_USER = "X-Iag-User="

        private const val TRANSACTION_SOURCE_VALUE = "mobile-app:android"
        private const val TRANSACTION_SOURCE = "transactionSource="

        const val IAG_CUSTOMER_COOKIE = "x-iag-customer="

        private const val IAG_CUSTOMER_ID_COOKIE = "x-iag-customer-id="
        private const val SSO_IAG_CUSTOMER_ID_COOKIE = "x-iag-customer-id="
        private const val SSO_DEVICE_ID_COOKIE = "x-iag-device-id="
    }
}
