/*
 * Tests two login rules with plain objects. Fingerprint login is on only when the device supports
 * it and the preference is on, and the upgrade onboarding adds its rewards page only when rewards
 * are enabled. fake builds the interfaces these use cases read. A method named in its pairs
 * answers that Boolean, any other Boolean-returning method answers false (Proxy cannot return null
 * for a primitive), and the rest answer null.
 */
package au.com.welberia.customerapp.feature.login

import au.com.welberia.customerapp.core.domain.featurestatus.GetFeatureStatus
import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.GetFingerprintLoginEnabledUseCase
import au.com.welberia.customerapp.feature.fingerprint.common.commonauth.domain.datainterface.FingerprintAuthSupport
import au.com.welberia.customerapp.feature.login.commonauth.domain.datainterface.LoginPreferencesRepository
import au.com.welberia.customerapp.feature.onboarding.upgrade.data.OnBoardingUpgradeRepository
import au.com.welberia.customerapp.feature.onboarding.upgrade.domain.OnBoardingUpgradeMessagesUseCase
import nz.co.state.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/** Rules of the login jobs: fingerprint login on and off, and the onboarding after an upgrade. */
class StartAndLoginRulesTest {

    /** An interface whose Boolean getters answer from [values] and whose other members answer false or null. */
    private inline fun <reified T> fake(vararg values: Pair<String, Boolean>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            values.toMap()[method.name] ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * Only two inputs vary: the device support check returns supported, and the preference getter
     * named getFingerprintLoginEnabled returns switchedOn.
     */
    private fun fingerprintEnabled(supported: Boolean, switchedOn: Boolean) = GetFingerprintLoginEnabledUseCase(
        object : FingerprintAuthSupport { override fun isFingerprintAuthSupported() = supported },
        fake<LoginPreferencesRepository>("getFingerprintLoginEnabled" to switchedOn),
    ).isFingerprintLoginEnabled()

    @Test
    fun fingerprintLoginNeedsTheDeviceAndTheSwitch() {
        // The three cases trace the rule: the answer is true only when both inputs are true.
        assertTrue(fingerprintEnabled(supported = true, switchedOn = true))
        assertFalse(fingerprintEnabled(supported = true, switchedOn = false))
        assertFalse(fingerprintEnabled(supported = false, switchedOn = true))
    }

    private fun upgradeTitles(rewards: Boolean): List<Int> {
        val status = fake<FeatureStatus>("isRewardEnabled" to rewards)
        val useCase = OnBoardingUpgradeMessagesUseCase(OnBoardingUpgradeRepository(), object : GetFeatureStatus {
            override fun getFeatureStatus() = status
        })
        // Answers the heading string resources in the order the use case returns its pages.
        return useCase.getUpgradeMessages().map { it.headingTextResId }
    }

    @Test
    fun upgradeOnboardingShowsTheRewardsPageOnlyWithRewards() {
        val plain = listOf(R.string.onboarding_upgrade_message_1_title, R.string.onboarding_upgrade_message_2_title)
        assertEquals(plain, upgradeTitles(rewards = false))
        // With rewards, the rewards title is appended after the two plain titles, so both the
        // content and the position are checked.
        assertEquals(plain + R.string.onboarding_upgrade_rewards_message_1_title, upgradeTitles(rewards = true))
    }
}
