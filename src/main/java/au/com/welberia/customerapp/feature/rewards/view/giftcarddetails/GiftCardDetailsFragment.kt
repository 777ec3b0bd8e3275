/*
 * Shows one gift card from GiftCardDetailViewModel and runs its archive flow: a prompt, then
 * either success or an error. onViewCreated wires the back button, both archive actions, the error
 * view's two buttons and pull to refresh to numbered callback objects. It observes eight LiveData
 * streams, indexed from 0 for giftCardDetails to 7 for showLoadingOverlay, and calls onInitialise
 * only after all of them are registered. The companion's static handlers each take the fragment as
 * their first argument and change its binding or call its viewModel.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.giftcards.GiftCardsRedeemedSuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.core.domainmodels.rewards.giftcards.GiftCardDetails
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.toUIModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.state.R

/** A gift card's details: its code, the supplier's colour in the toolbar, and archiving the card. */
@GiftCardsRedeemedSuite
class GiftCardDetailsFragment : Fragment(R.layout.fragment_gift_card_details) {

    internal val binding by viewBinding(GiftCardDetailsFragmentBinding2)

    /**
     * With LazyThreadSafetyMode.NONE the first access is not synchronised, so the view model must
     * only be reached from one thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        GiftCardDetailsFragmentViewModelFactory(this, null, GiftCardDetailsFragmentViewModelOwner(this))() as GiftCardDetailViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding follows the view's lifecycle, so its LiveData expressions stop with the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navigationBar.setBackButtonForFragment(this) { GiftCardDetailsNoArgCallback(this, 0)() }
        binding.contentBinding.topAction.setOnClickListener(GiftCardDetailsClickListener(this, 0))
        binding.contentBinding.actionViewBottom.setOnClickListener(GiftCardDetailsClickListener(this, 1))
        binding.errorView.primaryButtonListener = { GiftCardDetailsNoArgCallback(this, 1)() }
        binding.errorView.secondaryButtonListener = { GiftCardDetailsNoArgCallback(this, 2)() }
        binding.contentBinding.refreshLayout.setOnRefreshListener { GiftCardDetailsNoArgCallback(this, 3)() }
        val observe = { data: androidx.lifecycle.LiveData<*>, index: Int ->
            data.observe(viewLifecycleOwner, GiftCardDetailsFragmentObserver { GiftCardDetailsResultCallback(this, index).invoke(it) })
        }
        observe(viewModel.giftCardDetails, 0)
        observe(viewModel.showToolbar, 1)
        observe(viewModel.toolbarDetails, 2)
        observe(viewModel.showArchivePrompt, 3)
        observe(viewModel.showArchiveSuccess, 4)
        observe(viewModel.returnToGiftCards, 5)
        observe(viewModel.showArchiveGiftCardError, 6)
        observe(viewModel.showLoadingOverlay, 7)
        // Called last, so the first values it publishes find every observer in place.
        viewModel.onInitialise(savedInstanceState)
    }

    companion object {
        /**
         * onFirstViewClick and onSecondViewClick do the same thing: both start archiving through
         * onArchiveGiftCard.
         */
        @JvmStatic
        fun onFirstViewClick(fragment: GiftCardDetailsFragment, view: View) = fragment.viewModel.onArchiveGiftCard()

        @JvmStatic
        fun onSecondViewClick(fragment: GiftCardDetailsFragment, view: View) = fragment.viewModel.onArchiveGiftCard()

        @JvmStatic
        fun onThirdViewClick(fragment: GiftCardDetailsFragment, view: View) = fragment.viewModel.onRetry()

        /**
         * onFirstDialogClick continues the archive and onSecondDialogClick cancels it; dialog and
         * which are not used.
         */
        @JvmStatic
        fun onFirstDialogClick(fragment: GiftCardDetailsFragment, dialog: android.content.DialogInterface, which: Int) =
            fragment.viewModel.onArchiveContinue()

        @JvmStatic
        fun onSecondDialogClick(fragment: GiftCardDetailsFragment, dialog: android.content.DialogInterface, which: Int) =
            fragment.viewModel.onArchiveCancel()

