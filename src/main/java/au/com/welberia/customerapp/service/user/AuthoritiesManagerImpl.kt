/*
 * Keeps the authorities in memory, with updateAuthorities putting the user's own authority first,
 * and tracks which one is selected. The selection is stored only as an element of the list. The
 * text getters branch on whether the selected authority is Primary and fall back to the first
 * authority's short name. updateAuthorities needs user details to be loaded, and reset empties
 * everything.
 */
package au.com.welberia.customerapp.service.user

import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.authority.Authorities
import au.com.welberia.customerapp.core.datamodels.authority.Authority
import au.com.welberia.customerapp.core.datamodels.authority.AuthorityType
import au.com.welberia.customerapp.core.datamodels.contact.mapper.toDomainModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.ArrayList

class AuthoritiesManagerImpl(val iagApplication: IAGApplication) : AuthoritiesManager, KoinComponent {

    private val userManager by inject<UserManager>()
    override var authorities = ArrayList<Authority>()

    /**
     * The getter never returns null: it falls back to the first authority, or to a new empty
     * Authority when the list is empty. The setter keeps only a list element equal to the value,
     * so a value not in the list is stored as null and the fallback takes over.
     */
    override var selectedProfile: Authority? = null
        get() = field ?: if (authorities.isNotEmpty()) authorities[0] else Authority()
        set(value) {
            field = authorities.find{ it == value}
        }

    private val primaryCustomerShortName: String?
        get() {
            // An empty list gives an empty string, whereas a first authority with no customer or
            // short name gives null.
            if (authorities.isEmpty()) {
                return ""
            }
            return authorities[0].customer?.shortName
        }

    override val customerId: String
        get() {
            return selectedProfile?.customer?.customerId ?: ""
        }

    override fun getDashboardDisplayName(suffix: String?): String? {
        val redirectName: String? = if (suffix == null) {
            selectedProfile?.customer?.shortName
        } else {
            // For example, with the suffix "policies", a Primary profile gives "Your policies" and
            // any other profile gives its short name followed by "'s policies".
            if (selectedProfile?.authorityType == AuthorityType.Primary) {
                "Your $suffix"
            } else {
                "${selectedProfile?.customer?.shortName}'s $suffix"
            }
        }
        return redirectName
    }

    override val dashboardHelloMessage: String
        get() {
            return if (selectedProfile!!.authorityType == AuthorityType.Primary) {
                "Hello"
            } else {
                "Hello ${primaryCustomerShortName}, you are viewing"
            }
        }

    override val dashboardNameMessage: String?
        get() {
            return if (selectedProfile!!.authorityType != AuthorityType.Primary) {
                "${selectedProfileShortName}'s"
            } else {
                selectedProfileShortName
            }
        }

    override val primaryAuthority: Authority?
        get() {
            return authorities.getOrNull(0)
        }

    override var requestAccessContacts: Contacts? = null

    override var webchatAction: Action? = null

    override val selectedProfileShortName: String?
        get() {
            return if (selectedProfile!!.authorityType == AuthorityType.Primary) {
                primaryCustomerShortName
            } else {
                selectedProfile?.customer?.shortName
            }
        }

    override var alert: Alert? = null
    override fun reset() {
        authorities.clear()
        selectedProfile = null
        requestAccessContacts = null
        alert = null
        webchatAction = null
    }

    override fun updateAuthorities(newAuthorities: Authorities) {
        authorities.clear()
        // Throws if user details cannot be read or have no authority, and by then the list has
        // already been cleared.
        authorities.add(0, userManager.userDetails.authority!!)
        authorities.addAll(newAuthorities.authorities)
        // Re-runs the setter against the new list. The old selection, or the new first authority
        // if there was none, is swapped for its equal in the new list; with no equal, the field is
        // cleared and the getter falls back to the first authority.
        selectedProfile = selectedProfile
        requestAccessContacts = newAuthorities.requestAccessContacts?.toDomainModel()
        alert = newAuthorities.alert
        webchatAction = newAuthorities.webchatAction
    }
}
