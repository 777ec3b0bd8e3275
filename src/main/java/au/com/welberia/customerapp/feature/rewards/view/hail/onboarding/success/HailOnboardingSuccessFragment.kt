package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.success

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Hail alerts are on: the onboarding content's success message; back leaves the flow. */
class HailOnboardingSuccessFragment : Fragment(R.layout.fragment_hail_success) {

    private val viewModel: HailOnboardingSuccessViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.content.observe(viewLifecycleOwner) { content ->
            Toast.makeText(requireContext(), "${content.title}\n${content.description}", Toast.LENGTH_LONG).show()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { requireActivity().finish() }
        viewModel.fetchOnboardingContent()
    }
}
