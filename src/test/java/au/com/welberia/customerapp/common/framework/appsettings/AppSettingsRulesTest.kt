/*
 * Checks two start-up rules: how stored environment names turn back into environment constants,
 * and which sign-in provider the use case picks from the remote feature status. The sign-in check
 * runs the use case against a stub application manager in which only the returned feature status
 * varies.
 */
package au.com.welberia.customerapp.common.framework.appsettings

import app.auth.OAuthProvider
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.AemEnvironmentType
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.EnvironmentType
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.domain.GetOathProviderUseCaseImpl
import au.com.welberia.customerapp.core.domainmodels.application.ApplicationStatus
import au.com.welberia.customerapp.core.domainmodels.application.FeatureStatus
import au.com.welberia.customerapp.core.domainmodels.application.RemoteFeatureStatus
import org.junit.Assert.assertEquals
import org.junit.Test

/** The settings the app starts from: the stored environment names and the sign-in provider. */
class AppSettingsRulesTest {

    /**
     * Stub with fixed properties. Both feature-status getters, suspending and plain, return the
     * given status, so the provider check sees the same flags whichever getter the use case reads.
     */
    private fun applicationManager(status: FeatureStatus) = object : ApplicationManager {
        override val applicationStatus: ApplicationStatus? = null
        override val pinDigits = 4
        override val isApplicationStatusInitialised = true
        override val isUpdateNeeded = false
        override suspend fun getFeatureStatusAwait() = status
        override fun getFeatureStatus() = status
        override fun restartApplication() = Unit
    }

    @Test
    fun storedEnvironmentNamesMatchWithoutCaseAndUnknownOnesFallBack() {
        assertEquals(EnvironmentType.BAT, EnvironmentType.safeValueOf("bat"))
        // The expected constant shows that case is ignored and that a space in the stored name
        // matches the constant's underscore.
        assertEquals(EnvironmentType.BFF_MOCK, EnvironmentType.safeValueOf("Bff Mock"))
        // The test treats "Prod" as an unknown name and expects the STAGING fallback.
        assertEquals(EnvironmentType.STAGING, EnvironmentType.safeValueOf("Prod"))
        assertEquals(AemEnvironmentType.CMS_STAGING, AemEnvironmentType.safeValueOf("cms staging"))
        // An empty stored name also falls back to STAGING.
        assertEquals(AemEnvironmentType.STAGING, AemEnvironmentType.safeValueOf(""))
    }

    @Test
    fun thisBrandSignsInWithOktaOnlyWhenTheFlagIsOn() {
        // Builds the use case on a stub with the given flag and invokes it at once. Only true
        // selects OKTA, so false and a missing flag (null) both give SALESFORCE.
        fun provider(flag: Boolean?) =
            GetOathProviderUseCaseImpl(applicationManager(RemoteFeatureStatus(isOktaSignInForEpEnabled = flag)))()

        assertEquals(OAuthProvider.OKTA, provider(true))
        assertEquals(OAuthProvider.SALESFORCE, provider(false))
        assertEquals(OAuthProvider.SALESFORCE, provider(null))
    }
}
