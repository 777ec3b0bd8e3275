/*
 * Hosts the policy documents navigation graph and serves as the NavigatorById that its screens
 * call to move between destinations. Every navigation method looks up the NavController from the
 * nav host view in the activity layout, so none of them can work before onCreate has set the
 * content view. Permission requests are handled by a delegated GrantPermissionViewHandler, which
 * onCreate initialises and which receives each permission result.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.view.NavigatorById
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.util.navigate
import nz.co.state.R

@PolicySuite
internal class PolicyDocumentsActivity : BaseActivity(), GrantPermissionView by GrantPermissionViewHandler(), NavigatorById {

    /**
     * Read lazily from the launching intent's extras on first access, so a missing policyId key
     * fails at that point rather than at construction.
     */
    val navArgs: PolicyDocumentsActivityArgs by navArgs()

    override fun navigateTo(directions: NavDirections, navOptions: NavOptions?) {
        findNavController().navigate(directions, navOptions = navOptions)
    }

    override fun navigateTo(navId: Int, navOptions: NavOptions?) {
        findNavController().navigate(
            navId,
            navOptions,
        )
    }

    private fun findNavController(): NavController {
        return Navigation.findNavController(this, R.id.activity_policy_documents_nav_host)
    }

    override fun navigateBack() {
        // Back goes through the activity's own back handling rather than directly through the
        // NavController.
        onBackPressed()
    }

    override fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler is given this activity before any screen can ask it for a permission.
        initPermissionHandler(this)
        setContentView(R.layout.activity_policy_documents)

        // Setting the graph with the args bundle hands policyId and effectiveDate to the graph's
        // start destination as its arguments.
        Navigation.findNavController(this, R.id.activity_policy_documents_nav_host)
            .setGraph(R.navigation.nav_policy_documents, navArgs.toBundle())
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // super runs first; the delegated handler then gets the same result so it can act on the
        // request it made.
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean) {
        findNavController().popBackStack(destinationId, inclusive)
    }
}
