/*
 * Shows the hail alert onboarding bottom sheet and reports which of its three buttons was tapped.
 * Each button first logs an analytics event through the view model, which comes from Koin, and
 * then dismisses the sheet. Only the primary button also posts a fragment result that a listener
 * on the hosting activity's fragment manager can pick up. No data is observed.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import au.com.welberia.customerapp.common.view.bottomsheet.BaseBottomSheetFragment
import au.com.welberia.customerapp.databinding.FragmentBottomSheetHailBinding
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class HailBottomSheetFragment : BaseBottomSheetFragment<FragmentBottomSheetHailBinding, HailBottomSheetViewModel>(){

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBottomSheetHailBinding =
        FragmentBottomSheetHailBinding.inflate(inflater, container, false)

    override val viewModel: HailBottomSheetViewModel by viewModel()

    override val layoutId = R.layout.fragment_bottom_sheet_hail

    override fun getAccessibilityTitle(context: Context) =
        context.getString(R.string.weather_alerts_invite_prompt_title)

    override fun setupData() {
        // Not observing any data
    }

    override fun setupUI() {
        binding.run {
            primaryButton.setOnClickListener {
                viewModel.trackPrimaryClick()
                // A listener registered for "bottomSheetFragmentData" receives a bundle with
                // "bottomSheetBundleKey" set to true. If the fragment has no activity, no result
                // is sent, but the sheet is still dismissed.
                val result = Bundle().apply {
                    putBoolean("bottomSheetBundleKey", true)
                }
                // The result goes to the hosting activity's fragment manager
                activity?.supportFragmentManager?.setFragmentResult("bottomSheetFragmentData", result)
                dismiss()
            }
            // The secondary and close buttons differ only in the event they log. Neither posts a
            // result, so a listener hears nothing from them.
            secondaryButton.setOnClickListener {
                viewModel.trackSecondaryClick()
                dismiss()
            }
            closeButton.setOnClickListener {
                viewModel.trackCloseButton()
                dismiss()
            }
        }
    }
}
