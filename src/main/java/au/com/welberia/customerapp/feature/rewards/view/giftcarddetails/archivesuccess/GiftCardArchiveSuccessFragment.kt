/*
 * Shows the result after a gift card is archived and sends the user back to the gift cards screen,
 * with the starting tab chosen by the button pressed. The view model is created on first use in
 * onViewCreated and gets the saved state before any listener is set. Both buttons navigate with
 * the same action and differ only in the GiftCardsTab argument.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails.archivesuccess

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.giftcards.GiftCardsRedeemedSuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.feature.rewards.view.giftcards.GiftCardsTab
import nz.co.state.R

/** The card is archived: back to the active cards, or on to the archived ones. */
@GiftCardsRedeemedSuite
class GiftCardArchiveSuccessFragment : Fragment(R.layout.fragment_gift_card_archive_success) {

    private val binding by viewBinding(GiftCardArchiveSuccessBinding)

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { GiftCardArchiveSuccessViewModelProvider(this, null, null)() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onInitialise(savedInstanceState)
        binding.secondaryButton.setOnClickListener {
            // The secondary button opens the active tab. The primary button below opens the
            // archived tab.
            findNavController().navigate(GiftCardArchiveSuccessFragmentDirections.navActionArchiveSuccessToGiftCards(GiftCardsTab.ACTIVE))
        }
        binding.primaryButton.setOnClickListener {
            findNavController().navigate(GiftCardArchiveSuccessFragmentDirections.navActionArchiveSuccessToGiftCards(GiftCardsTab.ARCHIVE))
        }
    }
}
