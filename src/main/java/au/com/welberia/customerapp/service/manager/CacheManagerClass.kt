/*
 * Holds cached app values in mutable fields that start null or empty; the contact-params map
 * reference is fixed, but its nested string maps can change.
 */
package au.com.welberia.customerapp.service.manager

import au.com.welberia.customerapp.core.datamodels.links.Links
import au.com.welberia.customerapp.core.domainmodels.facebook.FacebookMessengerDetails

data class CacheManagerClass(
    var links: Links? = null,
    var facebookMessengerDetails: FacebookMessengerDetails? = null,
    val policiesContactParams: MutableMap<String, MutableMap<String, String>> = mutableMapOf(),
    var preLoginHeaderJson: String? = null,
    var greetingText: String? = null,
)
