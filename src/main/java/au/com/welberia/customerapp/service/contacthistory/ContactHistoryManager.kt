/*
 * Holds the current contact-history session (token, id and party ids) and sends action and outcome
 * records for it. setContactHistory must run first: until it does, or after clear, both record
 * methods return without doing anything. They also return early when the user is not valid. The
 * enum overloads only pass the constant's toString on to the string versions.
 */
package au.com.welberia.customerapp.service.contacthistory

import au.com.welberia.customerapp.core.datamodels.contacthistory.RecordActionRequest
import au.com.welberia.customerapp.service.user.UserManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ContactHistoryManager: KoinComponent {
    /**
     * setContactHistory never touches this value; only clear resets it.
     */
    var contactHistoryBearerToken: String? = null

    private var contactHistoryId: Int? = null
    private var crodsPartyId: Int? = null
    private var mdmPartyId: String? = null

    var contactHistoryToken: String? = null
        private set

    private val userManager: UserManager by inject()

    fun recordAction(systemName: ContactHistoryAction, parameters: Map<String, String>? = null) {
        recordAction(systemName.toString(), parameters)
    }
    fun recordOutcome(systemName: ContactHistoryOutcome) {
        recordOutcome(systemName.toString())
    }

    fun recordAction(systemName: String, parameters: Map<String, String>? = null) {
        if (contactHistoryToken == null || !userManager.isUserValid) {
            return
        }

        contactHistoryId?.let { contactHistoryId ->
            val mappedParams = parameters?.takeIf { it.isNotEmpty() }?.let {
                // Each map entry becomes its own single-entry map, e.g. {BRAND=x, METHOD=y}
                // becomes [{BRAND=x}, {METHOD=y}]. An empty or null map sends null.
                it.map { k -> mapOf(k.toPair()) }
            }
            recordActionService(
                RecordActionRequest(
                    contactHistoryId,
                    crodsPartyId,
                    mdmPartyId,
                    systemName,
                    mappedParams
                )
            ).runService()
        }
    }

    fun recordOutcome(systemName: String) {
        if (contactHistoryToken == null || !userManager.isUserValid) {
            return
        }

        // Outcomes carry no parameters.
        contactHistoryId?.let {contactHistoryId ->
            recordOutcomeService(
                RecordActionRequest(
                    contactHistoryId,
                    crodsPartyId,
                    mdmPartyId,
                    systemName
                )
            ).runService()
        }
    }

    fun clear() {
        contactHistoryBearerToken = null
        contactHistoryToken = null
        contactHistoryId = null
        crodsPartyId = null
        mdmPartyId = null
    }

    fun getContactHistoryEvaId(): String? {
        // Example: id 42 gives "42_666_-1", and no id gives null.
        return contactHistoryId?.toString()?.plus("_666_-1")
    }

    /**
     * Overwrites all four session fields, so a null party id clears any earlier one.
     */
    fun setContactHistory(token: String, id: Int, crodsPartyId: Int?, mdmPartyId: String?) {
        this.contactHistoryId = id
        this.contactHistoryToken = token
        this.crodsPartyId = crodsPartyId
        this.mdmPartyId = mdmPartyId
    }
}
