/*
 * Shows a modal screen with up to three headed sections of explanatory text supplied by
 * DocumentExplainedViewModel. onCreateView inflates the layout, then onViewCreated sets the
 * toolbar title and close button and starts observing documentExplainedCopies. Each time copies
 * arrive, every heading and description view is handed its matching field through
 * showWithTextIfNotEmpty.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentDocumentExplainedBinding
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.showWithTextIfNotEmpty
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentExplainedFragment : AppFragment() {

    /**
     * Binds to an existing view rather than inflating one, so it depends on the layout returned by
     * onCreateView and is used only from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentDocumentExplainedBinding::bind)

    private val viewModel by viewModel<DocumentExplainedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_document_explained, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.policy_documents_modal_title)
        binding.toolbar.setCloseButtonForFragment(this, null)

        // Each emission rewrites all seven views, so later copies replace earlier text.
        observeNonNull(viewModel.documentExplainedCopies) { documentExplainedCopies ->
            binding.sectionOneHeading.showWithTextIfNotEmpty(documentExplainedCopies.sectionOneTitle)
            binding.sectionOneDescription.showWithTextIfNotEmpty(documentExplainedCopies.sectionOneDescription)
            binding.sectionTwoHeading.showWithTextIfNotEmpty(documentExplainedCopies.sectionTwoTitle)
            binding.sectionTwoDescription.showWithTextIfNotEmpty(documentExplainedCopies.sectionTwoDescription)
            binding.sectionTwoDescriptionPartTwo.showWithTextIfNotEmpty(documentExplainedCopies.sectionTwoDescriptionPartTwo)
            binding.sectionThreeHeading.showWithTextIfNotEmpty(documentExplainedCopies.sectionThreeTitle)
            binding.sectionThreeDescription.showWithTextIfNotEmpty(documentExplainedCopies.sectionThreeDescription)
        }
    }
}
