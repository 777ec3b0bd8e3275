/*
 * Shows content handed down by the flow's parent. The fragment takes its view model from the flow,
 * then writes that model's content into the layout binding once the view has been created.
 */
package au.com.welberia.customerapp.feature.rewards.view.content

import android.os.Bundle
import android.view.View
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.databinding.FragmentContentBinding
import nz.co.state.R

class ContentFragment : BaseFlowFragment<FragmentContentBinding, ContentViewModel.Listener, ContentViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_content

    override val viewModel: ContentViewModel by flowViewModel()

    private fun setupUI() {
        binding.content = viewModel.content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the view exists before the binding is written.
        setupUI()
    }
}
