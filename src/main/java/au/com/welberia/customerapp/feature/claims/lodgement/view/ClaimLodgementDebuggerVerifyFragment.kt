/*
 * Runs a claim-lodgement step request for one policy and asset, then shows the result. A
 * Koin-provided view model does the fetching. Tapping the verify button asks it for the step, and
 * the fragment observes its Loading, Error and Success states. For each state it crossfades
 * between a spinner, an error message and a web view that shows the returned downstream request. A
 * separate one-shot event from the view model opens an information dialog.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentClaimLodgeDebuggerVerifyBinding
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.crossfade
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Arguments are held in the fragment's arguments Bundle, so an instance the system recreates
 * without createInstance still has them.
 */
class ClaimLodgementDebuggerVerifyFragment : AppFragment() {
    /**
     * Read from the arguments on every access, and !! throws if the key is absent, for example on
     * an instance built without createInstance.
     */
    private val policyId: String get() = requireArguments().getString(POLICY_ID)!!
    private val assetId: String get() = requireArguments().getString(ASSET_ID)!!
    private val viewModel: ClaimLodgementDebuggerVerifyViewModel by viewModel()
    private val binding: FragmentClaimLodgeDebuggerVerifyBinding by viewBinding(FragmentClaimLodgeDebuggerVerifyBinding::bind)
    /**
     * These getters rebuild their lists from the binding each time, so they only work while the
     * view exists. allViews is the full set passed to crossfade together with each state's subset.
     */
    private val allViews: List<View> get() = run {
        listOf(
            binding.loadingSpinner,
            binding.webView,
            binding.errorMessage,
            binding.claimVerifyButton,
            binding.howToUseLink
        )
    }
    /**
     * Success shows the web view but not the error message.
     */
    private val viewsShownByDefault: List<View> get() = run {
        listOf(
            binding.claimVerifyButton,
            binding.howToUseLink,
            binding.webView
        )
    }
    /**
     * The error layout swaps the web view for the error message and keeps the button and link, so
     * the user can try again.
     */
    private val viewsShownOnError: List<View> get() = run {
        listOf(
            binding.claimVerifyButton,
            binding.howToUseLink,
            binding.errorMessage
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_claim_lodge_debugger_verify, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // Both IDs are read when the button is tapped, not when the view is created.
        binding.claimVerifyButton.setOnClickListener { viewModel.onVerifyRequested(policyId, assetId) }
        binding.howToUseLink.setOnClickListener { viewModel.onShowHowToUse() }
    }

    private fun setupObservers() {
        viewModel.claimLodgementResult.observe { state ->
            when(state) {
                is ClaimLodgementDebuggerVerifyViewerState.Loading -> {
                    showLoading()
                }
                is ClaimLodgementDebuggerVerifyViewerState.Error -> {
                    showError()
                }
                is ClaimLodgementDebuggerVerifyViewerState.Success -> {
                    // Views are switched before the content loads. Loading and Error never clear
                    // the web view, so earlier content stays in it while it is hidden.
                    showContent()
                    displaySuccessResult(state.claimLodgementStep)
                }
            }
        }
        viewModel.howToUseLink.observe { showHowToUseDialog() }
    }

    private fun displaySuccessResult(claimLodgementStep: ClaimLodgementStep) {
        // If the step has no downstream request, the web view keeps whatever it held before.
        claimLodgementStep.lodgementDownstreamRequest?.let{
            // With a text/plain MIME type, WebView shows the payload as literal text, not rendered
            // HTML, and both the base URL and the history URL are null.
            binding.webView.loadDataWithBaseURL(null, it, MIME_TYPE, ENCODING_UTF_8, null)
        }
    }

    private fun showContent() = crossfade(allViews, viewsShownByDefault)
    private fun showError() = crossfade(allViews, viewsShownOnError)
    private fun showLoading() = crossfade(allViews, binding.loadingSpinner)

    private fun showHowToUseDialog() {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(getString(R.string.claim_lodgement_debugger_verify_info_title))
            setMessage(getString(R.string.claim_lodgement_debugger_verify_info_body))
            setPositiveButton(getString(R.string.claim_lodgement_debugger_verify_info_positive_button)) { dialog, _ -> dialog.dismiss()}
        }.show()
    }

    companion object {

        /**
         * This is the only code shown that writes both argument keys.
         */
        fun createInstance(policyId: String, assetId: String) =
                ClaimLodgementDebuggerVerifyFragment().apply { arguments = bundleOf(POLICY_ID to policyId, ASSET_ID to assetId) }

        private const val POLICY_ID = "policyId"
        private const val ASSET_ID = "assetId"
        private const val MIME_TYPE = "text/plain"
        private const val ENCODING_UTF_8 = "UTF-8"
    }
}
