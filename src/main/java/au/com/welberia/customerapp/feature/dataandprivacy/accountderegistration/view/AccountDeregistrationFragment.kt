/*
 * Shows the account deregistration screen, filling its text with the app name and showing or
 * hiding the rewards section from the view model's shouldMentionRewards. View model LiveData
 * drives section visibility, disclaimer errors and the progress dialog, while button clicks call
 * back into the view model. The deregister button's handler is set by whichever rewards branch ran
 * last, so the states it sends match the checkboxes on screen.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentAccountDeregistrationBinding
import au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.viewmodel.AccountDeregistrationViewModel
import au.com.welberia.customerapp.ui.AppFragment
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountDeregistrationFragment : AppFragment() {
    /**
     * Resolved through Koin, scoped to this fragment.
     */
    private val viewModel: AccountDeregistrationViewModel by viewModel()
    private val binding: FragmentAccountDeregistrationBinding by viewBinding(FragmentAccountDeregistrationBinding::bind)
    /**
     * Lazy, so requireContext runs only on the first show or dismiss, when the fragment must be
     * attached or it throws.
     */
    private val progressBarDialog by lazy {
        ProgressBarDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_account_deregistration, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            setTitle(R.string.account_deregistration_title)
            setCloseButtonForFragment(this@AccountDeregistrationFragment, null)
        }

        // Read once and reused for every formatted string, including the rewards text, where it is
        // passed as brandName.
        val appName = getString(R.string.app_name)

        binding.bodyTextGeneral.text = getString(
            R.string.account_deregistration_description_general,
            appName
        )

        // The deregister button has no listener until this observer first runs, since only the two
        // branches below set one.
        viewModel.shouldMentionRewards.observe(viewLifecycleOwner) { shouldMentionRewards ->
            if (shouldMentionRewards) {
                setupRewardsInfo(appName)
            } else {
                hideRewardsInfo()
            }
        }

        binding.generalDisclaimerCheckbox.setTitleText(
            getString(
                R.string.account_deregistration_general_disclaimer_checkbox,
                appName
            )
        )

        // The emitted value is ignored: any emission shows the error, and nothing in this fragment
        // hides it again.
        viewModel.showGeneralDisclaimerError.observe(viewLifecycleOwner) {
            binding.generalDisclaimerCheckbox.setErrorVisible(true)
        }

        binding.cancelButton.setOnClickListener { viewModel.onCancelPressed() }

        viewModel.showSpinner.observe(viewLifecycleOwner) { onToggleSpinner(it) }

        // Called after every observer is attached.
        viewModel.onViewCreated()
    }

    private fun hideRewardsInfo() {
        binding.bodyTextRewards.visibility = View.GONE
        binding.rewardsTermsButton.visibility = View.GONE
        binding.rewardsDisclaimerCheckbox.visibility = View.GONE

        // Passes null, not false, for the rewards disclaimer, since that checkbox is hidden in
        // this branch.
        binding.deregisterButton.setOnClickListener {
            viewModel.onConfirmPressed(
                generalDisclaimerAccepted = binding.generalDisclaimerCheckbox.isChecked(),
                rewardsDisclaimerAccepted = null
            )
        }
    }

    private fun setupRewardsInfo(brandName: String) {
        binding.bodyTextRewards.apply {
            visibility = View.VISIBLE
            text = getString(R.string.account_deregistration_description_help_hub, brandName)
        }

        binding.rewardsTermsButton.apply {
            visibility = View.VISIBLE
            setOnClickListener { viewModel.onRewardsTermsClicked() }
        }

        binding.rewardsDisclaimerCheckbox.visibility = View.VISIBLE

        // Observed only in this branch, as the rewards checkbox is visible only here.
        viewModel.showRewardsDisclaimerError.observe(viewLifecycleOwner) {
            binding.rewardsDisclaimerCheckbox.setErrorVisible(true)
        }

        // Replaces any listener set by hideRewardsInfo, so a press reads both checkbox states.
        binding.deregisterButton.setOnClickListener {
            viewModel.onConfirmPressed(
                generalDisclaimerAccepted = binding.generalDisclaimerCheckbox.isChecked(),
                rewardsDisclaimerAccepted = binding.rewardsDisclaimerCheckbox.isChecked()
            )
        }
    }

    internal fun onToggleSpinner(showSpinner: Boolean) {
        // A false before any true still builds the dialog through the lazy property, then
        // dismisses it.
        if (showSpinner) progressBarDialog.show() else progressBarDialog.dismiss()
    }
}
