package au.com.welberia.customerapp.feature.claims

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.content.Intent
import android.view.MotionEvent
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
import app.auth.AuthStateHolder
import app.auth.AuthMode
import au.com.welberia.clp.sdk.auth.ui.AuthActivity
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.view.map.MapFragment
import au.com.welberia.customerapp.feature.splash.domain.GetApplicationStatusUseCase
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the app's start does before its screens open: the splash fetches the application's status, then the customer
 * signs in as the app's login does: the sign-in SDK (configured by the app at its start against the run's stand-in
 * server) opens its sign-in screen, which the customer fills in.
 */
fun signIn() {
    val app: Application = ApplicationProvider.getApplicationContext()
    check(runBlocking { GlobalContext.get().get<GetApplicationStatusUseCase>()() } is TaskResult.Success)
    var signedIn = false
    AuthStateHolder.defaultConfig.startAuth(app, AuthMode.LOGIN, { signedIn = true }, { throw AssertionError(it) })
    val screen = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    screen.requireViewById<EditText>(au.com.welberia.clp.sdk.R.id.auth_username).shown().setText("alex.citizen@example.com")
    screen.requireViewById<EditText>(au.com.welberia.clp.sdk.R.id.auth_password).shown().setText("Harbour-Lights-42")
    screen.requireViewById<View>(au.com.welberia.clp.sdk.R.id.auth_sign_in).shown().performClick()
    await { signedIn }
}

/**
 * Runs the main looper, its clock moving on (the screens debounce and delay), until the condition holds; the app's
 * calls to the stand-in server run off the main thread meanwhile.
 */
fun await(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** The map that Play services made ready for this map fragment (the run's stand-in map), asked for as the app asks. */
fun MapFragment.map(): GoogleMap {
    var ready: GoogleMap? = null
    (childFragmentManager.findFragmentById(binding.mapContainer.id) as SupportMapFragment).getMapAsync { ready = it }
    await { ready != null }
    return ready!!
}

/** The text views of the screen (visible or not), in layout order. */
fun Activity.texts(): List<TextView> {
    val found = mutableListOf<TextView>()
    fun walk(view: View) {
        if (view is TextView) found += view
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(window.decorView)
    return found
}

fun Activity.shows(text: String) = texts().any { it.isShown && it.text.toString() == text }

/** The screen holds the text (its map panel's views are laid in whether or not the panel is up). */
fun Activity.has(text: String) = texts().any { it.text.toString() == text }

fun Activity.textView(text: String): TextView = texts().first { it.text.toString() == text }

/** The shown text view that holds the text (the test fails where the screen holds it only hidden). */
fun Activity.shownText(text: String): TextView = texts().firstOrNull { it.isShown && it.text.toString() == text } ?: textView(text).shown()

/** A tap on the view, which the screen must show. */
fun View.press() = shown().performClick()

/** A click on the view [id], which the screen shows. */
fun Activity.press(id: Int) = requireViewById<View>(id).press()

/** A finger's tap on the card (the view [card] nearest to it) that shows the text. */
fun Activity.touchCard(text: String, card: Int) = generateSequence(shownText(text) as View) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(card) }.touch()

/** The view that a test acts on as a person would: the screen shows it (isShown), else the test fails naming it. */
fun <T : View> T.shown(): T = apply { if (!isShown) throw AssertionError("not shown on the screen: $this ${(this as? TextView)?.text ?: ""}") }

/** The Compose node of [root] that a test acts on as a person would: placed, as the nodes holding it are, and inside the
 * root's visible bounds, else the test fails naming it. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun SemanticsNode.onScreen(root: ViewRootForTest): SemanticsNode = apply {
    root.measureAndLayoutForTest()
    val visible = android.graphics.Rect()
    val bounds = boundsInWindow
    if (generateSequence(layoutInfo) { it.parentInfo }.any { !it.isPlaced } || !root.view.getGlobalVisibleRect(visible) || bounds.isEmpty ||
        !visible.intersects(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())) throw AssertionError("not on the screen ($bounds, screen $visible): $config")
}

/** A tap on the row that holds the text (its clickable container), on the text itself when none is (a choice button),
 * or on the Compose control that shows it. */
fun Activity.tap(text: String) {
    if (!has(text)) return tapCompose(text)
    val label = shownText(text)
    var view: View = label
    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
    (if (view.hasOnClickListeners()) view else label).performClick()
}

private fun Activity.tapCompose(text: String) {
    fun search(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node else node.children.firstNotNullOfOrNull(::search)
    fun find(view: View): SemanticsNode? = (view as? ViewRootForTest)?.let { search(it.semanticsOwner.unmergedRootSemanticsNode)?.onScreen(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    var node = find(window.decorView) ?: throw NoSuchElementException("$text is not on the screen")
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** A finger's tap on the view (the cards that open on a tap their gesture detector confirms take touches, not clicks). */
fun View.touch() {
    shown()
    val time = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
}

/** The activity that the app started last, launched from the app's own intent. */
fun startedActivity(): Activity {
    val app: Application = ApplicationProvider.getApplicationContext()
    var intent: Intent? = null
    await { shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.also { intent = it } != null }
    val type = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** On the claims tab [claims], Make a claim pressed, then (once its list shows [shows]) the policy card at [card] touched: the screen that the app starts for it. */
fun makeAClaim(claims: Activity, shows: String, card: Int): Activity {
    await { claims.shows("Make a claim") }
    claims.tap("Make a claim")
    val makeClaim = startedActivity()
    await { makeClaim.shows(shows) }
    makeClaim.requireViewById<androidx.recyclerview.widget.RecyclerView>(nz.co.state.R.id.recycler_view).getChildAt(card).requireViewById<View>(nz.co.state.R.id.container).touch()
    return startedActivity()
}
