/*
 * Shows a header and a radio list of mobile numbers for the hail alerts onboarding, with the view
 * model supplying all data. onViewCreated binds the toolbar and view model, registers the LiveData
 * observers, and then starts both fetches. A chosen radio item goes back to the view model. When
 * updateMobileNumberConfirmation emits, a modal dialog asks the user to confirm or cancel the
 * change, and the answer is passed back to the view model.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile

import android.os.Bundle
import android.view.View
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.hail.HailAlertsSubscribeSuite
import au.com.welberia.customerapp.core.domainmodels.rewards.common.RewardResult
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowFragment
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.model.SelectMobileUIModel
import au.com.welberia.customerapp.feature.rewards.view.hail.onboarding.mobile.model.toSelectMobileUiModel
import androidx.appcompat.app.AlertDialog.Builder
import au.com.welberia.customerapp.databinding.FragmentHailSelectMobileBinding
import nz.co.state.R
import au.com.welberia.android.components.forminput.RadioGroupItem

@HailAlertsSubscribeSuite
class HailSelectMobileFragment :
    BaseFlowFragment<FragmentHailSelectMobileBinding, HailSelectMobileViewModel.Listener, HailSelectMobileViewModel>() {

    override val viewModel: HailSelectMobileViewModel by flowViewModel()

    override val layoutId: Int = R.layout.fragment_hail_select_mobile

    /**
     * Each call rebuilds the list: old items are removed before the new ones are added, so a
     * repeated emission never duplicates entries. If anything throws while the group is filled,
     * the view model is told through onInvalidRadioGroupItemState instead of crashing.
     */
    private fun addMobileNumbersToRadioGroup(mobileNumbers: List<RadioGroupItem>) {
        try {
            binding.loadingView.radioGroup.run {
                removeAllItems()
                addItems(mobileNumbers, true)
                setItemSelectedListener { moduleBlock ->
                    viewModel.onMobileSelected(moduleBlock)
                }
            }
        } catch (e: Exception) {
            viewModel.onInvalidRadioGroupItemState()
        }
    }

    private fun setupData() {
        // Observers are tied to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        viewModel.pageContent.observe(viewLifecycleOwner) { content ->
            when (content) {
                is RewardResult.Success -> {
                    // On success the content is mapped to a UI model. That model is bound to the
                    // layout and fills the header text.
                    val model: SelectMobileUIModel = content.data.toSelectMobileUiModel()
                    binding.uiModel = model
                    binding.loadingView.headerView.run {
                        setHeader(model.title)
                        setDescription(model.description, false)
                        updateLayout()
                    }
                }
                is RewardResult.Error -> {
                    // Content errors and number-list errors both write to the same errorView, so
                    // the error that arrives last is the one shown.
                    binding.errorView.error = content.exception
                }
                else -> Unit
            }
        }

        viewModel.mobileNumbers.observe(viewLifecycleOwner) {
            when (it) {
                is RewardResult.Success -> addMobileNumbersToRadioGroup(it.data)
                is RewardResult.Error -> binding.errorView.error = it.exception
                else -> Unit
            }
        }

        viewModel.updateMobileNumberConfirmation.observe(viewLifecycleOwner) {
            // The emitted value is ignored. Every emission opens a new dialog.
            showUpdateMobileNumberConfirmation()
        }
    }

    private fun setupUI() {
        binding.viewModel = viewModel

        binding.toolbar.run {
            setTitle(getString(R.string.rewards_hail_alerts_confirm_number))
            setBackButtonForFragment(this@HailSelectMobileFragment, null)
        }
    }

    private fun showUpdateMobileNumberConfirmation() {
        val alertDialog = Builder(requireContext())
        alertDialog.run {
            setTitle(R.string.rewards_hail_alerts_update_mobile_title)
            setMessage(R.string.rewards_hail_alerts_update_mobile_message)
            // Cancel dismisses the dialog and then tells the view model.
            setNegativeButton(R.string.rewards_hail_alerts_cancel) { dialogInterface, _ ->
                dialogInterface?.dismiss()
                viewModel.cancelUpdateMobileNumber()
            }
            setPositiveButton(R.string.rewards_hail_alerts_update) { _, _ ->
                viewModel.confirmUpdateMobileNumber()
            }
            // The dialog cannot be dismissed by back or an outside touch, so the user must pick
            // one of the two buttons.
            setCancelable(false)

            create().show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bindings and observers are set up before the fetches start.
        setupUI()
        setupData()

        viewModel.fetchOnboardingContent()
        viewModel.fetchMobileNumbers()
    }
}
