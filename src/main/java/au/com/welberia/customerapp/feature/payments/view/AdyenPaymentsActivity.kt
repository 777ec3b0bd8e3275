/*
 * Hosts the payment screens in a navigation host, taking its single Action argument from the
 * launching intent and passing it to the graph's start destination. Two outside inputs are routed
 * inward: results for request code 5001 go to every fragment in the nav host, and data URIs from
 * new intents go to the activity's view model. Every GrantPermissionView call is delegated to one
 * GrantPermissionViewHandler, which is bound to this activity at the start of onCreate and
 * receives each permission result after the superclass has seen it.
 */
package au.com.welberia.customerapp.feature.payments.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.view.permission.AppPermissionRequest
import au.com.welberia.customerapp.common.view.permission.GrantPermissionHandler
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.common.view.permission.GrantPermissionViewHandler
import au.com.welberia.customerapp.common.view.permission.PermissionDef
import au.com.welberia.customerapp.core.datamodels.action.Action
import nz.co.state.R

class AdyenPaymentsActivity : BaseActivity(), GrantPermissionView {

    /**
     * The one handler that every permission override below forwards to.
     */
    private val permissionViewHandler = GrantPermissionViewHandler()

    /**
     * Built lazily from the intent extras, so first access throws if the intent has no "action"
     * extra or holds null there.
     */
    val navArgs by navArgs<AdyenPaymentsActivityArgs>()

    /**
     * Scoped to this activity; onNewIntent hands redirect URIs to this instance.
     */
    val viewModel by viewModels<PaymentsActivityViewModel>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only code 5001 is forwarded, and each fragment currently in the nav host's child
        // fragment manager gets the same result; if the host is missing the safe cast yields null
        // and nothing is forwarded.
        if (requestCode == 5001) {
            val navHost = supportFragmentManager.findFragmentById(R.id.activity_adyen_payments_nav_host) as? NavHostFragment
            navHost?.childFragmentManager?.fragments?.forEach { navHostChildFragment ->
                navHostChildFragment.onActivityResult(requestCode, resultCode, data)
            }
        }
        // Runs for every request code, forwarded or not.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The lint check is suppressed because the layout is inflated with a null parent.
     */
    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPermissionHandler(this)
        setContentView(
            layoutInflater.inflate(
                R.layout.activity_adyen_payments,
                null,
                false
            ) ?: throw NullPointerException("rootView")
        )

        // The graph is set only on first creation; after recreation the NavHostFragment restores
        // its own graph and back stack, which a second setGraph would reset.
        if (savedInstanceState == null) {
            setNavGraph()
        }
    }

    /**
     * The activity's args become the start destination's arguments, so the first screen sees the
     * same Action under the same key.
     */
    private fun setNavGraph() {
        findNavController(R.id.activity_adyen_payments_nav_host)
            .setGraph(R.navigation.nav_adyen_payments_graph, navArgs.toBundle())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents without a data URI are ignored; with one, for example a return from an external
        // payment step, the URI is sent to the view model.
        intent.data?.let { data ->
            viewModel.sendRedirectData(data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * Same key that AdyenPaymentsActivityArgs.fromBundle reads, so intents from createIntent
         * satisfy navArgs.
         */
        private const val ACTION = "action"

        fun createIntent(context: Context, action: Action): Intent {
            return Intent(context, AdyenPaymentsActivity::class.java).apply {
                putExtra(ACTION, action)
            }
        }
    }

    /**
     * Permission handler
     */
    override fun initPermissionHandler(activity: Activity) = permissionViewHandler.initPermissionHandler(activity)

    override fun releasePermissionHandler() = permissionViewHandler.releasePermissionHandler()

    override fun getPermission(permissionRequest: AppPermissionRequest) = permissionViewHandler.getPermission(permissionRequest)

    override fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
        permissionViewHandler.handlePermissionResult(requestCode, permissions, grantResults)

    override fun isPermissionsGranted(@PermissionDef vararg permissions: String) = permissionViewHandler.isPermissionsGranted(*permissions)

    override fun showExplanationMessage(message: String, grantPermissionHandler: GrantPermissionHandler?) {
        permissionViewHandler.showExplanationMessage(message, grantPermissionHandler)
    }

    override fun showBlockedMessage(message: String) = permissionViewHandler.showBlockedMessage(message)
}
