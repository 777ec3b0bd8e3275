package au.com.welberia.customerapp.feature.policy

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.android.components.navigationtab.NavigationTab
import au.com.welberia.customerapp.feature.claims.onScreen
import au.com.welberia.customerapp.feature.claims.shown
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.feature.claims.touch
import au.com.welberia.customerapp.feature.login.commonauth.domain.FinalizeLoginUseCase
import au.com.welberia.customerapp.feature.policy.list.domain.model.PoliciesListType
import au.com.welberia.customerapp.feature.policy.policypayment.payment.view.PoliciesPaymentsActivity
import au.com.welberia.customerapp.feature.policy.policypayment.payment.view.PoliciesPaymentsActivityArgs
import org.koin.java.KoinJavaComponent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.clp.sdk.R
import au.com.welberia.clp.sdk.auth.ui.AuthActivity
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.feature.login.ciamauth.data.CLPSdkCiamRepository
import au.com.welberia.customerapp.screenText
import au.com.welberia.customerapp.ui.AppActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration
import stubserver.StandIns

/**
 * For the policy and payment job tests: the seeded customer signs in through the app's CIAM repository and the
 * sign-in stand-in's screen (the app configured the SDK at its start), then a screen is launched as the app starts
 * it and the texts it shows are read once the stand-in server's data is on it.
 */
object SignedInScreens {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    fun signIn() {
        val logger = Proxy.newProxyInstance(ErrorLogger::class.java.classLoader, arrayOf(ErrorLogger::class.java)) { _, _, _ -> null } as ErrorLogger
        val login = CoroutineScope(Dispatchers.Unconfined).async { CLPSdkCiamRepository(app, logger, RefreshHandler()).login() }
        val screen = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        screen.requireViewById<EditText>(R.id.auth_username).shown().setText("alex.citizen@example.com")
        screen.requireViewById<EditText>(R.id.auth_password).shown().setText("Harbour-Lights-42")
        screen.requireViewById<View>(R.id.auth_sign_in).shown().performClick()
        settle { login.isCompleted }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /**
     * Runs the main looper, its clock moving on so that the screens' frames are laid out (a list shows its rows only
     * then), until [done] or 10 s; the app's calls go to the stand-in server on their own threads meanwhile.
     */
    fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The stand-in's contact history, read under the store's lock (the app posts tracked actions while a test reads). */
    fun contactHistory(): String = StandIns.server!!.store.let { synchronized(it) { it.data.getAsJsonArray("contact_history")?.toString().orEmpty() } }

    /** The visible texts of the screen, in layout order. */
    fun texts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** The customer signs in as the login screen does ([SignedInCustomer]) and opens home's bottom-bar tab [tab]. */
    fun homeTab(tab: Int): AppActivity {
        SignedInCustomer.signIn()
        return homeTab(Robolectric.buildActivity(AppActivity::class.java).setup().get(), tab)
    }

    /** Opens [home]'s bottom-bar tab [tab]. */
    fun homeTab(home: AppActivity, tab: Int): AppActivity {
        val tabs = home.requireViewById<BottomNavigationView>(nz.co.state.R.id.activity_app_bottom_navigation)
        settle { tabs.menu.findItem(tab) != null }
        tabs.requireViewById<View>(tab).shown().performClick()
        return home
    }

    /** Opens the More tab of [home] and presses its [action]. */
    fun pressOnMore(home: AppActivity, action: Int): AppActivity {
        homeTab(home, nz.co.state.R.id.more_dest)
        settle { home.findViewById<View>(action)?.visibility == View.VISIBLE }
        home.requireViewById<View>(action).shown().performClick()
        return home
    }

    /** As [homeTab] with home's More tab, whose [action] is pressed. */
    fun pressOnMore(action: Int): AppActivity {
        SignedInCustomer.signIn()
        return pressOnMore(Robolectric.buildActivity(AppActivity::class.java).setup().get(), action)
    }

