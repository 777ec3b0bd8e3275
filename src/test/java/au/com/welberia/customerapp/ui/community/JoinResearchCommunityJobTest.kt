package au.com.welberia.customerapp.ui.community

import android.content.Intent
import androidx.navigation.fragment.FragmentNavigator
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.policy.SignedInCustomer
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.feature.rewards.RewardsSignIn
import au.com.welberia.customerapp.screenText
import au.com.welberia.customerapp.ui.AppActivity
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import au.com.welberia.customerapp.feature.policy.SignedInScreens

/**
 * Joining the research community. Nothing in the app leads to its screen (no graph, action, More item, deep-link type
 * or server-driven screen name), so the test hosts it directly: the app starts at the splash (which caches the
 * server's links), the customer signs in, and home's navigation host shows the screen as a fragment destination, as
 * its sibling information screens are shown.
 */
@RunWith(RobolectricTestRunner::class)
class JoinResearchCommunityJobTest {

    @Test
    fun joinRecordsTheViewAndTheJoinAndOpensTheCommunityLink() {
        RewardsSignIn.startTheApp()
        SignedInCustomer.signIn()
        val home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        settle { runCatching { home.navController.graph }.isSuccess }
        val screen = home.navController.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination()
            .apply { id = android.view.View.generateViewId(); setClassName(JoinResearchCommunityFragment::class.java.name) }
        home.navController.graph.addDestination(screen)
        home.navController.navigate(screen.id)
        val join = home.getString(R.string.iag_research_community_join_button)
        settle { join in screenText(home) }
        val shown = screenText(home)
        assertTrue(shown.toString(), shown.containsAll(listOf(home.getString(R.string.iag_research_community_title),
            home.getString(R.string.iag_research_community_section_title), join)))

        home.tap(join)
        val recorded = SignedInScreens::contactHistory
        settle { "JOIN_RESEARCH_COMMUNITY" in recorded() }
        assertTrue(recorded(), "VIEW_RESEARCH_COMMUNITY" in recorded() && "JOIN_RESEARCH_COMMUNITY" in recorded())
        var page: Intent? = null
        settle { shadowOf(home.application).nextStartedActivity?.also { page = it } != null }
        assertEquals(Intent.ACTION_VIEW, page?.action)
        assertEquals("https://example.com/research-community", page!!.data.toString())
    }
}
