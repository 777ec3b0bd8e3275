/*
 * Shows a policy's saved claim lodgement data in an expandable list, grouped by screen.
 * onViewCreated registers the state observer and then asks the ViewModel to load. Each posted
 * state crossfades between the spinner, the list and the empty message, and Success also rebuilds
 * the list adapter from the map. The policy id comes from the arguments that createInstance sets,
 * so the fragment must be created through it.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentClaimLodgeDebuggerSavedDataViewerBinding
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementScreenKey
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClaimLodgementDebuggerSavedDataViewerFragment : AppFragment() {

    /**
     * This is read from the arguments on every access. requireArguments throws if there are no
     * arguments, and the double-bang throws if they hold no policyId string.
     */
    private val policyId: String get() = requireArguments().getString(POLICY_ID)!!

    private val binding by viewBinding(FragmentClaimLodgeDebuggerSavedDataViewerBinding::bind)

    private val viewModel by viewModel<ClaimLodgementDebuggerSavedDataViewerViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_claim_lodge_debugger_saved_data_viewer,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before the load is requested, so states from this load go to
        // an existing observer.
        setupObservers()
        viewModel.onViewCreated(policyId)
    }

    private fun displayContent(
        claimLodgementStorageData: Map<ClaimLodgementScreenKey, Map<String, String>>
    ) {
        val listView = binding.listView
        // Each screen's saved fields become a list of (name, value) pairs for its group
        val children = claimLodgementStorageData.map { (screenKey, fields) ->
            screenKey to fields.map { (name, value) -> name to value }.toList()
        }.toMap()
        // The groups are the same keys used for children, in the map's iteration order. For
        // example, two saved screens give two groups, each holding its own name and value pairs.
        val groups = claimLodgementStorageData.keys.toList()
        listView.setAdapter(
            ClaimLodgementStorageExpandableListView(
                requireContext(),
                groups,
                children
            )
        )
    }

    private fun showLoading() {
        // Each show helper passes the same three views to crossfade with a different target, so
        // the three helpers differ only in which view they name.
        binding.apply { crossfade(listOf(loadingSpinner, listView, emptyMessage), loadingSpinner) }
    }

    private fun showEmptyMessage() {
        binding.apply {
            crossfade(
                listOf(loadingSpinner, listView, emptyMessage),
                emptyMessage
            )
        }
    }

    private fun showContent() {
        binding.apply { crossfade(listOf(loadingSpinner, listView, emptyMessage), listView) }
    }

    private fun setupObservers() {
        observe(viewModel.claimLodgementSavedData) { state ->
            when (state) {
                is ClaimLodgementDebuggerStorageViewerState.Loading -> {
                    // The ViewModel's onViewCreated never posts Loading, so that call never leads
                    // to this branch.
                    showLoading()
                }

                is ClaimLodgementDebuggerStorageViewerState.Success -> {
                    // The list is switched to before its adapter is replaced, and both steps
                    // happen within one observer callback.
                    showContent()
                    displayContent(state.claimLodgementData)
                }

                is ClaimLodgementDebuggerStorageViewerState.Empty -> {
                    showEmptyMessage()
                }
            }
        }
    }

    companion object {
        private const val POLICY_ID = "policyId"

        /**
         * The policy id goes in the arguments, so it is kept in their Bundle when the fragment is
         * recreated.
         */
        fun createInstance(policyId: String): ClaimLodgementDebuggerSavedDataViewerFragment {
            return ClaimLodgementDebuggerSavedDataViewerFragment().apply { arguments = bundleOf(POLICY_ID to policyId) }
        }
    }
}
