/*
 * Shows a forced-migration screen whose title and body come from the view model. The primary
 * button asks the view model to decide what happens. If the application status holds a URL, it is
 * opened in an external viewer. Otherwise every activity in the task is finished and the app goes
 * to login.
 */
package au.com.welberia.customerapp.feature.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.automation.annotations.testsuites.MigrationSuite
import au.com.welberia.customerapp.common.view.activity.AppMessageActivity
import com.airbnb.lottie.LottieAnimationView
import nz.co.state.R
import org.koin.android.ext.android.inject

@MigrationSuite
class MigrationActivity : AppMessageActivity() {

    private val viewModel by inject<MigrationViewModel>()
    private val iagApplication by inject<IAGApplication>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the activity as the lifecycle owner means states arrive only while it is started,
        // and the observer is removed when it is destroyed.
        viewModel.uiState.observe(this) { uiState ->
            handleState(uiState)
        }
    }

    override fun setAnimation(animationView: LottieAnimationView) {
        animationView.playAnimation()
        animationView.setAnimation(R.raw.animation_upgrade)
    }

    override fun setTitle(titleView: TextView) {
        titleView.text = viewModel.getMessageTitle()
    }

    override fun setBody(bodyView: TextView) {
        bodyView.text = viewModel.getMessageBody()
    }

    override fun setPrimaryButton(primaryButton: Button) {
        primaryButton.setText(R.string.migration_button)
        primaryButton.setOnClickListener { viewModel.onUpdate() }
    }

    private fun handleState(uiState: MigrationState) {
        when (uiState) {
            is MigrationState.OpenAppStore -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiState.actionUrl)))
            }
            is MigrationState.Restart -> {
                // finishAffinity also closes the activities below this one in the task, so login
                // starts without the old back stack.
                finishAffinity()
                iagApplication.navigateToLogin()
            }
        }
    }
}
