package au.com.welberia.customerapp.common.framework.dynamicdata

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataUrlActivity
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataUrlActivityArgs
import au.com.welberia.customerapp.feature.policy.SignedInCustomer.signIn
import au.com.welberia.customerapp.feature.policy.SignedInScreens.settle
import au.com.welberia.customerapp.feature.policy.SignedInScreens.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns

/** A server-driven page (DynamicDataUrlActivity with the page's path): its groups built by the field mapper from the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class DynamicDataPageJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun aServerDrivenPageShowsItsGroupsFields() {
        signIn()
        val page = StandIns.server!!.store.data.getAsJsonObject("pages").getAsJsonObject("/api/customer/v3/help/roadside")
        val field = page.getAsJsonArray("groups")[0].asJsonObject.getAsJsonArray("fields")[0].asJsonObject
        val intent = Intent(app, DynamicDataUrlActivity::class.java)
            .putExtras(DynamicDataUrlActivityArgs(url = "customer/v3/help/roadside", title = page.get("title").asString).toBundle())
        val screen = Robolectric.buildActivity(DynamicDataUrlActivity::class.java, intent).setup().get()
        val label = field.get("label_name").asString
        settle { texts(screen).contains(label) }
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.contains(label) && shown.any { it.contains(field.getAsJsonArray("label_value")[0].asString) })
    }
}
