/*
 * Shows a request-shared-access screen. The content is a ten-entry resource table handed to the
 * base list fragment, with a primary button that places a phone call and a link button that closes
 * the activity. On creation it takes the request-access contacts from the authorities manager.
 * Only when both local and overseas numbers exist does it start a country lookup, whose found
 * callback stores the country code. The call listener picks a number using that code and sets a
 * flag, so the next onResume reloads authorities behind a progress dialog and passes the result to
 * the manager.
 */
package au.com.welberia.customerapp.ui.sharedaccess

import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.informationlist.InformationListFragment
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.authority.Authorities
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.databinding.FragmentInformationListBinding
import au.com.welberia.customerapp.service.api.customerservice.getAuthoritiesService
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.service.exception.ServiceErrorType
import au.com.welberia.customerapp.service.location.CountryService
import au.com.welberia.customerapp.service.location.CountryServiceListener
import au.com.welberia.customerapp.service.tracking.EventName
import au.com.welberia.customerapp.service.user.AuthoritiesManager
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.util.makeCall
import au.com.welberia.customerapp.common.logging.ErrorLogger
import nz.co.state.R
import org.koin.android.ext.android.inject

class RequestSharedAccessFragment : InformationListFragment(), CountryServiceListener {

    private val authoritiesManager: AuthoritiesManager by inject()

    private val tracker = TrackingHandler()

    /**
     * Assigned in onCreate; the call listener reads it, so a click before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var contacts: Contacts

    /**
     * Unsynchronised lazy, built on the first show or dismiss call, which may be a dismiss from a
     * country callback.
     */
    private val progressBarDialog by lazy(LazyThreadSafetyMode.NONE) {
        ProgressBarDialog(requireContext())
    }

    private val binding by viewBinding(FragmentInformationListBinding::bind)
    private val errorLogger: ErrorLogger by inject()
    /**
     * Built on first use in onCreate; the hosting activity must implement GrantPermissionView or
     * the cast throws ClassCastException.
     */
    private val countryService: CountryService by lazy(LazyThreadSafetyMode.NONE) {
        CountryService(
            requireActivity(),
            requireActivity() as GrantPermissionView,
            this,
            errorLogger
        )
    }
    /**
     * Stays null when the lookup never starts, finds no country or is denied permission; the
     * listener then prefers the local number.
     */
    private var country: String? = null
    private var refreshAuthorities = false

    /**
     * Example: with both numbers and country "AU" the local number is dialled; with "other" the
     * overseas one; with country null the local one if present, else the overseas one. Each branch
     * tracks the chosen contact before dialling, and nothing is dialled when its contact field is
     * null.
     */
    private val callButtonListener = View.OnClickListener {
        // we have local and overseas contacts so need to check the country
        if (country == null || contacts.localPhoneNumber == null || contacts.overseasPhoneNumber == null) {
            // otherwise we will call the local contact number
            if (contacts.localPhoneNumber != null) {
                contacts.localPhoneNumber?.let { tracker.handleAction(it) }
                contacts.localPhoneNumber?.contact?.let { contact ->
                    makeCall(requireActivity(), contact)
                }
            } else { // we will call the overseas contact if we don't have a local contact
                contacts.overseasPhoneNumber?.let { tracker.handleAction(it) }
                contacts.overseasPhoneNumber?.contact?.let { contact ->
                    makeCall(requireActivity(), contact)
                }
            }
        } else { // we have local and overseas contact number and we have a country
            if (country == "other") { // if the country is other, we will call the overseas number
                contacts.overseasPhoneNumber?.let { tracker.handleAction(it) }
                contacts.overseasPhoneNumber?.contact?.let { contact ->
                    makeCall(requireActivity(), contact)
                }
            } else { // for all other countries we will call the local number
                contacts.localPhoneNumber?.let { tracker.handleAction(it) }
                contacts.localPhoneNumber?.contact?.let { contact ->
                    makeCall(requireActivity(), contact)
                }
            }
        }
        // Set after dialling so that returning to this screen triggers an authorities reload in
        // onResume.
        refreshAuthorities = true
        tracker.trackAction(ContactHistoryAction.CALL_US_SET_UP)
    }

    private val requestAccessInformation by lazy(LazyThreadSafetyMode.NONE) {
        // Key 0 holds the header string; keys 1 to 9 hold three icon, title and message triples in
        // turn, and the initial capacity of 10 matches the ten entries.
        SparseIntArray(10).apply {
            put(0, R.string.request_access_header)
            put(1, R.drawable.ic_tpa_choose_access)
            put(2, R.string.request_access_field_1_title)
            put(3, R.string.request_access_field_1_message)
            put(4, R.drawable.ic_tpa_help_others)
            put(5, R.string.request_access_field_2_title)
            put(6, R.string.request_access_field_2_message)
            put(7, R.drawable.ic_tpa_switch_users)
            put(8, R.string.request_access_field_3_title)
            put(9, R.string.request_access_field_3_message)
        }
    }

    override fun getConfiguration(): SparseIntArray {
        return requestAccessInformation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.trackAction(ContactHistoryAction.REQUEST_SHARED_ACCESS)

        // The !! throws NullPointerException when the manager has no request-access contacts, so
        // they must be set before this screen opens.
        contacts = authoritiesManager.requestAccessContacts!!
        if (contacts.overseasPhoneNumber != null && contacts.localPhoneNumber != null) {
            // if we have a local and overseas number, we need to check the user's country to determine the contact number
            countryService.start()
        }
        // Cleared so the first onResume after creation does not start a reload.
        refreshAuthorities = false
        displayBodyWhenTitleIsSet(true)
    }

    override fun setNavigationBar(navigationBar: NavigationBar) {
        navigationBar.setTitle(R.string.request_access_title)
        // Closing finishes the whole activity rather than only this fragment.
        navigationBar.setCloseButtonForFragment(this) {
            activity?.finish()
        }
    }

    override fun setButton(button: Button) {
        button.setText(R.string.request_access_button)
        button.setOnClickListener(callButtonListener)
    }

    override fun setLinkButton(button: Button) {
        button.setText(R.string.request_access_link_button)
        // Routes through handleBackPressed, so the no-thanks event is tracked for both the link
        // and back.
        button.setOnClickListener { handleBackPressed() }
    }

    override fun handleBackPressed() {
        tracker.trackEvent(EventName.REQUEST_TPA_ACCESS_NO_THANKS)
        activity?.finish()
    }

    /**
     * Stores the code as reported; the call listener treats only the exact value "other" as
     * overseas.
     */
    override fun handleCountryFound(countryCode: String) {
        progressBarDialog.dismiss()
        country = countryCode
    }

    override fun handleCountryNotFound() {
        progressBarDialog.dismiss()
    }

    override fun handlePermissionDenied() {
        progressBarDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after the service starts, so later resumes do not repeat the
        // request until another call is made.
        if (refreshAuthorities) {
            progressBarDialog.show()
            getAuthoritiesService(::onGetAuthoritiesSuccess, ::onGetAuthoritiesFailed).runService()
            refreshAuthorities = false
        }
    }

    /**
     * Failure is only logged and the dialog dismissed; the manager keeps its previous authorities.
     */
    private fun onGetAuthoritiesFailed(serviceErrorType: ServiceErrorType) {
        Log.d("view_utils", "Service Error Type: $serviceErrorType")
        progressBarDialog.dismiss()
    }

    private fun onGetAuthoritiesSuccess(it: Authorities) {
        progressBarDialog.dismiss()
        // The fresh authorities replace the manager's copy, which other screens read from.
        authoritiesManager.updateAuthorities(it)
    }

}
