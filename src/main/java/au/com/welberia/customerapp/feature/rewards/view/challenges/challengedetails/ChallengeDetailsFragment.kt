/*
 * Shows one challenge's details and hands the user's actions to ChallengeDetailsViewModel. The
 * view model starts loading on its own when it is created; this fragment only binds the layout and
 * observes four LiveData values. A successful result is mapped to a UI model with the context and
 * bound along with the toolbar title. The loading and showError flags toggle the spinner and the
 * error view. A completion bundle navigates to the completed screen.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.challengedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.databinding.ChallengeDetailsFragmentBinding
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.view.challenges.completed.ChallengeCompletedFragmentArgs
import au.com.welberia.customerapp.feature.rewards.view.challenges.model.toUIModel
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One challenge's details (nav_challenge's second destination, by its "challengeId"): its content from
 * [ChallengeDetailsViewModel]; the primary button completes it, which opens the completed screen.
 */
class ChallengeDetailsFragment : Fragment() {

    private val viewModel: ChallengeDetailsViewModel by viewModel()

    private lateinit var binding: ChallengeDetailsFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding gets the view's lifecycle owner, so LiveData used inside the layout
        // expressions updates while the view lives.
        binding = DataBindingUtil.inflate(inflater, R.layout.challenge_details_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // invalidateAll after setting a variable asks the binding to rebind every expression
        // instead of only the changed one.
        binding.viewModel = viewModel
        binding.invalidateAll()
        // The toolbar back button goes through the back dispatcher, so it behaves exactly like the
        // system back.
        binding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.challengeDetailsContent.showChallengesButton.setOnClickListener { viewModel.onCompleteChallenge() }

        // Only a Success result changes the bound details; an error or loading result leaves the
        // last shown details in place while the separate flags show the spinner or error view.
        viewModel.challengeDetails.observe(viewLifecycleOwner) { result ->
            if (result is RewardResult.Success) {
                val details = result.data.toUIModel(requireContext())
                binding.toolbar.setTitle(details.headerTitle)
                binding.challengeDetails = details
                binding.invalidateAll()
            }
        }
        // GONE rather than INVISIBLE, so a hidden spinner or error view takes no layout space.
        viewModel.loading.observe(viewLifecycleOwner) { loading -> binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE }
        viewModel.showError.observe(viewLifecycleOwner) { error -> binding.errorView.visibility = if (error) View.VISIBLE else View.GONE }
        // Each completion bundle is wrapped in ChallengeCompletedFragmentArgs and passed as the
        // arguments of the action to the completed screen.
        viewModel.challengeCompleted.observe(viewLifecycleOwner) { completed ->
            findNavController().navigate(R.id.challenge_details_to_challenge_completed, ChallengeCompletedFragmentArgs(completed).toBundle())
        }
    }
}
