/*
 * Hosts the nav_challenge graph and picks its start destination from the launching intent. An
 * intent carrying the challenge id starts on challengeDetailsFragment, and any other intent starts
 * on challengeListFragment. The intent's extras become the start destination's arguments. The
 * companion's two starters build those intents: one with a challenge id and an origin, the other
 * with a theme id only.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.challenges.ChallengesSuite
import nz.co.state.R

/** The challenges: a theme's challenge list, or straight to one challenge's details. */
@ChallengesSuite
class ChallengeActivity : BaseActivity() {

    /**
     * Lazy because the NavHostFragment is found only after setContentView has put
     * nav_host_fragment in place; reading it sooner would fail the lookup and cast.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenge)
        // The graph is inflated and its start destination is changed before setGraph, because the
        // graph is fixed once it is set.
        navController.navInflater.inflate(R.navigation.nav_challenge).also {
            it.setStartDestination(
                if (intent.hasExtra(KEY_CHALLENGE_ID)) R.id.challengeDetailsFragment else R.id.challengeListFragment,
            )
            // Passing intent.extras gives the start fragment challengeId, themeId and origin,
            // whichever of these were put in the intent.
            navController.setGraph(it, intent.extras)
        }
    }

    companion object {
        const val KEY_CHALLENGE_ID = "challengeId"
        const val KEY_THEME_ID = "themeId"
        const val KEY_ORIGIN = "origin"

        /**
         * The origin enum goes in as a Serializable extra; there is no theme id, so the details
         * screen is the start destination.
         */
        fun startActivityWithChallengeId(context: Context, challengeId: String, origin: ChallengeOrigin) {
            context.startActivity(
                Intent(context, ChallengeActivity::class.java)
                    .putExtra(KEY_CHALLENGE_ID, challengeId)
                    .putExtra(KEY_ORIGIN, origin),
            )
        }

        fun startActivityAtChallengesTheme(context: Context, themeId: String) {
            context.startActivity(Intent(context, ChallengeActivity::class.java).putExtra(KEY_THEME_ID, themeId))
        }
    }
}
