/*
 * Shows the message screen that follows a deregistration request, filling in the animation, title,
 * body and button of AppMessageFragment. Koin supplies the view model. The fragment tells it when
 * the view is created so the tracker records the screen, and asks it which body wording to show.
 * The OK button leaves through the same back-press path as the system back action.
 */
package au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import au.com.welberia.customerapp.common.view.messagefragment.AppMessageFragment
import au.com.welberia.customerapp.feature.dataandprivacy.accountderegistration.viewmodel.AccountDeregistrationSuccessViewModel
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountDeregistrationSuccessFragment : AppMessageFragment() {

    private val viewModel: AccountDeregistrationSuccessViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs every time the view is created, so a recreated view records the screen view
        // and the outcome again.
        viewModel.onViewCreated()
    }

    override val animationAttr: Int?
        get() = R.attr.AnimationSuccess

    override fun setTitle(titleView: TextView) {
        titleView.setText(R.string.account_deregistration_success_title)
    }

    override fun setBody(bodyView: TextView) {
        val appName = getString(R.string.app_name)
        // The chosen string takes the app name as its format argument. The rewards toggle is read
        // at the moment setBody runs.
        bodyView.text = getString(
            if (viewModel.shouldMentionRewards())
                R.string.account_deregistration_success_description_rewards
            else
                R.string.account_deregistration_success_description_no_rewards,
            appName,
        )
    }

    override fun setPrimaryButton(primaryButton: Button) {
        primaryButton.setText(R.string.ok)
        // Reusing handleBackPressed makes OK behave exactly like pressing back.
        primaryButton.setOnClickListener { handleBackPressed() }
    }
}
