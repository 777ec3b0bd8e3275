/*
 * One theme's page of the challenge list, filled by GenericChallengeListViewModel. A Success
 * result replaces the list rows and reports the success to analytics. A row tap goes to the view
 * model, which can answer with the challenge id to open its details. The points alert's action can
 * answer by opening the app's activity statement in AppActivity. The load is requested once the
 * observers are attached on each view creation.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.welberia.customerapp.databinding.FragmentGenericChallengeListBinding
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.view.challenges.challengelist.ChallengeListAdapter
import au.com.welberia.customerapp.ui.AppActivity
import au.com.welberia.customerapp.ui.AppActivityDestination
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** One theme's page of the challenge list: its pending challenges, what is coming, and those done. */
class GenericChallengeListFragment : Fragment() {

    companion object {
        /**
         * The theme id is stored in the arguments under "themeId".
         */
        fun newInstance(themeId: String) = GenericChallengeListFragment().apply { arguments = bundleOf("themeId" to themeId) }
    }

    private val viewModel: GenericChallengeListViewModel by viewModel()

    private lateinit var binding: FragmentGenericChallengeListBinding

    /**
     * Lazy, so one adapter is made on first use and kept for the fragment's life; row taps go to
     * the view model's onChallengeClicked.
     */
    private val challengeAdapter by lazy { ChallengeListAdapter(viewModel::onChallengeClicked) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_generic_challenge_list, container, false)
        // Only the binding's root is returned; the list and observers are set up in onViewCreated.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = challengeAdapter
            // The list's tag comes from the view model.
            tag = viewModel.getUiListTag()
        }
        viewModel.genericChallengeTheme.observe(viewLifecycleOwner) { result ->
            if (result is RewardResult.Success) {
                challengeAdapter.submitList(result.data)
                // Runs for each Success that is delivered, which includes the latest value
                // delivered again when a new view starts observing.
                viewModel.trackSuccessUi()
            }
        }
        // The id goes in as "challengeId", the key that ChallengeDetailsViewModel reads from its
        // saved state.
        viewModel.showChallengeDetails.observe(viewLifecycleOwner) { challengeId ->
            findNavController().navigate(R.id.challenge_list_to_challenge_details, bundleOf("challengeId" to challengeId))
        }
        // The points alert's "view recent activity": the app's activity statement (the app graph's action), as the
        // action handler opens it from outside the app's screen.
        viewModel.showActivityStatement.observe(viewLifecycleOwner) {
            // AppActivity starts with a single destination, the activity statement action.
            AppActivity.startWithDestinations(requireContext(), arrayListOf(AppActivityDestination(R.id.nav_action_activity_statement)))
        }
        // Requested after every observer is attached, so the first result is not missed.
        viewModel.getThemeAndChallengesItem()
    }
}