        @JvmStatic
        fun provideFirstValue(fragment: GiftCardDetailsFragment) {
            // popBackStack returns false when there is nothing to pop, for example when this is
            // the first screen of the graph; the whole activity is then finished instead.
            if (!fragment.findNavController().popBackStack()) fragment.requireActivity().finish()
        }

        @JvmStatic
        fun provideSecondValue(fragment: GiftCardDetailsFragment) = fragment.viewModel.onRetry()

        @JvmStatic
        fun provideThirdValue(fragment: GiftCardDetailsFragment) = provideFirstValue(fragment)

        @JvmStatic
        fun provideFourthValue(fragment: GiftCardDetailsFragment) = fragment.viewModel.fetchCardDetails()

        @JvmStatic
        fun onRewardResult(fragment: GiftCardDetailsFragment, result: RewardResult<*>) {
            // Example: Loading shows the spinner, hides the error view and makes the content
            // INVISIBLE. An Error shows the error view with its exception. A Success shows the
            // content with the card mapped through toUIModel. INVISIBLE, unlike GONE, keeps the
            // content's space in the layout.
            with(fragment.binding) {
                contentBinding.refreshLayout.isRefreshing = result is RewardResult.Loading
                errorView.visibility = if (result is RewardResult.Error) View.VISIBLE else View.GONE
                contentBinding.root.visibility = if (result is RewardResult.Success) View.VISIBLE else View.INVISIBLE
                // A Success must carry GiftCardDetails for this cast; Loading and Empty only
                // change visibility.
                when (result) {
                    is RewardResult.Success -> contentBinding.giftCardDetails = (result.data as GiftCardDetails).toUIModel()
                    is RewardResult.Error -> errorView.error = result.exception
                    else -> Unit
                }
                // Pushes the new values into the content binding's expressions.
                contentBinding.invalidateAll()
            }
        }

        @JvmStatic
        fun onFirstFlagChanged(fragment: GiftCardDetailsFragment, show: Boolean) {
            fragment.binding.navigationBar.visibility = if (show) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun updateToolbar(fragment: GiftCardDetailsFragment, toolbar: ToolbarDetails) {
            fragment.binding.navigationBar.title = toolbar.title
            // toolbar.color is applied as a colour int, not a resource id.
            fragment.binding.navigationBar.setBackgroundColor(toolbar.color)
        }

        @JvmStatic
        fun onFirstEvent(fragment: GiftCardDetailsFragment, unit: Unit) {
            // The prompt's answers go through GiftCardDetailsDialogClickListener, with 0 for
            // continue and 1 for cancel.
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.rewards_gift_card_archive_title)
                .setMessage(R.string.rewards_gift_card_archive_message)
                .setPositiveButton(R.string.rewards_gift_card_archive_continue, GiftCardDetailsDialogClickListener(fragment, 0))
                .setNegativeButton(R.string.rewards_gift_card_archive_cancel, GiftCardDetailsDialogClickListener(fragment, 1))
                .show()
        }

        @JvmStatic
        fun onSecondEvent(fragment: GiftCardDetailsFragment, unit: Unit) {
            // Both navigations use actions from the details destination: this one leads to the
            // archive success screen, and onThirdEvent leads back to the active gift cards.
            fragment.findNavController().navigate(GiftCardDetailsFragmentDirections.navActionGiftCardDetailsToArchiveSuccess())
        }

        @JvmStatic
        fun onThirdEvent(fragment: GiftCardDetailsFragment, unit: Unit) {
            fragment.findNavController().navigate(GiftCardDetailsFragmentDirections.navActionGiftCardDetailsToActiveGiftCards())
        }

        @JvmStatic
        fun onSecondFlagChanged(fragment: GiftCardDetailsFragment, show: Boolean) {
            fragment.binding.contentBinding.alertBox.visibility = if (show) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun onThirdFlagChanged(fragment: GiftCardDetailsFragment, show: Boolean) {
            // Drives the same refresh spinner that onRewardResult sets, so whichever runs last
            // wins.
            fragment.binding.contentBinding.refreshLayout.isRefreshing = show
        }
    }
}
