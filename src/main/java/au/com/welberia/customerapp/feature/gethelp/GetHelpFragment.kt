/*
 * Hosts a Compose help screen whose view model Koin builds lazily from the nav argument's data
 * path and an analytics-backed function object. onCreateView gives the content this fragment
 * through GetHelpFragmentOnCreateView1. navigateBack, handleAction and getHelpScreenViewModel are
 * public, so callers outside the fragment can reach the way out, the action routing and the state.
 */
package au.com.welberia.customerapp.feature.gethelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.core.analytics.Analytics
import au.com.welberia.customerapp.core.domain.models.common.Action
import au.com.welberia.customerapp.core.ui.navigation.Navigator
import au.com.welberia.customerapp.ui.AppFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The get-help screen: the server-driven help page at the nav args' data path, under the given title; its actions go
 * through the app's navigator and its page views to analytics.
 */
class GetHelpFragment : AppFragment() {

    internal val args: GetHelpFragmentArgs by navArgs()
    private val analytics: Analytics by inject()
    private val navigator: Navigator by inject()
    private val viewModel: GetHelpScreenViewModel by viewModel {
        // Runs only on first access to viewModel, so the nav arguments must already be on the
        // fragment by then.
        parametersOf(GetHelpScreenViewModel.GetHelpArgs(args.dataPath, GetHelpFragmentGetHelpScreenViewModelFunction2(analytics)))
    }

    fun getHelpScreenViewModel(): GetHelpScreenViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).apply {
            setContent { GetHelpFragmentOnCreateView1(this@GetHelpFragment)() }
        }

    fun navigateBack() {
        // navigateUp returns false when there is nothing to pop, for example when help is the
        // start destination, so the activity is closed instead and back always leaves.
        if (!findNavController().navigateUp()) activity?.finish()
    }

    fun handleAction(action: Action) {
        // Every action goes to the shared navigator together with this fragment and its nav
        // controller.
        navigator.navigate(this, findNavController(), null, action)
    }
}
