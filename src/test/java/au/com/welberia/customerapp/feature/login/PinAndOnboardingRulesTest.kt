/*
 * Unit-tests the PIN view models and the onboarding rules under Robolectric. Real classes are
 * wired where storage matters and recording proxies are used everywhere else. recorder turns an
 * interface into a proxy that appends each called method's name to a shared list, so a test can
 * check which navigation and tracking calls happen and in what order. Most PIN entries are
 * followed by idle, so work posted to the main looper has run before its effects are asserted. The
 * set-up tests save through PinRepositoryImpl on the app's real settings and read the PIN back
 * decrypted with CryptoManager.
 */
package au.com.welberia.customerapp.feature.login

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.logging.ErrorLogger
import au.com.welberia.customerapp.common.util.RefreshHandler
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.EnableFingerprintLoginUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.CancelLoginUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.ResetEasyLoginPreferencesUseCase
import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository
import au.com.welberia.customerapp.feature.loginpreferences.uplift.domain.ClearEasyLoginPreferencesUseCase
import au.com.welberia.customerapp.feature.onboarding.common.data.OnBoardingRepository
import au.com.welberia.customerapp.feature.onboarding.common.navigation.steps.OnBoardingNewInstallNavigationStep
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.OnBoardingUpgradeShouldShowUseCase
import au.com.welberia.customerapp.feature.pin.common.commonauth.data.CryptoManager
import au.com.welberia.customerapp.feature.pin.common.commonauth.data.PinRepositoryImpl
import au.com.welberia.customerapp.feature.pin.common.commonauth.domain.datainterface.PinRepository
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.LoginWithPinUseCase
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.LoginWithPinUseCase.PinLoginError
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.datainterface.UserRepository
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryNavigator
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryTracker
import au.com.welberia.customerapp.feature.pin.entry.common.commonauth.view.PinEntryViewModel
import au.com.welberia.customerapp.feature.pin.setup.common.ciamauth.domain.EasyLoginPreferencesOnLoginUseCase
import au.com.welberia.customerapp.feature.pin.setup.common.ciamauth.domain.CiamSavePinUseCase
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.PinEntryScreenType
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinContext
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinNavigator
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinSuccessfulTracker
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinTracker
import au.com.welberia.customerapp.feature.pin.setup.common.commonauth.view.SetupPinViewModel
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import devicekeystore.AndroidKeyStoreStandIn
import java.lang.reflect.Proxy

/** Rules of the PIN jobs (set up a PIN, a wrong PIN, too many attempts) and of the onboarding steps. */
@RunWith(RobolectricTestRunner::class)
class PinAndOnboardingRulesTest {

