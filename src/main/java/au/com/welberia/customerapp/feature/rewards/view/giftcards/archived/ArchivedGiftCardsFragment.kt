/*
 * Shows the archived gift cards tab inside GiftCardsFragment and lets the user restore a card
 * after confirming in a dialog. Its own view model supplies the list, a request to switch to the
 * active tab, a card to prompt for and the restore progress. The activity-scoped
 * GiftCardsViewModel carries the tab switch to the parent. A restore goes from showRestorePrompt
 * to the dialog in handleGiftCard, then to onRestoreContinue or onRestoreCancel on the view model.
 * Its progress comes back through giftCardRestore and drives the refresh spinner.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards.archived

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.giftcards.GiftCardsRedeemedSuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCard
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsFragment
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsTab
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsViewModel
import au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter.GiftCardsListAdapter
import au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter.GiftCardsRecyclerItemDecoration
import au.com.welberia.customerapp.feature.rewards.view.giftcards.adapter.UiGiftCardListItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nz.co.state.R

/** The archived gift cards tab: the list, pull to refresh, and restoring a card after a prompt. */
@GiftCardsRedeemedSuite
class ArchivedGiftCardsFragment : Fragment(R.layout.fragment_archived_gift_cards), GiftCardsFragment.TabShownListener {

    private val binding by viewBinding(ArchivedGiftCardsBindingFactory)

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ArchivedGiftCardsViewModelProvider(this, null, FragmentOwnerProducer(this), null, null)() as ArchivedGiftCardsViewModel
    }

    private val giftCardsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        GiftCardsActivityViewModelProvider(this, null, ActivityOwnerProducer(this), null, null)() as GiftCardsViewModel
    }

    private val adapter = GiftCardsListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.archivedGiftCardsRecyclerView.adapter = adapter
        binding.archivedGiftCardsRecyclerView.addItemDecoration(GiftCardsRecyclerItemDecoration(requireContext()))
        // Refresh asks for a reload. The spinner is turned off in handleGiftCards, or by a restore
        // result that is not Loading.
        binding.archivedGiftCardsSwipeRefresh.setOnRefreshListener { viewModel.onRefresh() }
        viewModel.archivedGiftCardsUiItems.observe(viewLifecycleOwner, ArchivedGiftCardsObserver { ArchivedGiftCardsResultHandler(this, 0).invoke(it) })
        viewModel.showActiveGiftCards.observe(viewLifecycleOwner, ArchivedGiftCardsObserver { ArchivedGiftCardsResultHandler(this, 1).invoke(it) })
        viewModel.showRestorePrompt.observe(viewLifecycleOwner, ArchivedGiftCardsObserver { ArchivedGiftCardsResultHandler(this, 2).invoke(it) })
        // Null restore values are dropped here, so handleRewardResult only ever sees a real result
        // and the spinner keeps its state until one arrives.
        viewModel.giftCardRestore.observe(viewLifecycleOwner, ArchivedGiftCardsObserver { it?.let { result -> ArchivedGiftCardsResultHandler(this, 3).invoke(result) } })
    }

    override fun onTabShown() {
        viewModel.onTabShown()
    }

    companion object {
        @JvmStatic
        fun handleGiftCards(fragment: ArchivedGiftCardsFragment, items: List<UiGiftCardListItem>) {
            fragment.binding.archivedGiftCardsSwipeRefresh.isRefreshing = false
            // trackUiItems runs after the adapter commits the new list, so it sees the rows on
            // screen.
            fragment.adapter.submitList(items) { fragment.viewModel.trackUiItems() }
        }

        @JvmStatic
        fun handleEvent(fragment: ArchivedGiftCardsFragment, unit: Unit) {
            // Switches to the active tab through the parent's shared view model.
            fragment.giftCardsViewModel.onTabSelected(GiftCardsTab.ACTIVE)
        }

        @JvmStatic
        fun handleGiftCard(fragment: ArchivedGiftCardsFragment, giftCard: UIGiftCard) {
            // Each button gets its own listener carrying the card, with index 0 on the restore
            // button and 1 on cancel. Dismissing the dialog without pressing a button, for example
            // with back, reaches neither listener, so the view model is told nothing.
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.rewards_gift_card_restore_title)
                .setMessage(R.string.rewards_gift_card_restore_message)
                .setPositiveButton(R.string.rewards_gift_card_restore, ArchivedGiftCardClickListener(fragment, giftCard, 0))
                .setNegativeButton(R.string.rewards_gift_card_archive_cancel, ArchivedGiftCardClickListener(fragment, giftCard, 1))
                .show()
        }

        @JvmStatic
        fun handleRewardResult(fragment: ArchivedGiftCardsFragment, result: RewardResult<*>) {
            // The spinner follows the restore request: Loading turns it on, and any other result
            // turns it off. The list itself changes only through archivedGiftCardsUiItems.
            fragment.binding.archivedGiftCardsSwipeRefresh.isRefreshing = result is RewardResult.Loading
        }

        /**
         * Restore confirmed: the card from the prompt is handed to the view model.
         */
        @JvmStatic
        fun onGiftCardDialogPrimaryClick(fragment: ArchivedGiftCardsFragment, giftCard: UIGiftCard, dialog: DialogInterface, which: Int) =
            fragment.viewModel.onRestoreContinue(giftCard)

        /**
         * Cancel pressed: the view model is told which card the prompt was for.
         */
        @JvmStatic
        fun onGiftCardDialogSecondaryClick(fragment: ArchivedGiftCardsFragment, giftCard: UIGiftCard, dialog: DialogInterface, which: Int) =
            fragment.viewModel.onRestoreCancel(giftCard)
    }
}
