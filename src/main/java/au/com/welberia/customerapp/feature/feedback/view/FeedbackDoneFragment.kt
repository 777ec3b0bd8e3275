/*
 * Shows the confirmation screen after feedback is sent. It inflates the layout, plays a success
 * animation, and fills the title, content and button from the FeedbackResult passed in the
 * navigation arguments. Both the Done button and the back press finish the hosting activity
 * instead of returning to the earlier screen.
 */
package au.com.welberia.customerapp.feature.feedback.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import au.com.welberia.customerapp.databinding.FragmentFeedbackDoneBinding
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.playAnimationWithAttrId
import nz.co.state.R

class FeedbackDoneFragment : AppFragment(){

    /**
     * The arguments are read lazily from the fragment's arguments on first use.
     * FeedbackDoneFragmentArgs.fromBundle throws if feedbackResult is missing or null, so that
     * first access in setupUI is where a bad navigation call fails.
     */
    private val args: FeedbackDoneFragmentArgs by navArgs()
    /**
     * The binding attaches to the view inflated in onCreateView, so it is usable only once that
     * view exists. This is why setupUI runs from onViewCreated.
     */
    private val binding by viewBinding(FragmentFeedbackDoneBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_feedback_done, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
    }

    private fun setupUI() {
        binding.apply {
            toolbar.setTitle(R.string.more_your_feedback)
            toolbar.setCloseButtonForFragment(this@FeedbackDoneFragment, null)

            imgFeedback.playAnimationWithAttrId(
                R.attr.AnimationSuccess
            )

            btnDone.setOnClickListener { activity?.finish() }

            // Server-provided texts override the layout defaults when present
            args.feedbackResult.run {
                header?.let { tvTitle.setText(it) }
                body?.let { tvContent.setText(it) }
                button?.let { btnDone.setText(it) }
            }
        }
    }

    override fun handleBackPressed() {
        activity?.finish()
    }
}
