/*
 * Shows the confirmation screen at the end of the shop flow. It binds its view model and a UI
 * model chosen by whether the order was allocated. It also switches the status bar to the theme's
 * brand white with dark icons, replacing the supplier colour the activity set.
 */
package au.com.welberia.customerapp.feature.rewards.view.shop.confirmpurchase

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.giftcards.GiftCardsShopSuite
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.feature.rewards.view.shop.model.getUIConfirmPurchase
import au.com.welberia.customerapp.databinding.ConfirmPurchaseFragmentBinding
import nz.co.state.R

@GiftCardsShopSuite
class ConfirmPurchaseFragment : BaseFlowFragment<ConfirmPurchaseFragmentBinding,
        ConfirmPurchaseViewModel.Listener, ConfirmPurchaseViewModel>() {

    override val viewModel: ConfirmPurchaseViewModel by flowViewModel()

    override val layoutId: Int
        get() = R.layout.confirm_purchase_fragment

    /**
     * Setting statusBarColor directly is deprecated on newer APIs, which is why the warning is
     * suppressed.
     */
    @Suppress("DEPRECATION")
    private fun setLightStatusBar(view: View, activity: Activity) {
        val window = activity.window

        val insetsController = WindowInsetsControllerCompat(window, view)

        // Light appearance gives dark status bar icons, so they stay readable on the white
        // background set below.
        insetsController.isAppearanceLightStatusBars = true

        // Use the brand white from the theme as the status bar colour
        TypedValue().apply {
            // With resolveRefs true, data holds the final colour value and not a resource
            // reference, so it can be assigned as a colour.
            activity.theme?.resolveAttribute(R.attr.BrandWhiteColor, this, true)
            activity.window?.statusBarColor = data
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // The allocation flag selects between the allocated and pending versions of the screen
        // text.
        binding.uiConfirmPurchase = getUIConfirmPurchase(requireContext(), viewModel.isOrderAllocated)

        // If the fragment is detached, activity is null and the status bar is left as it was.
        activity?.let {
            setLightStatusBar(view, it)
        }
    }
}
