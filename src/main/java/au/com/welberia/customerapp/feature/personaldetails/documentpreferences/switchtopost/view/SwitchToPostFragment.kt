/*
 * Shows the switch-to-post screen: a title, a list of the customer's addresses and an optional
 * styled alert, with three buttons whose taps go straight to SwitchToPostViewModel. Koin builds
 * the view model lazily from the navigation arguments existingEmail, groupId and revision.
 * onCreateView must bind every view field before onViewCreated sets up the toolbar, adapter and
 * click listeners and subscribes to the view model's LiveData. Only after those observers exist is
 * viewModel.onViewCreated() called, so anything it emits reaches views that are already bound.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.switchtopost.view

import au.com.welberia.customerapp.util.show
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.android.components.alertbox.AlertBox
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.DocumentPreferencesSuite
import au.com.welberia.customerapp.core.datamodels.alert.Alert
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.customer.CustomerAddresses
import au.com.welberia.customerapp.feature.personaldetails.common.view.AddressesAdapter
import au.com.welberia.customerapp.ui.NavigationFragmentBase
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@DocumentPreferencesSuite
class SwitchToPostFragment : NavigationFragmentBase() {

    private val args: SwitchToPostFragmentArgs by navArgs()
    /**
     * The view model is resolved on first access. parametersOf passes the arguments by position,
     * so the view model's injected parameters must keep this same order.
     */
    private val viewModel: SwitchToPostViewModel by viewModel {
        parametersOf(args.existingEmail, args.groupId, args.revision)
    }
    /**
     * Created with the fragment rather than with its view, so it survives view recreation;
     * setupAddressesList attaches it to each newly inflated RecyclerView.
     */
    private val addressesAdapter = AddressesAdapter()

    /**
     * These are bound in onCreateView, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var alertBox: AlertBox
    private lateinit var addressesRecyclerView: RecyclerView
    private lateinit var titleTextView: TextView
    private lateinit var multiplePolicyHoldersQuestionButton: View
    private lateinit var submitButton: View
    private lateinit var cancelButton: View

    private fun onAddressInfoReceived(customerAddresses: CustomerAddresses) {
        addressesAdapter.setAddresses(customerAddresses.addresses)
    }

    private fun setupAddressesList() {
        addressesRecyclerView.adapter = addressesAdapter
    }

    /**
     * Maps the alert level to an AlertBox style. Any other level keeps the box's current style,
     * but the title is still set and the box is still shown.
     */
    private fun setupAlert(alert: Alert) {
        when (alert.alertLevel) {
            AlertLevel.Danger -> alertBox.setStyle(R.style.AlertBox_Normal_Danger)
            AlertLevel.Warning -> alertBox.setStyle(R.style.AlertBox_Normal_Warning)
            AlertLevel.Info -> alertBox.setStyle(R.style.AlertBox_Normal_Info)
            else -> Unit
        }

        alertBox.setTitle(alert.alertMessage)
        alertBox.show()
    }

    private fun setupButtonClickListeners() {
        multiplePolicyHoldersQuestionButton.setOnClickListener { viewModel.onMultiplePolicyHoldersQuestion() }
        submitButton.setOnClickListener { viewModel.onSubmitPressed() }
        cancelButton.setOnClickListener { viewModel.onCancelPressed() }
    }

    private fun setupToolbar() {
        // toolbar is inherited from NavigationFragmentBase and assigned in onCreateView, so this
        // works only after the layout is inflated.
        toolbar.setTitle(R.string.documents_delivery_method_title)
        toolbar.setBackButtonForFragment(this, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(R.layout.fragment_switch_to_post, container, false)
        // requireViewById throws if the id is absent, so a layout missing any of these views fails
        // here at creation instead of on a later click or update.
        toolbar = layout.requireViewById<NavigationBar>(R.id.fixed_navigationbar_view)
        alertBox = layout.requireViewById(R.id.switch_to_post_alert)
        addressesRecyclerView = layout.requireViewById(R.id.switch_to_post_addresses)
        titleTextView = layout.requireViewById(R.id.switch_to_post_title)
        multiplePolicyHoldersQuestionButton = layout.requireViewById(R.id.switch_to_post_multiple_policy_holders)
        submitButton = layout.requireViewById(R.id.switch_to_post_update_button)
        cancelButton = layout.requireViewById(R.id.switch_to_post_cancel_button)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupAddressesList()
        setupButtonClickListeners()
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, and
        // the next onViewCreated registers them again against the new views.
        viewModel.showSpinner.observe(viewLifecycleOwner) { isShowingSpinner ->
            handleSpinner(isShowingSpinner)
        }
        viewModel.titleResId.observe(viewLifecycleOwner) { titleText -> titleTextView.setText(titleText) }
        viewModel.customerAddresses.observe(viewLifecycleOwner) { addresses -> onAddressInfoReceived(addresses) }
        viewModel.documentDeliveryMethodAlert.observe(viewLifecycleOwner) { alert -> setupAlert(alert) }
        viewModel.onViewCreated()
    }
}
