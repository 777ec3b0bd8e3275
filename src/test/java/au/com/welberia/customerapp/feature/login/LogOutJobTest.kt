/*
 * Presses log-out on home's More tab and follows the screens that start in turn: AuthActivity
 * first, then LoginActivity. The session counts as ended once AuthStateHolder's default config can
 * no longer hand out credentials.
 */
package au.com.welberia.customerapp.feature.login

import android.app.Application
import android.content.DialogInterface
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthStateHolder
import au.com.welberia.clp.sdk.auth.ui.AuthActivity
import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.ui.login.LoginActivity
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/** Logging out from home's More tab. */
@RunWith(RobolectricTestRunner::class)
class LogOutJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun loggingOutEndsTheSessionOnTheSignInPageAndReturnsToLogin() {
        SignedInScreens.pressOnMore(R.id.logout_action)
        // the sign-in stand-in ends the session on its page, as the provider's page does
        val endSession = SignedInScreens.started()
        assertTrue(endSession is AuthActivity)
        // The second started() is expected to answer the screen that follows the first, so the
        // order of these two assertions matters.
        assertEquals(LoginActivity::class.java.name, SignedInScreens.started().javaClass.name)
        // getCredentials is expected to throw when there is no session. runCatching turns that
        // throw into a failed Result, so a call that still returns credentials fails the
        // assertion.
        assertTrue(runCatching { AuthStateHolder.defaultConfig.getCredentials() }.isFailure)
    }
}
