/*
 * Shows the shared-access request screens from a navigation graph and hands permission requests
 * and results to GrantPermissionViewHandler through interface delegation.
 */
package au.com.welberia.customerapp.ui.sharedaccess

import android.os.Bundle
import androidx.navigation.findNavController
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import nz.co.state.R

class RequestSharedAccessActivity : BaseActivity(), GrantPermissionView by GrantPermissionViewHandler() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the delegated handler to this activity before any permission result can come back.
        initPermissionHandler(this)
        setContentView(R.layout.activity_request_shared_access)
        // findNavController needs the nav host from the layout, so this must come after
        // setContentView.
        findNavController(R.id.activity_request_shared_access_nav_host)
            .setGraph(R.navigation.nav_request_shared_access)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the system's permission result on to the delegate.
        handlePermissionResult(requestCode, permissions, grantResults)
    }
}
