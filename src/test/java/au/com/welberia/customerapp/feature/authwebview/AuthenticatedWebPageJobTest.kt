package au.com.welberia.customerapp.feature.authwebview

import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView
import au.com.welberia.customerapp.feature.authwebview.view.AuthenticatedWebViewActivity
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetCredentialsUseCase
import au.com.welberia.customerapp.feature.policy.SignedInCustomer.signIn
import au.com.welberia.customerapp.feature.policy.SignedInScreens.launch
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import nz.co.state.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns

/** An authenticated web page, opened as the app's link handler opens one: the session's cookies are set before the page loads. */
@RunWith(RobolectricTestRunner::class)
class AuthenticatedWebPageJobTest {

    @Test
    fun thePageLoadsWithTheSignedInSessionsAccessTokenCookie() {
        signIn()
        val url = "https://" + StandIns.server!!.configValues().getValue("sscWebSealSessionHost") + "/account"
        val screen = launch(AuthenticatedWebViewActivity::class.java, Intent().putExtra("UrlExtra", url).putExtra("AUTH_WEB_PAGE_TITLE", "Your account"))
        val page = shadowOf(screen.requireViewById<WebView>(R.id.webview))
        settle { page.lastLoadedUrl != null }
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith(url))
        val token = GetCredentialsUseCase().execute().accessToken
        val cookies = CookieManager.getInstance().getCookie(url).orEmpty()
        assertTrue(cookies, "access_token=$token" in cookies)
    }
}
