/*
 * Shows the hail unsubscribe success screen with the view model's title and description, and ends
 * the activity with RESULT_OK. The button dispatches back, so the back callback is the single exit
 * for both. The observer casts each value to UnsubscribeHailSuccessContent before setting the
 * text.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.databinding.FragmentHailSuccessBinding
import nz.co.state.R

/** Hail alerts are off: the unsubscribe's success title and description; the button, as back, leaves the flow as done (the manage screen's result). */
class UnsubscribeHailSuccessFragment : Fragment(R.layout.fragment_hail_success) {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        UnsubscribeHailSuccessViewModelProvider(this, null, UnsubscribeHailSuccessFragmentProvider(this), null, null)()
            as UnsubscribeHailSuccessViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHailSuccessBinding.bind(view)
        viewModel.content.observe(viewLifecycleOwner, UnsubscribeHailSuccessFragmentSamObserver { content ->
            (content as UnsubscribeHailSuccessContent).let { binding.title.text = it.title; binding.description.text = it.description }
        })
        binding.primaryButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The result is set before finish so that the calling activity receives RESULT_OK when
            // this one closes.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }
}
