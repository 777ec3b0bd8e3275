/*
 * Shows the success screen after the hail alerts address is updated. Both its button and system
 * back lead to the manage hail alerts screen. The view model is initialised first. The button does
 * not navigate itself; it dispatches back, so the callback registered below handles both paths.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.address.success

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.databinding.FragmentHailSuccessBinding
import nz.co.state.R

/** The hail alerts address is updated; the button, as back, returns to managing the alerts. */
class HailUpdateAddressSuccessFragment : Fragment(R.layout.fragment_hail_success) {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        HailUpdateAddressSuccessViewModelProvider(this, null, HailUpdateAddressSuccessFragmentGetter(this), null, null)()
            as HailUpdateAddressSuccessViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialise()
        FragmentHailSuccessBinding.bind(view).primaryButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The callback is registered with the view lifecycle, so it is removed together with the
        // view and does not affect back on other screens.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(HailUpdateAddressSuccessFragmentDirections.navActionToManageHailAlerts())
        }
    }
}
