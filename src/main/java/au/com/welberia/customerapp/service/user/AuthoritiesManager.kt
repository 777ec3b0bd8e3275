/*
 * Declares the shared store of the user's authorities and the selected profile. It also holds the
 * dashboard text, request-access contacts, alert and webchat action that go with them, and reset
 * clears them.
 */
package au.com.welberia.customerapp.service.user

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.authority.Authorities
import au.com.welberia.customerapp.core.datamodels.authority.Authority
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import java.util.ArrayList

interface AuthoritiesManager {

    var authorities: ArrayList<Authority>
    /**
     * TrackingService and UserDataRepositoryImpl read this to describe the profile being viewed.
     */
    var selectedProfile: Authority?
    val primaryAuthority: Authority?
    val dashboardHelloMessage: String
    val dashboardNameMessage: String?
    val selectedProfileShortName: String?
    val customerId: String
    var requestAccessContacts: Contacts?
    var webchatAction: Action?

    fun updateAuthorities(newAuthorities: Authorities)

    fun getDashboardDisplayName(suffix: String? = null): String?
    var alert: Alert?

    fun reset()
}
