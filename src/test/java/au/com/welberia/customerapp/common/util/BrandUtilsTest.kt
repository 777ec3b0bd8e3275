/*
 * Checks that the brand country read from the build's string resources is NZL in this test build,
 * and that isBrandLocal matches the given code case-sensitively.
 */
package au.com.welberia.customerapp.common.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.core.domainmodels.common.CountryCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The build's resources reach the code: the brand country comes from the generated R.string. */
@RunWith(RobolectricTestRunner::class)
class BrandUtilsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun brandCountryComesFromTheStringResource() {
        assertEquals(CountryCode.NZL, context.getBrandCountry())
        assertTrue(context.isBrandLocal("nz"))
        assertFalse(context.isBrandLocal("au"))
        // Upper-case "NZ" does not match, while "nz" does.
        assertFalse(context.isBrandLocal("NZ"))
    }
}
