/*
 * Hosts the restricted-access menu flow. The navArgs read from the launching intent are forwarded
 * into the nav graph, so its start destination gets the same hidePrimaryButton flag.
 */
package au.com.welberia.customerapp.ui.menu

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import au.com.welberia.customerapp.application.BaseActivity
import nz.co.state.R

class MenuRestrictedAccessActivity : BaseActivity() {
    val navArgs by navArgs<MenuRestrictedAccessActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_menu_restricted_access)

        // Must follow setContentView, because the nav host lives in that layout. The bundle
        // becomes the start destination's arguments.
        findNavController(R.id.activity_menu_restricted_access_nav_host)
                .setGraph(R.navigation.nav_menu_restricted_access, navArgs.toBundle())
    }
}
