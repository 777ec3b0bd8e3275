/*
 * Shows a fixed prompt, built from resources, that asks the user to update the app and offers two
 * choices. The primary button forwards to the view model, which emits OpenLink when an app-store
 * link is cached. The text link records the decline and then closes the screen itself. States from
 * the view model are handled by opening the link through a LinkHandler or by finishing.
 */
package au.com.welberia.customerapp.feature.update

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import au.com.welberia.customerapp.common.automation.annotations.testsuites.UpdateSuite
import au.com.welberia.customerapp.common.view.activity.AppMessageActivity
import au.com.welberia.customerapp.util.LinkHandler
import com.airbnb.lottie.LottieAnimationView
import nz.co.state.R
import org.koin.android.ext.android.inject

@UpdateSuite
class UpdateActivity : AppMessageActivity() {

    private val viewModel by inject<UpdateViewModel>()

    private val updateButtonListener = View.OnClickListener { viewModel.onUpdate() }
    private val textLinkListener = View.OnClickListener {
        viewModel.onTextLinkTapped()
        // The screen closes here directly, without waiting for the Finish state that the view
        // model also posts.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.uiState.observe(this) { uiState ->
            handleState(uiState)
        }
    }

    override fun setAnimation(animationView: LottieAnimationView) {
        animationView.playAnimation()
        animationView.setAnimation(R.raw.animation_upgrade)
    }

    override fun setTitle(titleView: TextView) {
        titleView.setText(R.string.update_message_title)
    }

    override fun setBody(bodyView: TextView) {
        bodyView.setText(R.string.update_message_body)
    }

    override fun setPrimaryButton(primaryButton: Button) {
        primaryButton.setText(R.string.update_message_action_primary)
        primaryButton.setOnClickListener(updateButtonListener)
    }

    override fun setTextLinkButton(textButton: Button) {
        textButton.setText(R.string.update_message_action_text_link)
        textButton.setOnClickListener(textLinkListener)
    }

    private fun handleState(uiState: UpdateState) {
        when (uiState) {
            is UpdateState.OpenLink -> {
                with(LinkHandler(this)) {
                    // The link is added and the handler is set up before open is called with that
                    // same link.
                    this.addLink(uiState.link).setup()
                    open(uiState.link)
                }
            }
            is UpdateState.Finish -> {
                finish()
            }
        }
    }
}
