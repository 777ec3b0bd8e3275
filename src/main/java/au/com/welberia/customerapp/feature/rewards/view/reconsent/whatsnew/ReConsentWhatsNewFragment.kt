/*
 * Shows the rewards reconsent "what's new" announcement and switches the screen between loading,
 * error and content states as results arrive from the view model. The view model is initialised in
 * onCreate, before any view exists. The view model's live data is observed only after the view is
 * created, so each state handler touches the binding only while a view is alive. On success the
 * toolbar, title, image and item list are filled in. The continue and retry buttons send their
 * taps back to the view model.
 */
package au.com.welberia.customerapp.feature.rewards.view.reconsent.whatsnew

import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import android.os.Bundle
import android.view.View
import au.com.welberia.customerapp.databinding.FragmentReconsentWhatsNewBinding
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.reconsent.RewardsReconsentSuite
import au.com.welberia.customerapp.core.domainmodels.rewards.aem.AemAnnouncement
import au.com.welberia.customerapp.core.domainmodels.rewards.common.ApiException
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.ui.utils.imageUrlToDrawable
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import nz.co.state.R

@RewardsReconsentSuite
class ReConsentWhatsNewFragment : BaseFlowFragment<FragmentReconsentWhatsNewBinding, ReConsentWhatsNewViewModel.Listener, ReConsentWhatsNewViewModel>() {

    override val viewModel: ReConsentWhatsNewViewModel by flowViewModel()
    override val layoutId: Int = R.layout.fragment_reconsent_whats_new

    /**
     * Created once per fragment instance and kept when the view is recreated; handleSuccessState
     * attaches it to each new RecyclerView.
     */
    private val whatsNewItemsAdapter by lazy {
        ReconsentWhatsNewItemsAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not per view; the bundle lets the view model tell a
        // fresh entry from a restore.
        viewModel.onInitialise(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
    }

    private fun setupUI() {
        // LiveData replays its latest value to a new observer, so a recreated view shows the last
        // state at once without a new fetch.
        viewModel.whatsNewContent.observe(viewLifecycleOwner) {
            when (it) {
                is RewardResult.Loading -> handleLoadingState()
                is RewardResult.Success -> handleSuccessState(it.data)
                is RewardResult.Error -> handleErrorState(it.exception)
                else -> Unit
            }
        }
    }

    /**
     * Every other section is hidden so only the error view shows; its button calls onRetry, which
     * emits Loading and so brings handleLoadingState back.
     */
    private fun handleErrorState(exception: ApiException) {
        binding.loadingIndicator.hide()
        binding.toolbar.hide()
        binding.nestedScrollView.hide()
        binding.continueButtonGroup.hide()

        binding.errorView.show()
        binding.errorView.error = exception
        binding.errorView.primaryButtonListener = {
            viewModel.onRetry()
        }
    }

    /**
     * The error view is hidden here as well, so a retry from the error screen switches back to the
     * spinner.
     */
    private fun handleLoadingState() {
        binding.loadingIndicator.show()
        binding.nestedScrollView.hide()
        binding.toolbar.hide()
        binding.continueButtonGroup.hide()
        binding.errorView.hide()
    }

    private fun handleSuccessState(aemAnnouncement: AemAnnouncement) {
        binding.loadingIndicator.hide()
        binding.continueButtonGroup.show()
        binding.nestedScrollView.show()
        binding.toolbar.show()

        // The drawable comes back through the callback, which sets it as the icon background.
        imageUrlToDrawable(requireContext(), aemAnnouncement.image, {
            binding.icon.background = it
        })
        binding.toolbar.setTitle(aemAnnouncement.navigationTitle)
        binding.title.text = aemAnnouncement.title
        // The same adapter is reused, so a later success diffs the new items against those already
        // shown.
        binding.whatsNewItemsRecyclerView.adapter = whatsNewItemsAdapter
        whatsNewItemsAdapter.submitList(aemAnnouncement.items)
        // The listener is set only once content has loaded; before that the button group is
        // hidden.
        binding.continueButton.setOnClickListener { viewModel.onContinue() }
    }
}
