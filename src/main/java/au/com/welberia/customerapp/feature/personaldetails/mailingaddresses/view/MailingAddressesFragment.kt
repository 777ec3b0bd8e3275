/*
 * Shows a customer's mailing addresses for the group id passed in the navigation arguments, with a
 * title, body text and one action button. The view model is built from that group id and sends
 * spinner state, string resources and address data through LiveData. onViewCreated attaches
 * observers for all of these before it calls the view model's onViewCreated, and every resume also
 * calls onViewReady. The address data fills the list adapter and sets which action the button and
 * call-us text carry. A tap on the button passes that action to handleAction wrapped in an
 * AppAction.
 */
package au.com.welberia.customerapp.feature.personaldetails.mailingaddresses.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.common.automation.annotations.testsuites.personaldetails.MailingAddressesSuite
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.customer.CustomerAddresses
import au.com.welberia.customerapp.databinding.FragmentMailingAddressesBinding
import au.com.welberia.customerapp.feature.personaldetails.common.view.AddressesAdapter
import au.com.welberia.customerapp.ui.NavigationFragmentBase
import au.com.welberia.customerapp.util.show
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@MailingAddressesSuite
class MailingAddressesFragment : NavigationFragmentBase() {

    private val args: MailingAddressesFragmentArgs by navArgs()
    /**
     * Created lazily on first access, so the args are read from the fragment arguments only at
     * that point; the group id is handed to Koin as the view model's constructor parameter.
     */
    private val viewModel: MailingAddressesViewModel by viewModel { parametersOf(args.groupId) }

    /**
     * One adapter instance lives as long as the fragment; it is attached to the list in
     * onViewCreated and refilled on every customerAddresses emission.
     */
    private val addressesAdapter = AddressesAdapter()
    private val binding by viewBinding(FragmentMailingAddressesBinding::bind)

    override fun handleBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_mailing_addresses, container, false)

    override fun onResume() {
        // Runs before super.onResume, and on every resume rather than only the first.
        viewModel.onViewReady()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setCloseButtonForFragment(this, null)
        setupAddressesList()
        with(viewModel) {
            // The observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed even though the fragment itself may live on.
            showSpinner.observe(viewLifecycleOwner) { handleSpinner(it) }
            titleResId.observe(viewLifecycleOwner) { setupTitle(it) }
            descriptionResId.observe(viewLifecycleOwner) { setupMailingAddressBody(it) }
            customerAddresses.observe(viewLifecycleOwner) { onAddressInfoReceived(it) }
            onViewCreated()
        }
    }

    private fun onAddressInfoReceived(customerAddresses: CustomerAddresses) {
        addressesAdapter.setAddresses(customerAddresses.addresses)
        // The edit setup runs before the call-us setup and both write the same button, so when
        // both actions are non-null the call-us text and click handler are the ones left.
        setupEditButton(customerAddresses.editAddressesAction)
        setupCallUsButton(customerAddresses.mailingAddressesAction)
    }

    private fun setupAddressesList() {
        binding.mailingAddressesAddresses.setAdapter(addressesAdapter)
    }

    private fun setupCallUsButton(callUsAction: Action?) {
        // A null action leaves the call-us text and the button as they are; nothing is hidden
        // here.
        callUsAction?.let {
            binding.mailingAddressesCallUsText.show()
            binding.mailingAddressesCallUsText.text = it.message?.text

            binding.mailingAddressesEditButton.show()
            binding.mailingAddressesEditButton.text = it.text
            binding.mailingAddressesEditButton.setOnClickListener { handleAction(AppAction(callUsAction)) }
        }
    }

    private fun setupEditButton(editAction: Action?) {
        editAction?.let {
            binding.mailingAddressesEditButton.show()
            binding.mailingAddressesEditButton.text = it.text
            binding.mailingAddressesEditButton.setOnClickListener {
                // The view model is told about the tap before the action is dispatched.
                viewModel.onEditPressed()
                handleAction(
                    AppAction(action = editAction)
                )
            }
        }
    }

    private fun setupMailingAddressBody(@StringRes descriptionResId: Int) {
        binding.mailingAddressesBody.setText(descriptionResId)
    }

    private fun setupTitle(@StringRes titleResId: Int) {
        toolbar.setTitle(titleResId)
        binding.mailingAddressesTitle.setText(titleResId)
    }
}