    /** The names of the interface's methods called on [calls], in order; each call answers false, Unit or null. */
    private inline fun <reified T> recorder(calls: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            // Proxy rejects a null answer for a primitive return type with a NullPointerException,
            // so Boolean-returning members answer false. Everything else, void and Unit included,
            // gets null.
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * Runs every task queued on the main looper, so work the view models post there has finished
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val appSettings by lazy { AppSettings(ApplicationProvider.getApplicationContext()) }

    @Before
    fun deviceKeyStore() = AndroidKeyStoreStandIn.install()

    /**
     * Every collaborator except the login use case is a recorder writing to calls, and login
     * always answers result. The error logger writes to its own list, which is dropped, so logging
     * never shows up in the asserted call lists.
     */
    private fun pinEntry(result: TaskResult<Unit, PinLoginError>, calls: MutableList<String>) = PinEntryViewModel(
        numPinDigits = 4,
        userRepository = recorder<UserRepository>(calls),
        loginWithPinUseCase = object : LoginWithPinUseCase {
            override suspend fun login(pin: String) = result
        },
        cancelLoginUseCase = recorder<CancelLoginUseCase>(calls),
        resetEasyLoginPreferencesUseCase = recorder<ResetEasyLoginPreferencesUseCase>(calls),
        navigator = recorder<PinEntryNavigator>(calls),
        pinEntryTracker = recorder<PinEntryTracker>(calls),
        errorLogger = recorder<ErrorLogger>(mutableListOf()),
    )

    @Test
    fun aWrongPinShowsTheErrorFourTimesThenTheTooManyAttemptsScreen() {
        val calls = mutableListOf<String>()
        // Every attempt fails with IncorrectPin, whatever PIN is typed.
        val viewModel = pinEntry(TaskResult.failure(PinLoginError.IncorrectPin), calls)
        var inlineErrors = 0
        viewModel.showIncorrectPinError.observeForever { inlineErrors++ }
        // Attempts one to four each raise the inline error once, and no redirect has happened yet.
        repeat(4) { viewModel.onPinEntered("0000"); idle() }
        assertEquals(4, inlineErrors)
        assertFalse("navigateToMultipleIncorrectPinEntries" in calls)

        // The fifth failure redirects instead of showing the inline error. The count stays at 4,
        // navigateToMultipleIncorrectPinEntries is called once, and trackPinLoginFailure is
        // counted on all five failures.
        viewModel.onPinEntered("0000"); idle()
        assertEquals(4, inlineErrors)
        assertEquals(1, calls.count { it == "navigateToMultipleIncorrectPinEntries" })
        assertEquals(5, calls.count { it == "trackPinLoginFailure" })

        // the count starts again after the redirect
        viewModel.onPinEntered("0000"); idle()
        // The sixth attempt is the first of a new run, so it shows the inline error again: 4 + 1 =
        // 5.
        assertEquals(5, inlineErrors)
    }

    @Test
    fun aPinLoginSucceedsOrSendsTheUserBackWhenNoPinIsSetUp() {
        val success = mutableListOf<String>()
        pinEntry(TaskResult.success(Unit), success).onPinEntered("1234"); idle()
        // The lists are compared whole, so on success nothing else is called: there is no user
        // repository, cancel or reset call, and tracking comes before navigation.
        assertEquals(listOf("trackPinLoginSuccess", "navigateToPinLoginSuccess"), success)

        val noPin = mutableListOf<String>()
        pinEntry(TaskResult.failure(PinLoginError.NoPinSetup), noPin).onPinEntered("1234"); idle()
        // NoPinSetup resets the easy-login preferences before navigating, and it tracks no
        // failure.
        assertEquals(listOf("resetEasyLoginPreferences", "navigateToNoPinSetupError"), noPin)
    }

    /**
     * One PinRepositoryImpl on the app's settings serves both the set-up view model's save and
     * storedPin's read, so the test sees exactly what the save wrote.
     */
    private val pins by lazy { PinRepositoryImpl(appSettings) }

    /**
     * Decrypts the stored (ciphertext, IV) pair with a new CryptoManager, and answers null when
     * nothing has been stored.
     */
    private fun storedPin() = pins.getEncryptedPinAndIv()?.let { CryptoManager().decrypt(it.first, it.second) }

    private fun setupPin(calls: MutableList<String>): SetupPinViewModel {
        // A single LoginPreferencesRepository recorder is shared by the save, easy-login and clear
        // use cases, so their preference calls land in calls in the order they happen. The
        // PinRepository handed to the clear use case records into a dropped list, so nothing done
        // to it reaches pins or calls.
        val preferences = recorder<LoginPreferencesRepository>(calls)
        return SetupPinViewModel(
            numPinDigits = 4,
            setupPinContext = SetupPinContext.PreLoginSetup,
            savePinUseCase = CiamSavePinUseCase(CryptoManager(), pins, preferences),
            enableFingerprintLoginUseCase = recorder<EnableFingerprintLoginUseCase>(calls),
            easyLoginPreferencesOnLoginUseCase = EasyLoginPreferencesOnLoginUseCase(preferences),
            clearEasyLoginPreferencesUseCase = ClearEasyLoginPreferencesUseCase(
                recorder<PinRepository>(mutableListOf()), preferences, appSettings, RefreshHandler()
            ),
            setupPinTracker = recorder<SetupPinTracker>(mutableListOf()),
            setupPinSuccessfulTracker = recorder<SetupPinSuccessfulTracker>(mutableListOf()),
            navigator = recorder<SetupPinNavigator>(calls),
        )
    }

    @Test
    fun aNewPinIsStoredEncryptedOnlyWhenTheConfirmationMatches() {
        val calls = mutableListOf<String>()
        val viewModel = setupPin(calls)
        val screens = mutableListOf<PinEntryScreenType>()
        var mismatches = 0
        viewModel.showPinEntryScreen.observeForever { screens += it.screenType }
        viewModel.showIncorrectPinError.observeForever { mismatches++ }

        // onViewReady shows the first entry screen. The first PIN moves to confirmation, and a
        // different second PIN counts as a mismatch.
        viewModel.onViewReady(); idle()
        viewModel.onPinEntered("1234"); idle()
        viewModel.onPinEntered("4321"); idle()
        // Only two screens are emitted, so a mismatch shows its error without emitting a new
        // screen type.
        assertEquals(listOf(PinEntryScreenType.InitialEntry, PinEntryScreenType.Confirmation), screens)
        assertEquals(1, mismatches)
        // Nothing is saved until a confirmation matches.
        assertEquals(null, storedPin())

        // Typing the first PIN again, which now matches, saves it.
        viewModel.onPinEntered("1234"); idle()
        assertEquals("1234", storedPin())
        // The pair's first element is the ciphertext, which must differ from the plain PIN.
        assertTrue(pins.getEncryptedPinAndIv()!!.first != "1234")
        // The recorded order shows the preferences' setLoginMethod runs before the navigation to
        // the success screen.
        assertEquals(listOf("setLoginMethod", "goToPinSetupSuccessful"), calls)

        // back on the confirmation screen starts the entry again
        val again = setupPin(calls.apply { clear() })
        again.onPinEntered("5678")
        // 5678 is entered and back discards it. The next two entries, 8765 and 8765, then act as a
        // new first entry and its confirmation.
        again.onBackPressed()
        again.onPinEntered("8765"); again.onPinEntered("8765")
        // This save overwrites the 1234 stored above, because both view models write through the
        // same pins.
        assertEquals("8765", storedPin())
    }

    @Test
    fun onboardingShowsOnANewInstallAndTheUpgradePageAfterAMajorUpgrade() {
        // AppSettings starts empty here, so no onboarding has been completed. The new-install step
        // shows its three messages and the upgrade page is not offered.
        val repository = OnBoardingRepository(appSettings)
        val newInstall = OnBoardingNewInstallNavigationStep(repository, recorder(mutableListOf()))
        assertTrue(newInstall.shouldShow())
        assertEquals(3, repository.onBoardingMessages!!.size)
        assertFalse(OnBoardingUpgradeShouldShowUseCase("9.6.0", repository).shouldShowUpgradeOnBoarding())

        // Completing onboarding at 5.4.0 while running 9.6.0 hides the new-install step and its
        // messages, and offers the upgrade page.
        repository.setOnBoardingCompleted("5.4.0")
        assertFalse(newInstall.shouldShow())
        assertEquals(null, repository.onBoardingMessages)
        assertTrue(OnBoardingUpgradeShouldShowUseCase("9.6.0", repository).shouldShowUpgradeOnBoarding())

        // The expected answers, yes after 5.4.0 and no after 9.0.0, fit an upgrade page that
        // appears only when the first version number changes.
        repository.setOnBoardingCompleted("9.0.0")
        assertFalse(OnBoardingUpgradeShouldShowUseCase("9.6.0", repository).shouldShowUpgradeOnBoarding())
    }
}
