/*
 * Shows a contact screen whose call and Messenger buttons are built from a Contacts object read
 * from the navigation arguments in onCreate. When both a local and an overseas number exist,
 * onCreate shows a progress dialog and starts a country lookup. The CountryServiceListener
 * callbacks dismiss the dialog, and on success they store the country code. The call listener
 * later uses that code to choose which number to dial. contacts must be assigned in onCreate
 * before any button setup or click reads it.
 */
package au.com.welberia.customerapp.ui.contactus

import au.com.welberia.customerapp.common.logging.ErrorLogger
import android.os.Bundle
import android.view.View
import android.widget.TextView
import au.com.welberia.android.components.button.AppButton
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.messagefragment.AppMessageFragment
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.service.facebookmessenger.FacebookMessengerService
import au.com.welberia.customerapp.service.facebookmessenger.FacebookMessengerServiceUtils
import au.com.welberia.customerapp.service.location.CountryService
import au.com.welberia.customerapp.service.location.CountryServiceListener
import au.com.welberia.customerapp.service.tracking.ViewName
import au.com.welberia.customerapp.util.TrackingHandler
import au.com.welberia.customerapp.util.makeCall
import com.airbnb.lottie.LottieAnimationView
import nz.co.state.R
import org.koin.android.ext.android.inject

class ContactUsFragment : AppMessageFragment(), CountryServiceListener {

    /**
     * Lazy so that requireContext runs only once the fragment is attached; the first use is the
     * show call in onCreate.
     */
    private val progressBarDialog: ProgressBarDialog by lazy {
        ProgressBarDialog(requireContext())
    }

    private val tracker = TrackingHandler()

    /**
     * Set only by handleCountryFound. It stays null if the lookup fails, the permission is denied,
     * the lookup was never started, or the user taps the call button before the lookup finishes.
     */
    private var country: String? = null

    private val errorLogger : ErrorLogger by inject()
    /**
     * Lazy so that requireActivity is called only after attachment. The cast requires the host
     * activity to implement GrantPermissionView, or the first access throws ClassCastException.
     */
    private val countryService : CountryService by lazy{
        CountryService(requireActivity(), requireActivity() as GrantPermissionView,
            this, errorLogger)
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contacts: Contacts

    /**
     * Tracks the chosen number, then dials its contact value if that value is non-null. For
     * example, with both numbers present, country "other" dials the overseas number and any other
     * code dials the local one. If country is null, the local number is used.
     */
    private val callButtonListener = View.OnClickListener {
        if (country != null &&
                contacts.localPhoneNumber != null &&
                contacts.overseasPhoneNumber != null) {

            // Only this exact string selects the overseas number.
            if (country == "other") {
                contacts.overseasPhoneNumber?.let {
                    tracker.handleAction(it)
                }
                contacts.overseasPhoneNumber?.contact?.let {
                    makeCall(requireActivity(), it)
                }

            } else {
                contacts.localPhoneNumber?.let {
                    tracker.handleAction(it)
                }
                contacts.localPhoneNumber?.contact?.let {
                    makeCall(requireActivity(), it)
                }
            }
        } else {
            // Reached when no country is known or one number is missing; the local number is
            // preferred and the overseas number is the fallback.
            if (contacts.localPhoneNumber != null) {
                contacts.localPhoneNumber?.let {
                    tracker.handleAction(it)
                }
                contacts.localPhoneNumber?.contact?.let {
                    makeCall(requireActivity(), it)
                }
            } else {
                contacts.overseasPhoneNumber?.let {
                    tracker.handleAction(it)
                }
                contacts.overseasPhoneNumber?.contact?.let {
                    makeCall(requireActivity(), it)
                }
            }

        }
    }

    /**
     * The !! operators throw NullPointerException if facebookMessenger or its details are null.
     * The button is only wired when facebookMessenger is non-null.
     */
    private val messengerButtonListener = View.OnClickListener {
        tracker.handleAction(contacts.facebookMessenger!!)

        val utils = FacebookMessengerServiceUtils()
        val service = FacebookMessengerService(
            requireActivity(),
            contacts.facebookMessenger!!.details!!,
            utils
        )
        // startChat reports back through the callback: when ready it opens Messenger, and on
        // failure it shows the not-available dialog built by the same utils instance.
        service.startChat(
            object : FacebookMessengerService.StartActivityCallback {
                override fun onReadyToOpenMessenger() {
                    service.openFacebookMessenger()
                }

                override fun onStartActivityFailed() {
                    utils.showNotAvailableDialog(requireActivity())
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // fromBundle throws IllegalArgumentException if the contacts argument is missing or null.
        contacts =
            au.com.welberia.customerapp.ui.contactus.ContactUsFragmentArgs.fromBundle(requireArguments()).contacts

        // The lookup only matters when there are two numbers to choose between, so it is skipped
        // otherwise and country stays null.
        if (contacts.overseasPhoneNumber != null &&
                contacts.localPhoneNumber != null) {
            progressBarDialog.show()
            countryService.start()
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.trackView(ViewName.CONTACT_US)
    }

    override fun setAnimation(animationView: LottieAnimationView) {
        animationView.setAnimation(R.raw.animation_contactus)
    }

    override fun setTitle(titleView: TextView) {
        titleView.setText(R.string.contact_us_fragment_title)
    }

    override fun setBody(bodyView: TextView) {
        bodyView.setText(R.string.contact_us_fragment_content)
    }

    override fun setSecButtonTop(secButton: AppButton) {
        // Hiding the button without a local number means callButtonListener is attached only when
        // a local number exists.
        if (contacts.localPhoneNumber == null) {
            secButton.visibility = View.GONE
        } else {
            secButton.setText(R.string.contact_us_fragment_call_us)
            secButton.setOnClickListener(callButtonListener)
        }
    }

    override fun setSecButtonBottom(secButton: AppButton) {
        if (contacts.facebookMessenger == null) {
            secButton.visibility = View.GONE
        } else {
            secButton.setText(R.string.contact_us_fragment_messenger)
            secButton.setOnClickListener(messengerButtonListener)
        }
    }

    override fun setToolbar(toolbar: NavigationBar) {

        with(toolbar) {
            setCloseButtonForFragment(this@ContactUsFragment, null)
            setTitle(R.string.contact_us_fragment_title)
        }

    }

    /**
     * Stores the code the call listener compares with "other".
     */
    override fun handleCountryFound(countryCode: String) {
        progressBarDialog.dismiss()
        this.country = countryCode
    }

    /**
     * country stays null here, so a call goes to the local number.
     */
    override fun handleCountryNotFound() {
        progressBarDialog.dismiss()
    }

    override fun handlePermissionDenied() {
        progressBarDialog.dismiss()
    }

}
