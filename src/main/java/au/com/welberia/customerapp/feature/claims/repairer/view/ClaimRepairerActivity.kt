/*
 * Hosts the allocate-repairer navigation graph, starting it with the activity's own navigation
 * arguments. It also serves as the NavigatorById for its screens, forwarding each call to the
 * NavController of the nav host in its layout. Runtime permission requests and their results are
 * handled through the GrantPermissionViewHandler delegate.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.util.navigate
import nz.co.state.R
import app.util.ViewVisibility

class ClaimRepairerActivity : BaseActivity(), GrantPermissionView by GrantPermissionViewHandler(),
  NavigatorById {

  private val navArgs by navArgs<ClaimRepairerActivityArgs>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initPermissionHandler(this)
    setContentView(R.layout.activity_claim_repairer)
    // The graph is set only after setContentView, because the controller is found from the nav
    // host view in that layout. navArgs.toBundle() becomes the start destination's arguments.
    findNavController()
      .setGraph(R.navigation.nav_claim_allocate_repairer_graph, navArgs.toBundle())

    initPermissionHandler(this)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    handlePermissionResult(requestCode, permissions, grantResults)
  }

  /**
   * The controller is looked up on every call rather than kept in a field.
   */
  private fun findNavController(): NavController = Navigation.findNavController(this, R.id.activity_claim_repairer_nav_host)

  override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
    findNavController().navigate(directions, navOptions)
  }

  override fun navigateTo(navId: Int, navOptions: NavOptions?) {
    findNavController().navigate(navId, null, navOptions)
  }

  override fun navigateBack() {
    // Back goes through the activity's back handling, while navigateUp below asks the
    // NavController to move up.
    onBackPressed()
  }

  override fun navigateUp() {
    findNavController().navigateUp()
  }

  override fun onStop() {
    super.onStop()
    ViewVisibility.hideKeyboard(this)
  }

  override fun popBackStack(destinationId: Int, inclusive: Boolean) {
    findNavController().popBackStack(destinationId, inclusive)
  }

}
