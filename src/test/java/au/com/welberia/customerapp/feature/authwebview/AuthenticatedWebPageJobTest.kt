/*
 * Robolectric tests of the authenticated web page that home's "Your account online" quick action
 * opens. Each test taps the action with quickActionOnHome, takes the screen from started(), and
 * then uses settle to run the main looper until a condition holds. The tests check three things:
 * the page loads the server's link with the session's access token as a cookie; a mailto link with
 * no email app shows a dialog; and a refused token renewal shows the technical error, whose OK
 * closes the page.
 */
package au.com.welberia.customerapp.feature.authwebview

import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import au.com.welberia.customerapp.feature.authwebview.view.AuthenticatedWebViewActivity
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetCredentialsUseCase
import au.com.welberia.customerapp.feature.policy.SignedInScreens.quickActionOnHome
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.feature.policy.SignedInScreens.started
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StandIns

/** An authenticated web page, opened by home's quick action (a CiamAuthenticated web link): the session's cookies are set before the page loads. */
@RunWith(RobolectricTestRunner::class)
class AuthenticatedWebPageJobTest {

    @Test
    fun homesAccountLinkLoadsThePageWithTheSignedInSessionsAccessTokenCookie() {
        // Reads the URL the page should load from the server's stored quick actions: the first
        // action that has a link. The load check below only requires the loaded URL to start with
        // it, so anything added after it still passes.
        val link = StandIns.server!!.store.data.getAsJsonObject("quick_actions").getAsJsonArray("actions")
            .map { it.asJsonObject.getAsJsonObject("action") }.first { it.has("link") }.getAsJsonObject("link").get("url").asString
        quickActionOnHome("Your account online")
        val screen = started()
        assertTrue(screen.javaClass.name, screen is AuthenticatedWebViewActivity)
        val page = shadowOf(screen.requireViewById<WebView>(R.id.webview))
        // The load happens after the activity starts, so this waits until the WebView shadow has
        // recorded a URL before it is read.
        settle { page.lastLoadedUrl != null }
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith(link))
        // The same credentials the app holds. The cookie string must contain access_token=<this
        // token> among its semicolon-separated pairs.
        val token = GetCredentialsUseCase().execute().accessToken
        // getCookie gives null when no cookie is set for the URL. orEmpty turns that into "", so
        // the assertion fails and prints the cookie string instead of throwing.
        val cookies = CookieManager.getInstance().getCookie(link).orEmpty()
        assertTrue(cookies, "access_token=$token" in cookies)
    }

    @Test
    fun anEmailLinkOnThePageWithNoEmailAppTellsTheCustomerInsteadOfClosingTheApp() {
        quickActionOnHome("Your account online")
        val screen = started()
        val webView = screen.requireViewById<WebView>(R.id.webview)
        val page = shadowOf(webView)
        settle { page.lastLoadedUrl != null }
        // as on a phone without an email app: nothing answers ACTION_SENDTO
        shadowOf(screen.application).checkActivities(true)
        // the customer taps an email link on the page
        val tapped = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("mailto:help@example.com")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }

        // A true result means the client handled the mailto link itself rather than letting the
        // WebView load it.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(webView, tapped))
        // settle gives up after its time limit without failing, so the assertion on the next line
        // is what reports a missing dialog.
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun whenTheSessionCannotBeRenewedTheErrorsOkClosesThePage() {
        quickActionOnHome("Your account online")
        // the sign-in provider has ended the session meanwhile: renewing its token is refused
        StandIns.server!!.store.endSession(GetCredentialsUseCase().execute().refreshToken)
        val screen = started()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's message view must show exactly the technical error string resource.
        assertEquals(screen.getString(R.string.system_technical_error_message), error.requireViewById<TextView>(android.R.id.message).text.toString())
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the click posted to the main looper before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
