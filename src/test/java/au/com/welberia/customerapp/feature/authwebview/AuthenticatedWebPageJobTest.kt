package au.com.welberia.customerapp.feature.authwebview

import android.webkit.CookieManager
import android.webkit.WebView
import au.com.welberia.customerapp.feature.authwebview.view.AuthenticatedWebViewActivity
import au.com.welberia.customerapp.feature.login.ciamauth.domain.impl.GetCredentialsUseCase
import au.com.welberia.customerapp.feature.policy.SignedInScreens.quickActionOnHome
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.feature.policy.SignedInScreens.started
import nz.co.state.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandIns

/** An authenticated web page, opened by home's quick action (a CiamAuthenticated web link): the session's cookies are set before the page loads. */
@RunWith(RobolectricTestRunner::class)
class AuthenticatedWebPageJobTest {

    @Test
    fun homesAccountLinkLoadsThePageWithTheSignedInSessionsAccessTokenCookie() {
        val link = StandIns.server!!.store.data.getAsJsonObject("quick_actions").getAsJsonArray("actions")
            .map { it.asJsonObject.getAsJsonObject("action") }.first { it.has("link") }.getAsJsonObject("link").get("url").asString
        quickActionOnHome("Your account online")
        val screen = started()
        assertTrue(screen.javaClass.name, screen is AuthenticatedWebViewActivity)
        val page = shadowOf(screen.requireViewById<WebView>(R.id.webview))
        settle { page.lastLoadedUrl != null }
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith(link))
        val token = GetCredentialsUseCase().execute().accessToken
        val cookies = CookieManager.getInstance().getCookie(link).orEmpty()
        assertTrue(cookies, "access_token=$token" in cookies)
    }
}
