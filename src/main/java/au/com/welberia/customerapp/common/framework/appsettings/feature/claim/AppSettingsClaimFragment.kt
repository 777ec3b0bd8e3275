package au.com.welberia.customerapp.common.framework.appsettings.feature.claim

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementActivityArgs
import au.com.welberia.customerapp.feature.claims.lodgement.view.model.ClaimLodgementStepInput
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimStepScreen
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app settings' claim tab: opens claim lodgement for a policy id and lists the ids used
 * before; tapping one fills it in, a long press forgets it.
 */
class AppSettingsClaimFragment : Fragment(R.layout.fragment_app_config_claim) {
    private val viewModel: AppSettingsClaimViewModel by viewModel()
    private val binding by viewBinding(FragmentBindingFunction)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.openClaimLodgementButton.setOnClickListener {
            viewModel.openClaimLodgement(binding.policyIdInput.text?.toString())
        }
        viewModel.isClaimLodgementEnabled.observe(viewLifecycleOwner, ObserverFunctionWrapper { enabled ->
            binding.claimLodgementDisabledText.visibility = if (enabled == true) View.GONE else View.VISIBLE
            binding.openClaimLodgementButton.isEnabled = enabled == true
        })
        viewModel.onClaimLodgementPolicyIdsRetieved.observe(viewLifecycleOwner, ObserverFunctionWrapper { ids ->
            binding.savedPolicyIds.removeAllViews()
            (ids as List<*>).filterIsInstance<String>().forEach { policyId ->
                binding.savedPolicyIds.addView(TextView(requireContext()).apply {
                    text = policyId
                    setOnClickListener { binding.policyIdInput.setText(policyId) }
                    setOnLongClickListener { viewModel.onSavedPolicyIdDeleted(policyId); true }
                })
            }
        })
        viewModel.onOpenClaimLodgement.observe(viewLifecycleOwner, ObserverFunctionWrapper { policyId ->
            openClaimLodgement(policyId as String)
        })
        viewModel.onViewCreated()
    }

    // Lodgement starts at the consent step with the motor incident details as its title step, as
    // the app's own lodgement action does. The activity is named by class name so that this debug
    // screen does not hold the claims feature in the build.
    private fun openClaimLodgement(policyId: String) {
        val input = ClaimLodgementStepInput(
            null,
            policyId,
            ClaimStepScreen.MotorIncidentDetails.screenId,
            ClaimStepScreen.Consent.screenId,
        )
        startActivity(
            Intent().setClassName(requireContext(), CLAIM_LODGEMENT_ACTIVITY)
                .putExtras(ClaimLodgementActivityArgs(input).toBundle())
        )
    }

    private companion object {
        const val CLAIM_LODGEMENT_ACTIVITY = "au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementActivity"
    }
}
