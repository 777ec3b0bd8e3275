/*
 * Hosts the rewards join flow as a navigation graph whose first screen depends on launch extras,
 * and reports enrolment back to the caller. The companion's startActivity writes the extras.
 * onCreate inflates the layout, and setupFragment then reads those extras through the lazy
 * properties, picks the consent or invite screen and passes the origin as graph arguments. On
 * finish, the view model's cached eligibility chooses RESULT_OK or RESULT_CANCELED, and
 * AppActivity is started afterwards.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.onboarding.RewardsOnboardingSuite
import au.com.welberia.customerapp.ui.AppActivity
import nz.co.state.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@RewardsOnboardingSuite
class JoinRewardsActivity : BaseActivity() {

    private val viewModel by viewModel<JoinRewardsParentViewModel>()

    /**
     * This is resolved on first use, so it must not be read before setContentView has added the
     * nav host. The cast throws if that fragment is missing or is of another type.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }
    private val startWithConsents by lazy {
        // A missing bundle or extra gives false, because null == true is false.
        intent.extras?.getBoolean(KEY_START_WITH_CONSENTS, false) == true
    }

    private val fromOfferNotificationRedirect by lazy {
        intent.extras?.getBoolean(FROM_OFFER_REDIRECT_NOTIFICATION, false) == true
    }

    override fun finish() {
        // setResult runs before super.finish so the result reaches the caller of
        // startActivityForResult.
        if (viewModel.isRegistered()) setResult(RESULT_OK) else setResult(RESULT_CANCELED)
        super.finish()
        // AppActivity is started on every finish, whether or not the user enrolled.
        startAppActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_join_rewards)
        setupFragment()
        // Back from the decline screen returns within the flow; elsewhere it closes the activity.
        onBackPressedDispatcher.addCallback(this) {
            if (navController.currentDestination?.id == R.id.rewardsJoinDeclineFragment) {
                navController.popBackStack()
            } else {
                finish()
            }
        }
    }

    private fun setupFragment() {
        // The redirect flag overrides consents. consents=true with redirect=false starts at
        // consent, consents=true with redirect=true starts at invite, and consents=false always
        // starts at invite.
        val startDestination = if (!fromOfferNotificationRedirect && startWithConsents) {
            R.id.rewardsConsentFragment
        } else {
            R.id.rewardsInviteFragment
        }
        val navGraph = navController.navInflater.inflate(R.navigation.nav_rewards_join)
        navGraph.setStartDestination(startDestination)
        // The origin may be null here if nothing was stored under KEY_ORIGIN.
        navController.setGraph(navGraph, bundleOf(KEY_ORIGIN to viewModel.getOrigin()))
    }

    private fun startAppActivity() {
        startActivity(Intent(this, AppActivity::class.java))
    }

    companion object {
        const val KEY_ORIGIN = "origin"
        private const val KEY_START_WITH_CONSENTS = "START_WITH_CONSENTS"
        private const val FROM_OFFER_REDIRECT_NOTIFICATION = "FROM_OFFER_REDIRECT_NOTIFICATION"

        fun startActivity(
            activity: Activity,
            startWithConsents: Boolean = false,
            startWithInvite: Boolean = false,
            origin: JoinRewardsOrigin
        ) {
            val intent = Intent(activity, JoinRewardsActivity::class.java)
            intent.putExtra(KEY_START_WITH_CONSENTS, startWithConsents)
            // startWithInvite is stored under the redirect key, so passing true makes
            // setupFragment ignore startWithConsents.
            intent.putExtra(FROM_OFFER_REDIRECT_NOTIFICATION, startWithInvite)
            intent.putExtra(KEY_ORIGIN, origin)
            // The caller receives the result set in finish under request code 1.
            activity.startActivityForResult(intent, 1)
        }
    }
}
