/*
 * Hosts the gift cards screen: a toolbar, a two-tab TabLayout and a container that holds one child
 * fragment per tab. A tab click goes to the shared view model through onTabSelectedListener. The
 * view model's showTab value comes back to the companion's onTabSelected, which swaps the child
 * fragments and keeps the TabLayout in step. Because both tabs are added unselected, no child
 * fragment is shown until showTab delivers a tab.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.giftcards.GiftCardsRedeemedSuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.feature.rewards.view.giftcards.active.ActiveGiftCardsFragment
import au.com.welberia.customerapp.feature.rewards.view.giftcards.archived.ArchivedGiftCardsFragment
import com.google.android.material.tabs.TabLayout
import nz.co.state.R

/** My gift cards: the active and archived tabs, each a child fragment in the tabs container. */
@GiftCardsRedeemedSuite
class GiftCardsFragment : Fragment(R.layout.fragment_gift_cards) {

    private val binding by viewBinding(GiftCardsBindingFactory)

    // Shared with the tabs, which reach it through the activity.
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        GiftCardsViewModelProducer(this, null, RequireActivityProducer(this), null, null)()
    }

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            viewModel.onTabSelected(GiftCardsTab.fromPosition(tab.position))
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onInitialise(savedInstanceState)
        binding.toolbar.setTitle(R.string.gift_cards_title)
        binding.toolbar.setBackButtonForFragment(this) { GiftCardsNoArgCallback(this, 0)() }
        with(binding.tabLayout) {
            // Passing false leaves the tab unselected, so only showTab decides which tab is shown
            // first.
            addTab(newTab().setText(R.string.gift_cards_active_tab), false)
            addTab(newTab().setText(R.string.gift_cards_archived_tab), false)
            addOnTabSelectedListener(onTabSelectedListener)
        }
        // A null tab is ignored. For any other tab, onTabSelected may call select(), which fires
        // onTabSelectedListener and hands the same tab back to the view model. If the view model
        // posts that tab again, the position check in onTabSelected skips select(), so the round
        // trip stops.
        viewModel.showTab.observe(viewLifecycleOwner, FunctionObserver<GiftCardsTab?> { tab -> tab?.let { onTabSelected(this, it) } })
        viewModel.onViewCreated()
    }

    companion object {
        /** Back leaves my gift cards. */
        @JvmStatic
        fun provideFirstValue(fragment: GiftCardsFragment) = fragment.requireActivity().finish()

        /**
         * After recreation, this reuses the child fragment tagged ACTIVE instead of adding a
         * second one. A new ActiveGiftCardsFragment is made only when no fragment with that tag is
         * found.
         */
        @JvmStatic
        fun provideSecondValue(fragment: GiftCardsFragment): Fragment =
            fragment.childFragmentManager.findFragmentByTag(GiftCardsTab.ACTIVE.name) ?: ActiveGiftCardsFragment()

        @JvmStatic
        fun provideThirdValue(fragment: GiftCardsFragment): Fragment =
            fragment.childFragmentManager.findFragmentByTag(GiftCardsTab.ARCHIVE.name) ?: ArchivedGiftCardsFragment()

        /** Shows the tab's fragment, hiding the other, and selects the tab. */
        @JvmStatic
        fun onTabSelected(fragment: GiftCardsFragment, tab: GiftCardsTab) {
            // Index 1 is passed for the active tab and 2 for the archived tab. The returned value
            // is cast and used as the fragment to show.
            val shown = GiftCardsNoArgCallback(fragment, if (tab == GiftCardsTab.ACTIVE) 1 else 2)() as Fragment
            // Looks up the other tab's fragment by its tag. This is null until that tab has been
            // shown once, and then nothing is hidden.
            val hidden = fragment.childFragmentManager.findFragmentByTag(
                if (tab == GiftCardsTab.ACTIVE) GiftCardsTab.ARCHIVE.name else GiftCardsTab.ACTIVE.name,
            )
            // commitNow runs the transaction at once, so the shown fragment is attached before the
            // tab is selected and before onTabShown is called.
            fragment.childFragmentManager.beginTransaction().apply {
                hidden?.let { hide(it) }
                // A fragment that is already added is only made visible again, so it keeps its
                // state. Otherwise it is added under the tab's name as its tag, which is the tag
                // that provideSecondValue, provideThirdValue and the hidden lookup search for.
                if (shown.isAdded) show(shown) else add(R.id.tabs_container, shown, tab.name)
            }.commitNow()
            with(fragment.binding.tabLayout) {
                // Selecting only when the position differs stops select() from firing the listener
                // again for the tab already shown. Afterwards, the shown fragment is told through
                // TabShownListener if it implements it.
                if (selectedTabPosition != tab.position) getTabAt(tab.position)?.select()
            }
            (shown as? TabShownListener)?.onTabShown()
        }
    }

    /** A tab that reloads or refreshes its list when it is shown. */
    interface TabShownListener {
        /**
         * Called by GiftCardsFragment each time this tab's fragment has been shown and its tab
         * selected.
         */
        fun onTabShown()
    }
}
