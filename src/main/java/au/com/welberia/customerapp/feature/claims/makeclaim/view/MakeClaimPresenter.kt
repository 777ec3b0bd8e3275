/*
 * Fills the make-claim screen's call area and policy list from data its caller passes in.
 * presentCallButtons picks one of three layouts: two action buttons plus a footer, a single action
 * button, or phone-call buttons chosen from the country and the contacts. Taps go back out through
 * the makeCall and handleAction lambdas, so the presenter never dials or runs an action itself.
 * presentPlaceholders and presentPolicies swap the recycler view between the loading adapter and
 * the policy adapter. Every view access goes through the nullable binding, so after releaseBinding
 * each present call does nothing.
 */
package au.com.welberia.customerapp.feature.claims.makeclaim.view

import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.visible
import au.com.welberia.customerapp.databinding.FragmentMakeClaimContentsViewBinding
import androidx.core.view.isVisible
import au.com.welberia.android.components.alertbox.AlertBox
import au.com.welberia.android.components.button.HeroPrimaryButton
import au.com.welberia.android.components.button.HeroSecondaryButton
import au.com.welberia.android.components.typography.AppTextView
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.claims.MakeClaimSuite
import au.com.welberia.customerapp.common.util.isBrandLocal
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.claim.ClaimPolicy
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contact
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.Contacts
import au.com.welberia.customerapp.feature.policy.common.view.PoliciesPlaceholdersAdapter
import nz.co.state.R

/**
 * The binding is a nullable var so releaseBinding can drop it while the adapters and lambdas stay
 * in place.
 */
