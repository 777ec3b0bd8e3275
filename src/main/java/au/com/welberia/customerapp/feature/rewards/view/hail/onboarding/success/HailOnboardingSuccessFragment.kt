/*
 * Shows the hail onboarding success screen with a title and description from the view model, and
 * leaves the activity from either its button or back. The content observer is attached before
 * fetchOnboardingContent is called, so the fetched text reaches the views.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.success

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.databinding.FragmentHailSuccessBinding
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Hail alerts are on: the onboarding content's success title and description; the button, as back, leaves the flow. */
class HailOnboardingSuccessFragment : Fragment(R.layout.fragment_hail_success) {

    private val viewModel: HailOnboardingSuccessViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHailSuccessBinding.bind(view)
        viewModel.content.observe(viewLifecycleOwner) { content ->
            binding.title.text = content.title
            binding.description.text = content.description
        }
        binding.primaryButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Because the button dispatches back, this callback is the only exit for both paths. It
        // finishes the activity without setting a result here.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { requireActivity().finish() }
        viewModel.fetchOnboardingContent()
    }
}
