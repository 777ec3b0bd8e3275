/*
 * Checks the feature-flag model from three sides. JSON is parsed by Gson into
 * DataRemoteFeatureStatus and mapped to the domain FeatureStatus. A RemoteFeatureStatus built with
 * no arguments is checked for its defaults. An ApplicationStatus with its flags is sent through an
 * Android Parcel and read back.
 */
package au.com.welberia.customerapp.core.domainmodels.application

import android.os.Parcel
import au.com.welberia.customerapp.core.datamodels.application.DataRemoteFeatureStatus
import au.com.welberia.customerapp.core.datamodels.application.toDomainModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feature flags of the application status call: parsing, mapping, defaults and parcelling. */
@RunWith(RobolectricTestRunner::class)
class FeatureStatusTest {

    private fun parse(json: String): FeatureStatus =
        Gson().fromJson(json, DataRemoteFeatureStatus::class.java).toDomainModel()

    @Test
    fun sentFlagsMapToTheirDomainNamesAndMissingOnesKeepTheirDefaults() {
        val status = parse(
            """{"otp_enabled": false, "wayfare_program_enabled": true,
               "account_deregistration_enabled": true, "launchdarkly_outages_enabled": true,
               "hail_alerts_enabled": true}"""
        )
        assertFalse(status.isOTPEnabled)
        // The JSON key wayfare_program_enabled surfaces as isRewardEnabled.
        assertTrue(status.isRewardEnabled)
        assertTrue(status.isAccountDeregistrationEnabled)
        assertTrue(status.isLaunchdarklyOutageEnabled)
        // This flag is a nullable Boolean, so it is compared with true rather than asserted.
        assertEquals(true, status.isHailAlertsEnabled)
        // not sent: the defaults of the data model
        assertTrue(status.isTermsAndConditionsEnabled)
        assertTrue(status.isBottomBarEnabled)
        assertFalse(status.isPushNotificationEnabled)
        assertEquals(false, status.isNewCiamSsoCookiesEnabled)
    }

    @Test
    fun noStatusGivesTheDefaultFlags() {
        val status: FeatureStatus = RemoteFeatureStatus()
        assertTrue(status.isOTPEnabled)
        assertTrue(status.isReviewRequestsEnabled)
        assertFalse(status.isRewardEnabled)
        assertFalse(status.isPaymentsSandboxEnabled)
    }

    @Test
    fun applicationStatusParcelKeepsTheFeatureFlags() {
        // hailAlertsEnabled is null to check that a missing value survives the parcel as null. The
        // sandbox flag is set after construction.
        val flags = RemoteFeatureStatus(rewardEnabled = true, otpEnabled = false, hailAlertsEnabled = null)
            .apply { isPaymentsSandboxEnabled = true }
        val parcel = Parcel.obtain()
        ApplicationStatus(MigrationStatus.UPGRADE, messageTitle = "title", featureStatus = flags)
            .writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so reading must start again from 0.
        parcel.setDataPosition(0)
        val read = ApplicationStatus.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("title", read.messageTitle)
        val readFlags = read.featureStatus!!
        assertTrue(readFlags.isRewardEnabled)
        assertFalse(readFlags.isOTPEnabled)
        assertNull(readFlags.isHailAlertsEnabled)
        assertTrue(readFlags.isPaymentsSandboxEnabled)
        // This flag was not set before writing, so its default of true must survive the round
        // trip.
        assertTrue(readFlags.isTermsAndConditionsEnabled)
    }
}
