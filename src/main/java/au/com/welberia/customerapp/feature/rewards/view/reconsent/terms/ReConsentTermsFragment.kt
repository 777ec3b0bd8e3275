package au.com.welberia.customerapp.feature.rewards.view.reconsent.terms

import android.os.Bundle
import android.view.View
import au.com.welberia.customerapp.databinding.FragmentReconsentTermsBinding
import au.com.welberia.customerapp.common.framework.action.util.RewardsActionHandler
import au.com.welberia.customerapp.common.view.mapper.FieldGroupMapper
import au.com.welberia.customerapp.core.datamodels.component.DynamicData
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The new rewards terms (nav_reconsent's reConsentTermsFragment, which no file held; written from its view model,
 * binding and layout): the server's consent content, continue grants the consents, "do it later" leads to the
 * decline information and "I don't accept" declines.
 */
class ReConsentTermsFragment : BaseFlowFragment<FragmentReconsentTermsBinding, ReConsentTermsViewModel.Listener, ReConsentTermsViewModel>() {

    override val viewModel: ReConsentTermsViewModel by flowViewModel()
    override val layoutId: Int = R.layout.fragment_reconsent_terms

    private val actionHandler: RewardsActionHandler by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.invalidateAll()
        with(binding.termsContentBinding) {
            primaryButton.setOnClickListener { viewModel.acceptTerms() }
            secondaryButton.setOnClickListener { viewModel.onDoItLater() }
            linkButton.setOnClickListener { viewModel.declineTerms() }
        }
        observe(viewModel.consentsContent) { result ->
            if (result is RewardResult.Success) {
                FieldGroupMapper(result.data as DynamicData, binding.termsContentBinding.buttonContainer).map(actionHandler::handleAction)
            }
        }
    }
}
