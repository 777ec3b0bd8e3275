/*
 * Activity hosting the branch options navigation graph. It implements GrantPermissionView by
 * delegating to a GrantPermissionViewHandler, which it binds to itself on creation and feeds with
 * permission results.
 */
package au.com.welberia.customerapp.feature.branch.options.view

import android.os.Bundle
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import androidx.navigation.Navigation
import nz.co.state.R

class BranchOptionsActivity : BaseActivity(), GrantPermissionView by GrantPermissionViewHandler() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the delegated handler to this activity before the layout and navigation graph are
        // set up.
        initPermissionHandler(this)
        setContentView(R.layout.activity_branch_options)
        Navigation.findNavController(
            this,
            R.id.activity_branch_options_nav_host
        ).setGraph(R.navigation.nav_branch_options)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs after the base class, so the delegated handler also gets every permission result.
        handlePermissionResult(requestCode, permissions, grantResults)
    }
}