@MakeClaimSuite
class MakeClaimPresenter(
    val adapter: MakeClaimsAdapter,
    private val loadingAdapter: PoliciesPlaceholdersAdapter,
    private val makeCall: (Contact) -> Unit,
    private val handleAction: (Action) -> Unit,
    private var binding: FragmentMakeClaimContentsViewBinding?
) {

    /**
     * Single-action layout: hides the footer, the alert and the secondary button, shows the
     * no-number message, and makes the primary button run the given action with that action's
     * label.
     */
    private fun setupCallContact(
        callMessageTextView: ExtraSmallBodyTextView,
        callMessageAlertView: AlertBox,
        secButton: HeroSecondaryButton,
        primButton: HeroPrimaryButton,
        footerView: AppTextView,
        action: Action,
        isEmpty: Boolean
    ) {
        footerView.gone()
        callMessageAlertView.gone()
        callMessageTextView.setText(R.string.make_claim_fragment_message_without_phone_number)

        primButton.setOnClickListener {
            handleAction(action)
        }
        primButton.text = action.text

        callMessageTextView.visible()
        primButton.visible()
        secButton.gone()
    }

    /**
     * Phone layout chosen by country. Null shows both buttons: overseas on the secondary and local
     * on the primary. An "au" or "nz" country the brand treats as local shows the local number.
     * Any other value, or a brand that is not local to that country, shows the overseas number.
     */
    private fun setupCallContact(
        country: String?,
        callMessageTextView: ExtraSmallBodyTextView,
        callMessageAlertView: AlertBox,
        footerView: AppTextView,
        secButton: HeroSecondaryButton,
        contacts: Contacts,
        primButton: HeroPrimaryButton
    ) {
        callMessageTextView.visible()
        callMessageAlertView.gone()
        footerView.gone()
        // With no country, both numbers are offered. The !! sits inside the click lambdas, so a
        // missing number only throws NullPointerException when that button is tapped.
        if (country == null) {
            callMessageTextView.setText(R.string.make_claim_fragment_message_without_phone_number)
            secButton.isVisible = true
            secButton.setText(R.string.make_claim_fragment_call_button_overseas)
            secButton.setOnClickListener {
                makeCall(contacts.overseasPhoneNumber!!)
            }
            secButton.isVisible = true
            primButton.setText(R.string.make_claim_fragment_call_button_in_au)
            primButton.setOnClickListener {
                makeCall(contacts.localPhoneNumber!!)
            }
        } else if (country == "au" || country == "nz") {
            val context = callMessageTextView.context
            // For example, country "nz" with isBrandLocal false goes to the overseas number even
            // though "nz" passed the check above.
            if (!context.isBrandLocal(country)) {
                showOverseasNumber(callMessageTextView, primButton, secButton, contacts)
            } else {
                // Unlike the null-country branch, this !! and the one on contact below run at
                // once, so a missing local number throws while the layout is being built.
                val localPhoneNumber = contacts.localPhoneNumber!!
                // The with-number message is a format string, and the number's contact text fills
                // its placeholder.
                callMessageTextView.text = String.format(
                    callMessageTextView.context.resources.getString(
                        R.string.make_claim_fragment_message_with_phone_number
                    ),
                    localPhoneNumber.contact!!
                )
                secButton.gone()
                primButton.visible()
                primButton.setText(R.string.make_claim_fragment_call_button)
                primButton.setOnClickListener {
                    makeCall(localPhoneNumber)
                }
            }
        } else {
            showOverseasNumber(callMessageTextView, primButton, secButton, contacts)
        }
    }

    /**
     * Two-action layout: the primary button lodges online, the secondary button runs the contact
     * action, and the footer is shown while both message views are hidden.
     */
    private fun setupCallContactNzCoexist(
        callMessageTextView: ExtraSmallBodyTextView,
        callMessageAlertView: AlertBox,
        secButton: HeroSecondaryButton,
        primButton: HeroPrimaryButton,
        footerView: AppTextView,
        contactAction: Action,
        lodgeClaimOnlineAction: Action
    ) {
        callMessageAlertView.gone()
        callMessageTextView.gone()
        footerView.visible()
        primButton.visible()
        primButton.setOnClickListener {
            handleAction(lodgeClaimOnlineAction)
        }
        primButton.text = lodgeClaimOnlineAction.text

        secButton.visible()
        secButton.setOnClickListener {
            handleAction(contactAction)
        }
        secButton.text = contactAction.text
    }

    /**
     * Shows the overseas number in the message and wires the only visible button to call it. It
     * throws right away if the overseas number or its contact text is null.
     */
    private fun showOverseasNumber(
        callMessageTextView: ExtraSmallBodyTextView,
        primButton: HeroPrimaryButton,
        secButton: HeroSecondaryButton,
        contacts: Contacts
    ) {
        val overseasPhoneNumber = contacts.overseasPhoneNumber!!
        callMessageTextView.text = String.format(
            callMessageTextView.context.resources.getString(
                R.string.make_claim_fragment_message_with_phone_number
            ),
            overseasPhoneNumber.contact!!
        )
        secButton.gone()
        primButton.visible()
        primButton.setText(R.string.make_claim_fragment_call_button)
        primButton.setOnClickListener {
            makeCall(overseasPhoneNumber)
        }
    }

    /**
     * Precedence: a contact action with both footer and lodge action gives the two-action layout.
     * A contact action alone gives the single-action layout. With no contact action, country and
     * contacts decide. The footer Field's content is never read; its presence only selects a
     * layout.
     */
    fun presentCallButtons(
        contacts: Contacts,
        country: String?,
        contactAction: Action? = null,
        lodgeClaimOnlineAction: Action? = null,
        footer: Field? = null,
        isEmpty: Boolean
    ) {
        // When the binding has been released the whole call is skipped, so no stale views are
        // touched.
        binding?.let {
            val primButton = it.primaryButton
            val secButton = it.secondaryButton
            val footerView = it.footerMessage
            val callMessageAlertView = it.callMessageAlert
            val callMessageTextView = it.callMessage
            if (null != contactAction) {
                if (null != footer && null != lodgeClaimOnlineAction) {
                    setupCallContactNzCoexist(
                        callMessageTextView,
                        callMessageAlertView,
                        secButton,
                        primButton,
                        footerView,
                        contactAction,
                        lodgeClaimOnlineAction
                    )
                } else {
                    setupCallContact(
                        callMessageTextView,
                        callMessageAlertView,
                        secButton,
                        primButton,
                        footerView,
                        contactAction,
                        isEmpty
                    )
                }
            } else {
                setupCallContact(
                    country,
                    callMessageTextView,
                    callMessageAlertView,
                    footerView,
                    secButton,
                    contacts,
                    primButton
                )
            }
        }
    }

    /**
     * The loading adapter's data does not change, so notifyDataSetChanged is called to make it
     * redraw after being reattached.
     */
    fun presentPlaceholders() {
        binding?.recyclerView?.adapter = loadingAdapter
        loadingAdapter.notifyDataSetChanged()
    }

    /**
     * The recycler view goes back to the policy adapter before the new list is handed to it.
     */
    fun presentPolicies(claimPoliciesList: List<ClaimPolicy>) {
        binding?.recyclerView?.adapter = adapter
        adapter.submitList(claimPoliciesList)
    }

    /**
     * After this, every present method is a no-op, and the presenter holds no views.
     */
    fun releaseBinding() {
        binding = null
    }
}
