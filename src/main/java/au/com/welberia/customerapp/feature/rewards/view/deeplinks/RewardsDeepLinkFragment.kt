/*
 * Turns a rewards deep link from the view model into a navigation action. onViewCreated observes
 * deeplinkDestination with the view lifecycle and sends each value to navigateToDeeplink. A
 * dashboard link opens the dashboard through the generated action, and so does any link that is
 * not matched. An offer link opens the benefits destination with the offer id in a bundle and its
 * own back-stack and animation options.
 */
package au.com.welberia.customerapp.feature.rewards.view.deeplinks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.domain.model.rewards.deeplinks.RewardsDeeplink
import au.com.welberia.customerapp.databinding.FragmentRewardsDeeplinkBinding
import au.com.welberia.customerapp.ui.AppFragment
import navigation.NavGraphDirections
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardsDeepLinkFragment : AppFragment() {

    private val viewModel: RewardsDeepLinkViewModel by viewModel()
    private val binding: FragmentRewardsDeeplinkBinding by viewBinding(FragmentRewardsDeeplinkBinding::bind)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding delegate has no layout of its own and binds to the view inflated here.
        return inflater.inflate(R.layout.fragment_rewards_deeplink, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the observer uses viewLifecycleOwner, it stops when the view is destroyed. Each
        // value the view model emits triggers one navigation.
        viewModel.deeplinkDestination.observe(
            viewLifecycleOwner,
            this::navigateToDeeplink
        )
    }

    private fun navigateToDeeplink(deeplink: RewardsDeeplink){
        when(deeplink){
            is RewardsDeeplink.Dashboard -> {
                navController.navigate(NavGraphDirections.navActionOpenDashboard())
            }
            is RewardsDeeplink.OfferDetails -> {
                // The offer id is passed under the key offer_id, so the benefits destination has
                // to read that same key.
                val argument = bundleOf(
                    "offer_id" to deeplink.offerId
                )
                // popUpTo with inclusive false pops everything above dashboard_destination but
                // keeps the dashboard, so Back from the offer returns there. If the dashboard is
                // not on the back stack, nothing is popped. Only popping away from the offer
                // slides out to the bottom; entering has no animation.
                val options = NavOptions.Builder()
                    .setPopUpTo(R.id.dashboard_destination, false)
                    .setEnterAnim(R.anim.lib_no_animation)
                    .setExitAnim(R.anim.lib_no_animation)
                    .setPopEnterAnim(R.anim.lib_no_animation)
                    .setPopExitAnim(R.anim.lib_slide_out_bottom)
                    .build()
                navController.navigate(
                    R.id.benefits_dest,
                    argument,
                    options
                )
            }
            // Unknown destinations fall back to the dashboard
            else -> {
                navController.navigate(NavGraphDirections.navActionOpenDashboard())
            }
        }
    }
}
