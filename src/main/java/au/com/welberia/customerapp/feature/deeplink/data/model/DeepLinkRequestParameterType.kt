/*
 * Kinds of name a DeepLinkRequestParameter can carry, plus UNKNOWN.
 */
package au.com.welberia.customerapp.feature.deeplink.data.model

enum class DeepLinkRequestParameterType {
    POLICY, BRANCH,

    UNKNOWN
}
