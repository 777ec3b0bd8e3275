/*
 * Runs the app's start and login journeys end to end under Robolectric, from SplashActivity
 * through the screens it starts, against the data held by StandIns.server. nextScreen polls the
 * main looper for the next started intent and open builds that intent's activity, so the tests
 * move screen by screen in the order the app starts them. Screens are read through screenText and
 * driven through press, tap and pinField, which reach both classic views and Compose semantics
 * nodes. Tests edit the server's JSON or the app's stored settings before starting, and every
 * signed-in test goes through signInThroughTheScreens.
 */
package au.com.welberia.customerapp.feature.login

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Button
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.ui.AppActivity
import au.com.welberia.clp.sdk.R as ClpR
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.clp.sdk.auth.ui.AuthActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.pinField
import au.com.welberia.customerapp.screenText
import au.com.welberia.customerapp.feature.onboarding.common.data.OnBoardingRepository
import au.com.welberia.customerapp.util.getAppVersionName
import org.koin.java.KoinJavaComponent
import au.com.welberia.customerapp.feature.onboarding.common.view.OnBoardingActivity
import au.com.welberia.customerapp.feature.splash.view.SplashActivity
import au.com.welberia.customerapp.feature.update.MigrationActivity
import au.com.welberia.customerapp.ui.login.LoginActivity
import au.com.welberia.customerapp.ui.menu.MenuRestrictedAccessActivity
import com.google.gson.JsonParser
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import app.auth.AuthStateHolder
import au.com.welberia.customerapp.ui.invalidrefreshtoken.InvalidRefreshTokenActivity
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadow.api.Shadow
import android.hardware.biometrics.BiometricManager
import android.widget.CompoundButton
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository
import au.com.welberia.customerapp.feature.login.ciamauth.domain.GetPinSetupStateUseCase
import au.com.welberia.customerapp.common.view.activity.ServiceErrorMessageActivity
import android.content.DialogInterface
import android.widget.TextView
import au.com.welberia.customerapp.common.error.outage.view.OutageActivity
import au.com.welberia.customerapp.common.framework.message.fullscreen.view.FullScreenMessageActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns
import android.os.Build
import org.robolectric.util.ReflectionHelpers
import au.com.welberia.customerapp.common.injection.ciamAuthenticatedInstance
import au.com.welberia.customerapp.common.injection.unAuthenticatedInstance
import au.com.welberia.customerapp.injection.legacyHttpClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import stubserver.objAt
import au.com.welberia.customerapp.feature.claims.onScreen
import au.com.welberia.customerapp.feature.claims.shown

