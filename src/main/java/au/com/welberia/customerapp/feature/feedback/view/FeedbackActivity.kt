/*
 * Shows the feedback screen by inflating its layout and loading the feedback navigation graph into
 * that layout's nav host.
 */
package au.com.welberia.customerapp.feature.feedback.view

import androidx.navigation.Navigation
import android.os.Bundle
import au.com.welberia.customerapp.application.BaseActivity
import nz.co.state.R

class FeedbackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        // This must follow setContentView, because the nav host view has to exist before its
        // controller can be found.
        Navigation.findNavController(this, R.id.activity_feedback_nav_host).setGraph(
            R.navigation.nav_feedback
        )
    }
}
