package au.com.welberia.customerapp.feature.feedback.view

import O7.g_2
import android.os.Bundle
import au.com.welberia.customerapp.application.BaseActivity
import nz.co.state.R

class FeedbackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before the nav host id is looked up, since that id only exists once
        // this layout is inflated.
        setContentView(R.layout.activity_feedback)
        g_2.o(this, R.id.activity_feedback_nav_host).E(
            R.navigation.nav_feedback
        )
    }
}
