/*
 * Gives read-only access to the values held by the shared CacheManager; each getter reads the
 * singleton on every call, so it sees later writes. The contact-params getter returns the
 * singleton's own mutable map, so callers can still change its contents.
 */
package au.com.welberia.customerapp.service.manager

import au.com.welberia.customerapp.core.datamodels.links.Links
import au.com.welberia.customerapp.core.domainmodels.facebook.FacebookMessengerDetails

class CacheProvider {

    val links: Links?
        get() {
            return CacheManager.links
        }

    val preLoginHeaderJson: String?
        get() {
            return CacheManager.preLoginHeaderJson
        }

    val facebookMessengerDetails: FacebookMessengerDetails?
        get() {
            return CacheManager.facebookMessengerDetails
        }

    val policiesContactParams: MutableMap<String, MutableMap<String, String>>
        get() {
            return CacheManager.policiesContactParams
        }

    val greetingText: String?
        get() {
            return CacheManager.greetingText
        }


}
