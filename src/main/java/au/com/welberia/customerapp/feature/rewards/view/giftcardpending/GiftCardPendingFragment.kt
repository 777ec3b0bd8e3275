/*
 * Shows a gift card order that is still pending, with one button. The view model gets the saved
 * state in onViewCreated before the button's listener is set.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcardpending

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.giftcards.GiftCardsRedeemedSuite
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import nz.co.state.R

/** A gift card order that is still pending: OK goes back to the list, or leaves when it was the start. */
@GiftCardsRedeemedSuite
class GiftCardPendingFragment : Fragment(R.layout.fragment_gift_card_pending) {

    private val binding by viewBinding(GiftCardPendingBinding)

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        GiftCardPendingViewModelLazy(this, null, GiftCardPendingFragmentProducer(this), null, null)()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onInitialise(savedInstanceState)
        binding.primaryButton.setOnClickListener {
            // popBackStack returns false when there is no earlier destination to return to. In
            // that case the activity is finished rather than left showing this screen.
            if (!findNavController().popBackStack()) requireActivity().finish()
        }
    }
}