    /** As [pressOnMore]; returns the screen that the action starts, launched as Android starts it. */
    fun <T : Activity> fromMore(action: Int, type: Class<T>): T {
        pressOnMore(action)
        var next: Intent? = null
        settle { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(type.name, next?.component?.className)
        return launch(type, next!!)
    }

    /** Waits until the screen shows [text] and returns what it shows. */
    fun waitFor(activity: Activity, text: String): List<String> {
        settle { texts(activity).any { it.contains(text) } }
        return texts(activity)
    }

    /** The activity that the app started last, launched from the app's own intent. */
    fun started(): Activity {
        var intent: Intent? = null
        settle { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        val type = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        return launch(type, intent!!)
    }

    /** Signed in, the policies list's first card tapped: the policy details screen that the app opens. */
    fun openPolicyDetails(): Activity {
        signIn()
        // the login's last step, which loads the customer's authorities (the profile whose policies are shown)
        val finished = CoroutineScope(Dispatchers.Unconfined).async { KoinJavaComponent.get<FinalizeLoginUseCase>(FinalizeLoginUseCase::class.java).execute() }
        settle { finished.isCompleted }
        val list = launch(PoliciesPaymentsActivity::class.java,
            Intent().putExtras(PoliciesPaymentsActivityArgs(PoliciesListType.ACTIVE, true).toBundle()))
        waitFor(list, "2019 Toyota Corolla")
        // the card opens its policy on a touch (a tap the card's gesture detector confirms)
        list.requireViewById<RecyclerView>(nz.co.state.R.id.recycler_view).getChildAt(0).requireViewById<View>(nz.co.state.R.id.container).touch()
        return started().also { waitFor(it, "Sum insured") }
    }

    /** As [openPolicyDetails], then the details' tab [tab] selected and its row [row] tapped; returns the details screen. */
    fun tapOnPolicyDetails(tab: Int, row: String): Activity {
        val details = openPolicyDetails()
        details.requireViewById<NavigationTab>(nz.co.state.R.id.tab_layout).tabLayout.getTabAt(tab)!!.view.shown().performClick()
        waitFor(details, row)
        details.tap(row)
        return details
    }

    /** Scrolls each Compose list on the screen down by [by] (a lazy list composes, and asks for more, only near its end). */
    fun scrollDown(activity: Activity, by: Float) {
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, by)
            node.children.forEach(::walk)
        }
        fun views(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
        }
        views(activity.window.decorView)
    }

    /** The first Compose node on the screen that [matches], with the Compose view that holds it (measured first, as [screenText] does). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun node(activity: Activity, matches: (SemanticsNode) -> Boolean): Pair<ViewRootForTest, SemanticsNode>? {
        fun search(node: SemanticsNode): SemanticsNode? = if (matches(node)) node else node.children.firstNotNullOfOrNull(::search)
        fun find(view: View): Pair<ViewRootForTest, SemanticsNode>? =
            (view as? ViewRootForTest)?.let { root -> root.measureAndLayoutForTest(); search(root.semanticsOwner.unmergedRootSemanticsNode)?.let { root to it } }
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)
    }

    /** Clicks the first Compose node on the screen that [matches] (or the clickable node holding it), once it is on the screen (10 s at most). */
    fun click(activity: Activity, matches: (SemanticsNode) -> Boolean) {
        val found = { node(activity, matches)?.let { (root, node) -> node.onScreen(root) } }
        settle { runCatching(found).getOrNull() != null }
        var node = found() ?: throw AssertionError("not on the screen: ${screenText(activity)}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Scrolls the Compose list that holds [text], once it is there, to put the text at the list's top, as a person scrolls to it. */
    fun scrollTo(activity: Activity, text: String) {
        val holds = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        settle { node(activity, holds) != null }
        val (root, node) = node(activity, holds) ?: return
        val list = generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: return
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, node.positionInRoot.y - list.boundsInRoot.top)
        settle { runCatching { node.onScreen(root) }.isSuccess }
    }

    /** Signed in, home opens as the post-login steps open it and its quick action [label] is pressed once it shows (scrolled to). */
    fun quickActionOnHome(label: String): AppActivity {
        SignedInCustomer.signIn()
        val home = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        scrollTo(home, label)
        click(home) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        return home
    }
}