/** The start jobs, from SplashActivity as the app starts, against the stand-in server's data. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Runs the main looper until the app starts another screen (its intent) or a few seconds pass (null). */
    private fun nextScreen(): Intent? {
        // Polls for up to five seconds, idling the main looper and sleeping 20 ms between checks.
        // nextStartedActivity removes the intent it returns, so each started screen is answered
        // only once.
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Builds whatever activity class the intent names and takes it through create, start and
     * resume. An intent with no component fails on the !!.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** Starts the app at the splash and opens the screen that the splash starts. */
    private fun startTheApp(): Activity {
        // The splash is built but not kept, since only the screen it starts is needed. If no
        // screen starts within five seconds, the !! throws a NullPointerException.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return open(nextScreen()!!)
    }

    /** The texts that the screen shows: its text views and its Compose text, in layout order. */
    private fun shown(activity: Activity): List<String> {
        // Idles first, so text set by work posted to the main looper is on screen before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return screenText(activity)
    }

    @Test
    fun aNewInstallShowsTheOnboardingPagesThenLogin() {
        // The three onboarding titles must appear in exactly this order, one per page.
        val onboarding = startTheApp()
        assertTrue(onboarding is OnBoardingActivity)
        val titles = mutableListOf<String>()
        // Each pass reads the page's title, then presses next only while it is visible. A page
        // with a hidden next button is read without a click.
        repeat(3) {
            titles += shown(onboarding).first { it in listOf("Your policies in one place", "Claims made easy", "Help when you need it") }
            onboarding.requireViewById<View>(R.id.next_button).takeIf { it.visibility == View.VISIBLE }?.shown()?.performClick()
        }
        assertEquals(listOf("Your policies in one place", "Claims made easy", "Help when you need it"), titles)
        // The get-started button ends onboarding and must start LoginActivity.
        onboarding.requireViewById<View>(R.id.get_started_button).shown().performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    @Test
    fun aMajorUpgradeShowsTheUpgradeOnboardingPage() {
        // The installed app is 9.6.0; its onboarding was last finished under 5.4.0.
        KoinJavaComponent.get<OnBoardingRepository>(OnBoardingRepository::class.java).setOnBoardingCompleted("5.4.0")
        val onboarding = startTheApp()
        assertTrue(onboarding is OnBoardingActivity)
        // settle waits for the heading before the texts are read.
        settle { "What's new" in screenText(onboarding) }
        val texts = shown(onboarding)
        assertTrue(texts.toString(), texts.containsAll(listOf("What's new", "This version brings a new home screen.")))
    }

    @Test
    fun anUpgradeStatusOpensTheForcedUpdateScreen() {
        // Replaces the status route's answer with an upgrade status, which the splash answers with
        // MigrationActivity. That screen must show the sent title and body.
        StandIns.server!!.store.data.objAt("pages").add("/api/application/v3/status", JsonParser.parseString(
            """{"status": "upgrade", "message_title": "Time to update", "message_body": "This version is no longer supported.",
                "action_url": "https://example.com/store"}"""))
        val update = startTheApp()
        assertTrue(update is MigrationActivity)
        val texts = shown(update)
        assertTrue(texts.toString(), texts.containsAll(listOf("Time to update", "This version is no longer supported.")))
    }

    /** Taps the Compose control that shows [text] (the nearest clickable node around it). */
    private fun tap(activity: Activity, text: String) {
        // Walks the view tree depth first. Inside a Compose root it searches the unmerged
        // semantics tree, where each text keeps its own node, for a node whose Text equals text
        // exactly.
        fun find(view: View): SemanticsNode? {
            if (view is ViewRootForTest) {
                fun search(node: SemanticsNode): SemanticsNode? =
                    if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
                    else node.children.firstNotNullOfOrNull(::search)
                search(view.semanticsOwner.unmergedRootSemanticsNode)?.let { return it.onScreen(view) }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        // When no node shows the text, the failure message lists what the screen does show.
        var node = find(activity.window.decorView) ?: throw AssertionError("no $text in ${shown(activity)}")
        // A text node may carry no click action itself, so the search climbs to the nearest
        // ancestor that has OnClick. Reaching the root without one fails on parent!!.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        // Invokes the click action directly rather than through a touch, then idles so its effects
        // run.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aReturningUserReachesTheLoginScreenWhoseLogInOpensTheSignIn() {
        // Marking onboarding done at the running version leaves neither the new-install nor the
        // upgrade onboarding to show, so the splash goes to login.
        KoinJavaComponent.get<OnBoardingRepository>(OnBoardingRepository::class.java).setOnBoardingCompleted(app.getAppVersionName())
        val login = startTheApp()
        assertTrue(login is LoginActivity)
        assertTrue(shown(login).containsAll(listOf("Log in", "Register")))
        tap(login, "Log in")
        assertEquals(AuthActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    /** Presses the button that shows [label]: a view button, else the Compose control around its text. */
    private fun press(activity: Activity, label: String) {
        // Searches only visible views and matches a Button by its exact text.
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is Button && view.text.toString() == label -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // performClick answers a Boolean, never null. The Compose tap therefore runs only when no
        // matching Button was found, not when a click is refused.
        find(activity.window.decorView)?.shown()?.performClick() ?: tap(activity, label)
    }

    /**
     * A returning user logs in on the sign-in stand-in's page and takes the steps after it (a PIN and the same PIN
     * again, no fingerprint, the terms) up to the notification message; answers the login screen.
     */
    private fun signInThroughTheScreens(pin: String = PIN): Activity {
        returningUser()
        val login = startTheApp()
        tap(login, "Log in")
        val auth = open(nextScreen()!!)
        // The username and password come from the server's own sign_in data, so the test follows
        // whatever that data seeds.
        val credentials = StandIns.server!!.store.data.getAsJsonObject("sign_in")
        auth.requireViewById<EditText>(ClpR.id.auth_username).shown().setText(credentials.get("username").asString)
        auth.requireViewById<EditText>(ClpR.id.auth_password).shown().setText(credentials.get("password").asString)
        auth.requireViewById<View>(ClpR.id.auth_sign_in).shown().performClick()

        // The post-login steps before the message: a PIN and the same PIN again, no fingerprint, the terms.
        val allow = app.getString(R.string.notification_permission_message_allow)
        // below Android 13 no message asks for the permission: home opens after the terms
        val homeOpens = { shadowOf(app).peekNextStartedActivity()?.component?.className == AppActivity::class.java.name }
        var texts = emptyList<String>()
        val laterOnPinSteps = mutableListOf<Boolean>()
        // At most twelve steps. Each step waits until home opens or the texts differ from the
        // previous step's, so the same screen is never answered twice. homeOpens uses
        // peekNextStartedActivity, which leaves the intent queued for a later nextScreen.
        for (step in 1..12) {
            val before = texts
            settle { homeOpens() || screenText(login).let { it.isNotEmpty() && it != before } }
            texts = screenText(login)
            val field = pinField(login)
            // The branches are tried in order, and a PIN field is answered before the Maybe later
            // check, because the first PIN step shows Maybe later too. laterOnPinSteps equal to
            // [true] means this is the first confirmation, so back is pressed there instead of
            // typing.
            when {
                allow in texts || homeOpens() -> break
                // the confirmation's back returns to the first step once
                field != null && laterOnPinSteps == listOf(true) -> { laterOnPinSteps += "Maybe later" in texts; login.requireViewById<View>(R.id.navigationbar_back_button).shown().performClick() }
                field != null -> { laterOnPinSteps += "Maybe later" in texts; field.shown().setText(pin) }
                "Maybe later" in texts -> press(login, "Maybe later")
                // the terms are accepted once they have loaded (a first acceptance hides their headline)
                "Accept" in texts -> {
                    settle { login.findViewById<View>(R.id.headline)?.visibility == View.GONE }
                    press(login, "Accept")
                }
            }
        }
        // && binds tighter than ||, so this passes if home is opening, or if the message shows
        // both its allow button and its title.
        assertTrue(texts.toString(), homeOpens() || allow in texts && app.getString(R.string.notification_permission_message_title) in texts)
        // the PIN set-up offers "Maybe later" on its first step, not on the confirmation, whose back returns to the first
        assertEquals(listOf(true, false, true, false), laterOnPinSteps)
        return login
    }

    /**
     * Takes the first pinDigits characters of a fixed string: 4 digits give 1357 and 6 digits give
     * 135724. Either reversed is a different PIN of the same length.
     */
    private val PIN get() = "135724".take(KoinJavaComponent.get<ApplicationManager>(ApplicationManager::class.java).pinDigits)

    @Test
    fun afterSignInTheNotificationMessageAsksForThePermissionAndThenHomeOpens() {
        val login = signInThroughTheScreens()
        val allow = app.getString(R.string.notification_permission_message_allow)
        // "Turn on" asks Android for the permission; the customer allows it and home opens.
        press(login, allow)
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the request but shows no system dialog. The test therefore grants
        // the permission and delivers the result to the activity itself, using the recorded
        // request code.
        val asked = shadowOf(login).lastRequestedPermission
        assertEquals(listOf(POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(AppActivity::class.java.name, nextScreen()!!.component!!.className)
        // The app must remember that it asked for the runtime permission.
        assertTrue(KoinJavaComponent.get<AppSettings>(AppSettings::class.java).isRuntimeNotificationPermissionRequested)
    }

    @Test
    fun belowAndroid13HomeAsksToKeepPushNotificationsOnAndKeepsTheAnswer() {
        // the server has push on; the phone runs Android 12L, with Play services and its notifications on
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is set to 32 through reflection so the app takes its pre-Android 13 path. The
        // finally block restores the real value, so later tests are unaffected.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            signInThroughTheScreens()
            // Opens home, where the push dialog is expected to show.
            open(nextScreen()!!)
            settle { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            assertEquals(app.getString(R.string.notification_message_push_dialog_description), dialog.requireViewById<TextView>(android.R.id.message).text.toString())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).shown().performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Accepting must close the dialog and save the answer in AppSettings.
            assertTrue(!dialog.isShowing && KoinJavaComponent.get<AppSettings>(AppSettings::class.java).isPushNotificationSettingsPromptAccepted())
            // A property reference, so each recorded() call reads the current history rather than
            // a copy taken here.
            val recorded = SignedInScreens::contactHistory
            settle { "PUSH_NOTIFICATION_OK" in recorded() }
            assertTrue(recorded(), "VIEW_PUSH_NOTIFICATION_DIALOG" in recorded() && "PUSH_NOTIFICATION_OK" in recorded())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    private fun returningUser() =
        KoinJavaComponent.get<OnBoardingRepository>(OnBoardingRepository::class.java).setOnBoardingCompleted(app.getAppVersionName())

    @Test
    fun aRootedDeviceStopsAtItsMessage() {
        // With test-keys in the build tags, the start stops at FullScreenMessageActivity instead
        // of reaching login.
        ShadowBuild.setTags("release-keys,test-keys")
        val message = startTheApp()
        assertTrue(message is FullScreenMessageActivity)
        // The expected header and description come from the same jail_break page the server
        // serves, so the test holds whatever text that page has.
        val page = StandIns.server!!.store.data.objAt("pages").getAsJsonObject("/api/application/v3/pages/jail_break")
        settle { page.get("header").asString in screenText(message) }
        assertTrue(shown(message).containsAll(listOf(page.get("header").asString, page.get("description").asString)))
    }

    @Test
    fun anOutageStatusShowsTheOutageScreen() {
        // A 503 status body sends the splash to OutageActivity, which must show the body's header
        // and description.
        StandIns.server!!.store.data.objAt("pages").add("/api/application/v3/status", JsonParser.parseString(
            """{"http_status": 503, "header": "We're doing some maintenance", "description": "The app will be back soon."}"""))
        val outage = startTheApp()
        assertTrue(outage is OutageActivity)
        assertTrue(shown(outage).containsAll(listOf("We're doing some maintenance", "The app will be back soon.")))
    }

    @Test
    fun registerOpensTheRegistrationPage() {
        returningUser()
        // Register leaves the app: it starts a VIEW intent for the registration page rather than
        // an app screen.
        tap(startTheApp(), "Register")
        val page = nextScreen()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://example.com/register", page.data.toString())
    }

    @Test
    fun theLoginScreenShowsThePreLoginAlertsAndQuickActions() {
        // Adds a dismissible warning alert to the pre-login page's messages before the app starts.
        StandIns.server!!.store.data.objAt("pages").getAsJsonObject("/api/application/v3/prelogin").add("messages", JsonParser.parseString(
            """{"content": [{"title": "Storm season", "identifiers": ["storm-1"], "alert_size": "Dynamic", "alert_level": "Warning",
                 "dismissible": true, "type": "ALERT", "text": "Claims may take longer this week."}]}"""))
        returningUser()
        val login = startTheApp()
        settle { "Roadside help" in screenText(login) }
        assertTrue(shown(login).containsAll(listOf("Storm season", "Claims may take longer this week.", "Quick actions", "Roadside help")))
        // Tapping the alert's close mark dismisses it, and the settle waits until its title is
        // gone.
        tap(login, "✕")
        settle { "Storm season" !in screenText(login) }
        assertTrue("Storm season" !in shown(login))
    }

    @Test
    fun beforeSignInEachQuickActionReachesItsScreen() {
        returningUser()
        val login = startTheApp()
        // Scrolls the label into view first, so its node is laid out before tap looks for it.
        fun quickAction(label: String) = SignedInScreens.scrollTo(login, label).also { tap(login, label) }
        // Call us and Roadside help dial their numbers; Find a branch and Your account online open their web pages
        for ((label, screen) in listOf("Call us" to "tel:1300975707", "Roadside help" to "tel:1300975708",
                "Find a branch" to "https://example.com/branches", "Your account online" to "https://example.com/account")) {
            quickAction(label)
            val next = nextScreen()!!
            // The label serves as the assertion message, so a failure names the quick action.
            // Numbers open the dialler with ACTION_DIAL, and web pages open with ACTION_VIEW.
            assertEquals(label, if (screen.startsWith("tel:")) Intent.ACTION_DIAL else Intent.ACTION_VIEW, next.action)
            assertEquals(label, screen, next.data.toString())
        }
        // What's new opens its message, read from the server without a sign-in
        quickAction("What's new")
        // What's new opens a FullScreenMessageActivity whose text comes from the server with no
        // sign-in.
        val news = open(nextScreen()!!)
        assertTrue(news is FullScreenMessageActivity)
        settle { "Track your claim in the app" in screenText(news) }
        assertTrue(shown(news).toString(), shown(news).contains("Track your claim in the app"))
        // Contact us opens the contact screen in the login screen's place
        quickAction("Contact us")
        // Contact us replaces the login screen's content rather than starting a screen, so its
        // text is read from login itself.
        val contact = app.getString(R.string.contact_us_fragment_content)
        settle { contact in screenText(login) }
        assertTrue(shown(login).toString(), contact in shown(login))
    }

    @Test
    fun aPinSetUpAtSignInLogsInAgainWithEasyLogin() {
        // Not now declines the notification message and opens home. Starting again from the splash
        // then reaches easy login, because a PIN is now set.
        press(signInThroughTheScreens(), "Not now")
        assertEquals(AppActivity::class.java.name, nextScreen()!!.component!!.className)
        val easyLogin = startTheApp()
        settle { pinField(easyLogin) != null }
        // The easy-login greeting must show before the PIN is typed.
        assertTrue(shown(easyLogin).toString(), "Hi Alex, enter your PIN" in shown(easyLogin))
        pinField(easyLogin)!!.shown().setText(PIN)
        assertEquals(AppActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    @Test
    fun aWrongPinIsRefusedAndTooManyAttemptsOfferToResetItThroughTheSignIn() {
        press(signInThroughTheScreens(), "Not now")
        nextScreen()
        val easyLogin = startTheApp()
        // Five wrong PINs, each the reverse of the real one. Attempts 0 to 3 must show the inline
        // error, while on attempt 4 the settle returns at once, since that attempt shows a dialog
        // instead.
        repeat(5) { attempt ->
            settle { pinField(easyLogin) != null }
            pinField(easyLogin)!!.shown().setText(PIN.reversed())
            settle { attempt == 4 || app.getString(R.string.login_pin_entry_error) in screenText(easyLogin) }
            if (attempt < 4) assertTrue(app.getString(R.string.login_pin_entry_error) in shown(easyLogin))
        }
        // the fifth wrong PIN asks to reset the PIN; going on signs in again
        val reset = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(reset.isShowing)
        assertEquals(app.getString(R.string.easy_login_pin_entry_reset_alert_message), reset.requireViewById<TextView>(android.R.id.message).text.toString())
        // Going on from the reset dialog must open the sign-in screen.
        reset.getButton(DialogInterface.BUTTON_POSITIVE).shown().performClick()
        assertEquals(AuthActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheAppsOwnMessage() {
        returningUser()
        tap(startTheApp(), "Log in")
        val auth = open(nextScreen()!!)
        auth.requireViewById<EditText>(ClpR.id.auth_username).shown().setText(StandIns.server!!.store.data.getAsJsonObject("sign_in").get("username").asString)
        auth.requireViewById<EditText>(ClpR.id.auth_password).shown().setText("guess")
        auth.requireViewById<View>(ClpR.id.auth_sign_in).shown().performClick()
        val message = open(nextScreen()!!)
        assertTrue(message is ServiceErrorMessageActivity)
        assertTrue(shown(message).containsAll(listOf(app.getString(R.string.server_error_title), app.getString(R.string.server_error_message))))
    }

    /**
     * Depth-first search for the first CompoundButton, including the view itself.
     */
    private fun switchIn(view: View): CompoundButton? = view as? CompoundButton
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { switchIn(group.getChildAt(it)) } }

    @Test
    fun fingerprintLoginIsSwitchedOnAndOffInTheLoginPreferences() {
        // Set before sign-in, so the device reports that it can authenticate with biometrics.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        press(signInThroughTheScreens(), "Not now")
        SignedInScreens.pressOnMore(open(nextScreen()!!) as AppActivity, R.id.login_preferences_action)
        val preferences = open(nextScreen()!!)
        val item = preferences.requireViewById<View>(R.id.fingerprint_switch_item)
        settle { item.visibility == View.VISIBLE }
        // Read from Koin so the test checks the stored flag, not only how the switch looks.
        val stored = KoinJavaComponent.get<LoginPreferencesRepository>(LoginPreferencesRepository::class.java)
        // Turning the switch on shows a confirmation dialog, and its positive button is pressed
        // before the flag is awaited.
        switchIn(item)!!.shown().performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Log in with any fingerprint saved on this device.", confirm.requireViewById<TextView>(android.R.id.message).text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).shown().performClick()
        settle { stored.fingerprintLoginEnabled }
        assertTrue(screenText(preferences).toString(), stored.fingerprintLoginEnabled && switchIn(item)!!.isChecked)
        // Turning the switch off is clicked with no dialog in between, and the flag must clear.
        switchIn(item)!!.shown().performClick()
        settle { !stored.fingerprintLoginEnabled }
        assertTrue(!stored.fingerprintLoginEnabled && !switchIn(item)!!.isChecked)
    }

    /** Types [pin] into the PIN field once the screen shows [title]. */
    private fun enterPin(screen: Activity, title: Int, pin: String) {
        // Waits for both the step's title and a PIN field, so a PIN is never typed into the
        // previous step's field.
        settle { app.getString(title) in screenText(screen) && pinField(screen) != null }
        pinField(screen)!!.shown().setText(pin)
    }

    /** The login preferences' PIN switch, while they show. */
    private fun pinSwitch(preferences: Activity): CompoundButton? = preferences.findViewById<View>(R.id.pin_switch_item)?.let(::switchIn)

    /**
     * A getter, so each use fetches the use case from Koin afresh.
     */
    private val pinSetUp get() = KoinJavaComponent.get<GetPinSetupStateUseCase>(GetPinSetupStateUseCase::class.java)

    @Test
    fun theCustomerChangesThePinAfterEnteringTheCurrentOneAndLogsInWithTheNewOne() {
        val preferences = fromMoreAfterSignIn(R.id.login_preferences_action)
        settle { preferences.findViewById<View>(R.id.change_pin_item)?.visibility == View.VISIBLE }
        preferences.requireViewById<View>(R.id.change_pin_item).shown().performClick()
        val newPin = PIN.reversed()
        // Changing the PIN takes three steps in this order: the current PIN, the new PIN, then the
        // new PIN again.
        enterPin(preferences, R.string.verify_pin_title, PIN)
        enterPin(preferences, R.string.change_pin_title, newPin)
        enterPin(preferences, R.string.change_pin_confirm_title, newPin)
        settle { "Done" in screenText(preferences) }
        press(preferences, "Done")
        // After Done, the preferences must show the PIN switch on and the Change PIN item.
        settle { pinSwitch(preferences)?.isChecked == true }
        assertTrue(screenText(preferences).toString(), pinSwitch(preferences)!!.isChecked && "Change PIN" in shown(preferences))
        val easyLogin = startTheApp()
        settle { pinField(easyLogin) != null }
        // Easy login must now accept the new PIN and open home.
        pinField(easyLogin)!!.shown().setText(newPin)
        assertEquals(AppActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    @Test
    fun thePinIsTurnedOffAfterEnteringItAndOnAgainAndTheSetUpsDoneReturnsToThePreferences() {
        val preferences = fromMoreAfterSignIn(R.id.login_preferences_action)
        settle { pinSwitch(preferences)?.isChecked == true }
        // Switching the PIN off asks for the current PIN first. Afterwards no PIN is set up and
        // Change PIN is gone.
        pinSwitch(preferences)!!.shown().performClick()
        enterPin(preferences, R.string.verify_pin_title, PIN)
        settle { pinSwitch(preferences)?.isChecked == false }
        assertTrue(screenText(preferences).toString(), !pinSetUp.isPinSetup() && "Change PIN" !in shown(preferences))
        // Switching it back on runs the set-up steps, a PIN and its confirmation, then shows the
        // success message. Done returns to the preferences with the switch on.
        pinSwitch(preferences)!!.shown().performClick()
        enterPin(preferences, R.string.login_preferences_uplift_post_login_setup_pin_title, PIN)
        enterPin(preferences, R.string.login_preferences_pin_confirm_title, PIN)
        settle { "Done" in screenText(preferences) }
        assertTrue(app.getString(R.string.login_message_pin_success_title) in shown(preferences))
        press(preferences, "Done")
        settle { pinSwitch(preferences)?.isChecked == true }
        assertTrue(screenText(preferences).toString(), pinSetUp.isPinSetup() && pinSwitch(preferences)!!.isChecked && "Change PIN" in shown(preferences))
    }

    @Test
    fun anEndedRefreshTokenOpensTheInvalidTokenScreenAtEasyLogin() {
        press(signInThroughTheScreens(), "Not now")
        nextScreen()
        // the sign-in provider has ended the session (e.g. the password was changed elsewhere)
        StandIns.server!!.store.endSession(AuthStateHolder.defaultConfig.getCredentials().refreshToken)
        val easyLogin = startTheApp()
        settle { pinField(easyLogin) != null }
        pinField(easyLogin)!!.shown().setText(PIN)
        val screen = open(nextScreen()!!)
        assertTrue(screen is InvalidRefreshTokenActivity)
        assertTrue(app.getString(R.string.invalid_refresh_token_button) in shown(screen))
    }

    @Test
    fun tenMinutesWithoutATouchEndTheSession() {
        press(signInThroughTheScreens(), "Not now")
        open(nextScreen()!!)
        // Nine idle minutes start no screen, and two more, eleven in all, start LoginActivity. The
        // timeout therefore falls between nine and eleven minutes.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(9))
        assertEquals(null, shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(2))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** Signs in from the splash, declines the notification message and presses [action] on home's More tab. */
    private fun fromMoreAfterSignIn(action: Int): Activity {
        // Not now declines the notification message, after which home opens and its More tab takes
        // the action.
        press(signInThroughTheScreens(), "Not now")
        SignedInScreens.pressOnMore(open(nextScreen()!!) as AppActivity, action)
        return open(nextScreen()!!)
    }

    @Test
    fun aRestrictedCustomerIsShownTheRestrictedAccessMessageForTheirDetails() {
        // the customer signs in holding a third party's authority, not their own policies
        StandIns.server!!.store.data.getAsJsonObject("customer").getAsJsonObject("authority").addProperty("type", "THIRD_PARTY_AUTHORITY")
        val screen = fromMoreAfterSignIn(R.id.personal_details_action)
        assertTrue(screen is MenuRestrictedAccessActivity)
        settle { app.getString(R.string.menu_restricted_access_title) in screenText(screen) }
        assertTrue(shown(screen).containsAll(listOf(app.getString(R.string.menu_restricted_access_title), app.getString(R.string.menu_restricted_access_text))))
    }

    @Test
    fun theSignedInAndSignedOutServiceClientsAllShareTheAppsOneResponseCache() {
        // Takes the cache of the OkHttpClient behind each named Retrofit instance, plus the legacy
        // client's cache. A client with no cache fails on the !!.
        val caches = listOf(unAuthenticatedInstance, ciamAuthenticatedInstance, ciamAuthenticatedInstance)
            .map { (KoinJavaComponent.get<Retrofit>(Retrofit::class.java, it).callFactory() as OkHttpClient).cache!! } +
            KoinJavaComponent.get<OkHttpClient>(OkHttpClient::class.java, legacyHttpClient).cache!!
        // === compares identity, so every client must hold the very same Cache object, not merely
        // an equal one.
        assertTrue(caches.toString(), caches.all { it === caches.first() })
    }
}
