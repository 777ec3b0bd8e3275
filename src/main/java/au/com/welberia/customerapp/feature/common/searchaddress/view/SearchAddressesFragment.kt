/*
 * Runs an address search screen. Text typed in the navigation bar's search field goes to the view
 * model, and the fragment renders the view model's progress, clear-icon, result list and not-found
 * action. Tapping a result pushes it into a shared result sink and then navigates up. The view
 * model is built from navigation arguments. On view creation, observers and the search field are
 * set up before the filter is assigned.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.navArgs
import au.com.welberia.android.components.content.ActionView
import au.com.welberia.customerapp.common.framework.action.domain.AppAction
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.databinding.FragmentSearchAddressesBinding
import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address
import au.com.welberia.customerapp.feature.common.searchaddress.view.resulthandler.AddressResultSink
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import au.com.welberia.customerapp.util.show
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchAddressesFragment : AppFragment() {

    // The fragment-scoped adapter lets go of each destroyed view's list, so it does not keep that
    // view alive.
    private val binding: FragmentSearchAddressesBinding by viewBinding(FragmentSearchAddressesBinding::bind) {
        it?.postalAddressRecyclerView?.adapter = null
    }
    private val navArgs: SearchAddressesFragmentArgs by navArgs()
    /**
     * Built lazily on first access, with three navigation arguments handed to the Koin definition
     * as positional parameters.
     */
    private val viewModel: SearchAddressViewModel by viewModel {
        parametersOf(
            navArgs.addressNotFoundAction,
            navArgs.searchAddressType,
            navArgs.displayTracking
        )
    }
    /**
     * Created once per fragment, so it survives view recreation and is reattached to each new view
     * in onViewCreated; row taps call onAddressSelected.
     */
    private val adapter: SearchAddressesAdapter = SearchAddressesAdapter(::onAddressSelected)
    private val addressResultSink: AddressResultSink by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_search_addresses, container, false)

    override fun onResume() {
        super.onResume()
        val navigationBar = binding.navigationBar
        val currentActivity: Activity? = activity
        // If the fragment has no activity, neither focus nor keyboard is requested.
        if (currentActivity != null) {
            // Focus the search field and bring up the keyboard
            val navigationBarBinding = navigationBar.binding
            navigationBarBinding.navigationbarEdittext.requestFocusFromTouch()
            val inputMethodManager =
                currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // A failed cast leaves the manager null, and the keyboard request is skipped.
            inputMethodManager?.showSoftInput(navigationBarBinding.navigationbarEdittext, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding callback clears the adapter when a view is destroyed, so it has to be set
        // again on every new view.
        binding.postalAddressRecyclerView.adapter = adapter
        viewModel.onViewCreated()
        initObservers()
        setupNavigationBar()
        setFilter()
    }

    private fun displayAction(action: Action) {
        binding.actionView.apply {
            setActionText(action.text)
            setOnActionListener { handleAction(AppAction(action)) }
            show()
        }
    }

    private fun initObservers() {
        with(viewModel) {
            observeNonNull(showProgress, ::handleProgressBar)
            observeNonNull(showClearIcon, ::setClearIcon)
            observe(addresses, adapter::submitList)
            observe(notFoundAction, ::setAddressNotFoundAction)
        }
    }

    private fun onAddressSelected(postalAddress: Address) {
        // The result is pushed before navigating up, so the sink already holds it when the
        // previous screen returns; if the activity is not a NavigatorById, no navigation happens.
        addressResultSink.pushResult(postalAddress)
        (activity as? NavigatorById)?.navigateUp()
    }

    /**
     * Sets the text and click action for the [ActionView]
     */
    private fun setAddressNotFoundAction(appAction: AppAction) {
        binding.actionView.apply {
            // The listener set on the next lines replaces the one displayAction installs, so a tap
            // handles the given appAction itself rather than a new AppAction wrapping its action.
            displayAction(appAction.action)
            setActionText(appAction.action.text)
            setOnActionListener { handleAction(appAction) }
            show()
        }
    }

    private fun setClearIcon(shouldUpdate: Boolean) = with(binding.navigationBar) {
        if (shouldUpdate) {
            // Setting null text goes through the search callback, which turns it into an empty
            // query.
            setCloseButtonAction { this.binding.navigationbarEdittext.setText(null) }
        } else {
            hideCloseButton()
        }
    }

    private fun setFilter() {
        viewModel.filter = SearchAddressFilter.safeValueOf(navArgs.searchFilter)
    }

    private fun setupNavigationBar() = with(binding.navigationBar) {
        setTitle(null)
        setBackButtonForActivity(requireActivity())
        // Each text change runs a search; null text becomes "", so a cleared field searches with
        // an empty string.
        showSearchField(
            hint = resources.getString(R.string.document_delivery_method_search_address_hint),
            callback = { viewModel.searchAddresses(it?.toString().orEmpty()) }
        )
        // Prefills the field only when a default address was passed.
        navArgs.defaultAddress?.let { address -> setEditTextValue(address) }
    }

    /**
     * Both views go to crossfade and the second argument picks the visible one: true shows
     * loadingSpinner, false shows the result list.
     */
    private fun handleProgressBar(show: Boolean) {
        with(binding) {
            if (show) {
                crossfade(
                    listOf(postalAddressRecyclerView, loadingSpinner),
                    loadingSpinner
                )
            } else {
                crossfade(
                    listOf(postalAddressRecyclerView, loadingSpinner),
                    postalAddressRecyclerView
                )
            }
        }
    }

}
