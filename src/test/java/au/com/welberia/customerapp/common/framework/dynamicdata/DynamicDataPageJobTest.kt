/*
 * Opens home's roadside quick action and checks that the page shows the first field of the first
 * group that the stub server stores for that page's path. The expected label and value are read
 * from the stub data, not written into the test.
 */
package au.com.welberia.customerapp.common.framework.dynamicdata

import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataUrlActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens.quickActionOnHome
import au.com.welberia.customerapp.feature.policy.SignedInScreens.started
import au.com.welberia.customerapp.feature.policy.SignedInScreens.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns

/** A server-driven page, opened by home's roadside quick action (its DYNAMIC_DATA_URL action): its groups built by the field mapper from the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class DynamicDataPageJobTest {

    @Test
    fun homesRoadsideQuickActionOpensTheServerDrivenPageWithItsGroupsFields() {
        // Fails with a null-pointer exception if no stub server is running.
        val page = StandIns.server!!.store.data.getAsJsonObject("pages").getAsJsonObject("/api/customer/v3/help/roadside")
        val field = page.getAsJsonArray("groups")[0].asJsonObject.getAsJsonArray("fields")[0].asJsonObject
        quickActionOnHome("Roadside help")
        val screen = started()
        val label = field.get("label_name").asString
        val shown = waitFor(screen, label)
        assertTrue(screen.javaClass.name, screen is DynamicDataUrlActivity)
        // The label must appear as a whole text, while the value's first entry only needs to
        // appear inside some shown text.
        assertTrue(shown.toString(), shown.contains(label) && shown.any { it.contains(field.getAsJsonArray("label_value")[0].asString) })
    }
}
