/*
 * Looks up a port number for a request's encoded path by matching it against a fixed list of path
 * prefixes, and yields null when the path starts with none of them. The companion constants are
 * those prefixes, and pathToPortMap pairs each prefix with its port, with the last three all
 * sharing 9041.
 */
package au.com.welberia.customerapp.common.data.service.interceptor

import android.util.Log
import au.com.welberia.customerapp.common.logging.logTag

class LocalMockPortMapper {
    companion object {
        const val API_NRMA_BFF_APPLICATION = "/services/consumer/mobile/application"
        const val API_AUTH = "/v1/oauth/token"
        const val API_NRMA_BFF_BRANCH = "/services/consumer/mobile/branch"
        const val API_NRMA_BFF_CLAIMS = "/services/consumer/mobile/claim"
        const val API_NRMA_BFF_CUSTOMER = "/services/consumer/mobile/customer"
        const val API_NRMA_BFF_LINKS = "/services/consumer/mobile/link"
        const val API_NRMA_BFF_POLICY = "/services/consumer/mobile/policy"
        const val API_BREAKDOWN = "/services/consumer/mobile/breakdown"
        const val API_LOYALTY = "/api/loyalty"
        const val API_BAMBORA = "/rapi"
        const val API_CONTACT_HISTORY ="/api/contact"
        const val API_AEM_GRAPHQL ="/graphql/execute.json/iag-rewards/"
        const val API_AEM_CONTENT ="/content/dam/iag-rewards"
        const val API_AEM_ASSETS ="/assets/rewards/"
    }

    /**
     * mapOf keeps declaration order, so prefixes are tested from top to bottom and the first one
     * listed that matches wins.
     */
    private val pathToPortMap = mapOf(
        API_NRMA_BFF_APPLICATION to 9000,
        API_AUTH to 9001,
        API_NRMA_BFF_BRANCH to 9002,
        API_NRMA_BFF_CLAIMS to 9003,
        API_NRMA_BFF_CUSTOMER to 9004,
        API_NRMA_BFF_LINKS to 9005,
        API_NRMA_BFF_POLICY to 9006,
        API_BREAKDOWN to 9008,
        API_LOYALTY to 9020,
        API_BAMBORA to 9042,
        API_CONTACT_HISTORY to 9043,
        API_CONTACT_HISTORY to 9043,
        API_AEM_GRAPHQL to 9041,
        API_AEM_CONTENT to 9041,
        API_AEM_ASSETS to 9041
    )

    fun getLocalMockPortForRequest(encodedPath: String): Int? {
        Log.d(logTag(this),"[Local Mock] Getting port for $encodedPath")
        // This is a plain string prefix test, not one per path segment:
        // "/services/consumer/mobile/claims/7" matches the claim prefix and returns 9003, and
        // "/api/contactX" still returns 9043.
        return pathToPortMap.entries.find { encodedPath.startsWith(it.key) }?.value
    }
}
