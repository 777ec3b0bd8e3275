/*
 * Hosts the hail-alert unsubscribe flow, passing its layout, toolbar and navigation-host ids to
 * the base flow activity and getting its parent view model from Koin. A decline event from that
 * view model ends the activity with a cancelled result, and every exit by finish or back press
 * plays a slide-in-left, slide-out-right animation.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import android.app.Activity
import android.os.Bundle
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.hail.HailAlertsUnsubscribeSuite
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowActivity
import app.rewards.databinding.FragmentContainerBinding
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@HailAlertsUnsubscribeSuite
class UnsubscribeHailAlertsActivity :
    BaseFlowActivity<FragmentContainerBinding, UnsubscribeHailAlertsParentViewModel>() {

    override val viewModel: UnsubscribeHailAlertsParentViewModel by viewModel()

    override val layoutId: Int = R.layout.activity_unsubscribe_hail_alerts

    override val toolbarId: Int? = R.id.toolbar

    override val hostFragmentId: Int = R.id.nav_host

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Declining the unsubscribe closes the flow as cancelled
        viewModel.declineUnsubscribeLiveData.observe(this) {
            // The cancelled result is set before finish so that the caller receives it when the
            // activity closes.
            setResult(Activity.RESULT_CANCELED)
            finish()
            overridePendingTransition(R.anim.lib_slide_in_left, R.anim.lib_slide_out_right)
        }
    }

    /**
     * Applying the transition after super.finish gives every programmatic close the same
     * right-hand slide, not only the decline path.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.lib_slide_in_left, R.anim.lib_slide_out_right)
    }

    override fun onBackPressed() {
        // Back presses use the same slide, so a system-back exit looks like the decline exit.
        super.onBackPressed()
        overridePendingTransition(R.anim.lib_slide_in_left, R.anim.lib_slide_out_right)
    }
}
