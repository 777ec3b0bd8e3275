package au.com.welberia.customerapp

import android.app.Activity
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.clp.sdk.auth.ui.AuthActivity
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.feature.splash.view.SplashActivity
import au.com.welberia.customerapp.ui.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns
import au.com.welberia.clp.sdk.R as ClpR
import nz.co.state.R
import au.com.welberia.customerapp.feature.claims.onScreen
import au.com.welberia.customerapp.feature.claims.shown

/**
 * The start command: the program as Android starts it (IAGApplication from the manifest, then SplashActivity),
 * against the stand-in servers (started and pointed at by stubserver.StandInsForEachRun), following each screen that it opens and printing what each one shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgramTest {

    @Test
    fun theProgramStartsAtTheSplashAndOpensItsScreens() {
        try {
            val open = mutableListOf<Activity>(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
            val seen = mutableListOf(open.last().javaClass.simpleName)
            var shown = emptyList<String>()
            var onMore = false
            for (step in 1..40) {
                val next = settle()
                open.removeAll { it.isFinishing }
                val activity = open.lastOrNull()
                val text = activity?.let(::screenText).orEmpty()
                if (activity != null && text != shown) println("== ${activity.javaClass.simpleName}\n" + text.joinToString("\n") { "   $it" })
                if (activity != null && text != shown && text.isEmpty()) println("   (no text; on screen: ${fragmentsShown(activity)})")
                val settled = text == shown
                shown = text
                if (next != null) {
                    val name = next.component!!.className
                    seen += name.substringAfterLast('.')
                    val type = runCatching { Class.forName(name).asSubclass(Activity::class.java) }.getOrNull()
                    if (type == null) {
                        println("== $name: not in the build yet")
                        break
                    }
                    open += Robolectric.buildActivity(type, next).setup().get()
                } else if (activity == null) {
                    break
                } else if (activity is AppActivity) {
                    // Home: the bottom bar's host with the dashboard, once what it shows has settled; then its More tab.
                    if (settled && onMore) break
                    if (settled) {
                        println("-> More")
                        activity.requireViewById<View>(R.id.more_dest).shown().performClick()
                        onMore = true
                    }
                } else if (activity is AuthActivity) {
                    val signIn = StandIns.server!!.store.data.getAsJsonObject("sign_in")
                    activity.requireViewById<EditText>(ClpR.id.auth_username).shown().setText(signIn.get("username").asString)
                    activity.requireViewById<EditText>(ClpR.id.auth_password).shown().setText(signIn.get("password").asString)
                    activity.requireViewById<View>(ClpR.id.auth_sign_in).shown().performClick()
                } else if (pinField(activity) != null) {
                    // The PIN set-up after sign-in (LoginSetupPinFragmentUplift): a PIN, then the same PIN again.
                    val pin = PIN.take(GlobalContext.get().get<ApplicationManager>().pinDigits)
                    println("-> PIN $pin")
                    pinField(activity)!!.shown().setText(pin)
                } else {
                    val choice = choices(activity).minByOrNull { (label, _) -> PREFERRED.indexOfFirst { it.containsMatchIn(label) }.let { if (it < 0) 99 else it } }
                        ?: break
                    println("-> ${choice.first}")
                    choice.second()
                }
            }
            println("screens: $seen")
            assertEquals("SplashActivity", seen.first())
            assertTrue("the splash opens the next screen", seen.size > 1)
            assertEquals("the walk ends at home", "AppActivity", seen.last())
        } finally {
            StandIns.server?.stop()
        }
    }

    /** The fragments that the screen's navigation host shows (for a screen without text). */
    private fun fragmentsShown(activity: Activity): List<String> =
        (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.map { it.javaClass.simpleName }

    /** What a person can press on the screen: its buttons and Compose clickables, with their labels. */
    private fun choices(activity: Activity): List<Pair<String, () -> Unit>> {
        val found = mutableListOf<Pair<String, () -> Unit>>()
        fun semantics(root: ViewRootForTest, node: SemanticsNode) {
            val click = node.config.getOrNull(SemanticsActions.OnClick)?.action
            val label = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
                ?: node.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString { it.text }
            if (click != null && label.isNotBlank()) found += label to { node.onScreen(root); click() }
            node.children.forEach { semantics(root, it) }
        }
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is Button && view.isEnabled && view.text.isNotBlank()) found += view.text.toString() to { view.shown().performClick() }
            if (view is ViewRootForTest) semantics(view, view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found.filter { (label, _) -> PREFERRED.any { it.containsMatchIn(label) } }
    }

    private companion object {
        /** The way forward that a new customer takes, first choice first. */
        const val PIN = "13572468"
        val PREFERRED = listOf("^next$", "get started", "^continue", "^log ?in$", "^sign in$", "accept", "agree", "not now", "skip", "later", "^done$")
            .map { Regex(it, RegexOption.IGNORE_CASE) }
    }

    /** Runs the main looper until the app starts another screen or a few seconds pass; returns that screen's intent. */
    private fun settle(): android.content.Intent? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}

/**
 * The texts that the screen shows: its text views and its Compose text, in layout order. Robolectric draws no frame,
 * and a Compose screen measures what changed inside it when it draws, so each is measured first (as Compose's own
 * test rule does).
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
internal fun screenText(activity: Activity): List<String> {
    val texts = mutableListOf<String>()
    fun semantics(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.children.forEach(::semantics)
    }
    fun walk(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewRootForTest) semantics(view.run { measureAndLayoutForTest(); semanticsOwner.unmergedRootSemanticsNode })
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return texts
}

/** The PIN field that the screen shows, if it asks for one. */
internal fun pinField(activity: Activity): EditText? {
    fun walk(view: View): EditText? {
        if (view.visibility != View.VISIBLE) return null
        if (view is EditText && view.inputType == InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))?.let { return it }
        return null
    }
    return walk(activity.window.decorView)
}
