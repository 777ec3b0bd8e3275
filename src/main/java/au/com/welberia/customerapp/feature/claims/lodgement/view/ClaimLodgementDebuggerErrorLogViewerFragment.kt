/*
 * Shows the claim lodgement error log as one styled text row per logged message. After the view is
 * created, it registers the state observer and then calls viewModel.onViewCreated, so the observer
 * is in place before the view model starts producing states. Each state crossfades to one of three
 * views: the loading spinner, the error log container or the empty message. A Success state also
 * fills the container with rows built from its items.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import au.com.welberia.android.components.typography.Caption1TextView
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentClaimLodgeDebuggerApiErrorViewerBinding
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementErrorLogItem
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import dimensions.dpToPx
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClaimLodgementDebuggerErrorLogViewerFragment : AppFragment() {

    companion object {
        fun createInstance(): ClaimLodgementDebuggerErrorLogViewerFragment =
            ClaimLodgementDebuggerErrorLogViewerFragment()
    }

    /**
     * The view model is obtained through Koin's viewModel delegate and resolved lazily on first
     * use.
     */
    private val viewModel by viewModel<ClaimLodgementDebuggerErrorLogViewerViewModel>()

    /**
     * The binding is built from the fragment's view, so it is only usable between onCreateView and
     * the view's destruction.
     */
    private val binding by viewBinding(FragmentClaimLodgeDebuggerApiErrorViewerBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_claim_lodge_debugger_api_error_viewer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        viewModel.onViewCreated()
    }

    private fun setupObservers() {
        observe(viewModel.claimLodgementErrorLog) {
            onViewStateChanged(it)
        }
    }

    private fun onViewStateChanged(state: ClaimLodgementDebuggerErrorLogViewerState) {
        when (state) {
            is ClaimLodgementDebuggerErrorLogViewerState.Loading -> showLoading()
            is ClaimLodgementDebuggerErrorLogViewerState.Success -> {
                // The container is faded in before its rows are added, so the rows appear inside
                // the already-visible log.
                showContent()
                displayContent(state.claimLodgementData)
            }
            is ClaimLodgementDebuggerErrorLogViewerState.Empty -> showEmptyMessage()
        }
    }

    private fun displayContent(errorLogMessages: List<ClaimLodgementErrorLogItem>) {
        // addView appends and nothing clears the container first, so a second Success state adds
        // its rows after those already shown.
        errorLogMessages.forEach { item ->
            binding.errorLog.addView(Caption1TextView(requireContext()).apply {
                text = item.message
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.claim_lodgement_debugger_item_background_key))
                // dpToPx turns 8dp into pixels for the current screen density, and that value pads
                // all four sides equally.
                val padding = resources.dpToPx(8.0f)
                setPadding(padding, padding, padding, padding)
            })
        }
    }

    /**
     * showContent, showEmptyMessage and showLoading pass the same three views and differ only in
     * the view chosen to crossfade into.
     */
    private fun showContent() {
        listOf(
            binding.loadingSpinner,
            binding.errorLog,
            binding.emptyMessage
        ).crossfade(
            binding.errorLog
        )
    }

    private fun showEmptyMessage() {
        listOf(
            binding.loadingSpinner,
            binding.errorLog,
            binding.emptyMessage
        ).crossfade(
            binding.emptyMessage
        )
    }

    private fun showLoading() {
        listOf(
            binding.loadingSpinner,
            binding.errorLog,
            binding.emptyMessage
        ).crossfade(
            binding.loadingSpinner
        )
    }
}
