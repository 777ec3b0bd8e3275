/*
 * Shows the completion text of a finished challenge from ChallengeCompletedViewModel's
 * challengeCompletedInfo and sends the user on to the challenge list. Each emission, observed for
 * the view's lifetime, rebinds the title, description, button label and button target.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.welberia.customerapp.databinding.ChallengeCompletedFragmentBinding
import nz.co.state.R

/**
 * A completed challenge (nav_challenge's third destination): the completion copy that the details screen handed
 * on; its button opens the challenge list at the challenge's theme.
 */
class ChallengeCompletedFragment : Fragment() {

    /**
     * Built on first access, which happens in onViewCreated, so the fragment is attached by then.
     */
    private val viewModel by lazy {
        ChallengeCompletedFragmentViewModelFactory(this, null, ChallengeCompletedFragmentOwnerProducer(this), null, null)() as ChallengeCompletedViewModel
    }

    private lateinit var binding: ChallengeCompletedFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChallengeCompletedFragmentBindingFactory().invoke(inflater.inflate(R.layout.challenge_completed_fragment, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission must be a ChallengeCompletedBundle or the cast throws. The click listener
        // is replaced on every emission, so the button always uses the latest themeId.
        viewModel.challengeCompletedInfo.observe(viewLifecycleOwner, ChallengeCompletedFragmentObserver { info ->
            info as ChallengeCompletedBundle
            binding.titleView.text = info.title
            binding.descriptionView.text = info.description
            binding.actionButton.text = info.ctaLabel
            binding.actionButton.setOnClickListener {
                findNavController().navigate(ChallengeCompletedFragmentDirections.actionToChallengeListFragment(info.themeId))
            }
        })
    }
}
