/*
 * Shows Android runtime-permission prompts for a GrantPermissionHandler: a long snackbar whose
 * settings action opens the app's settings screen when a permission is blocked, and a dialog
 * explaining a permission whose buttons call back to request it or report denial.
 * initPermissionHandler must run first to supply the activity. Each getPermission then builds a
 * new handler with this object as its view and starts it, and handlePermissionResult forwards
 * system results to the most recent handler. The activity is only held weakly, and once
 * releasePermissionHandler drops it both messages do nothing.
 */
package au.com.welberia.customerapp.common.view.permission

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import au.com.welberia.customerapp.service.shareprefrences.AppSettings
import au.com.welberia.customerapp.util.getIntentForApplicationInfoSettings
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import java.lang.ref.WeakReference
import nz.co.state.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("unused", "TooManyFunctions")
class GrantPermissionViewHandler : GrantPermissionView, KoinComponent {

    private val appSettings: AppSettings by inject()
    /**
     * Held weakly, so this object does not keep a destroyed activity reachable;
     * releasePermissionHandler clears it.
     */
    private var activityRef: WeakReference<Activity>? = null
    private lateinit var permissionUtils: GrantPermissionUtils
    private lateinit var permissionHandler: GrantPermissionHandler

    override fun getPermission(permissionRequest: AppPermissionRequest) {
        requireInitialized()

        // Replaces any earlier handler, so later permission results reach only this request.
        permissionHandler = GrantPermissionHandler(
            this,
            permissionUtils,
            permissionRequest
        )

        permissionHandler.getPermission()
    }

    override fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Throws if getPermission has never run, because permissionHandler is lateinit.
        permissionHandler.onPermissionResult(requestCode, permissions, grantResults)
    }

    override fun initPermissionHandler(activity: Activity) {
        activityRef = WeakReference(activity)
        permissionUtils = GrantPermissionUtils(activity, appSettings)
    }

    override fun isPermissionsGranted(vararg permissions: String): Boolean {
        // The sequence stops at the first permission not granted; with no permissions given it
        // returns true.
        return permissions.asSequence().map { permissionUtils.isPermissionGranted(it) }.all { it }
    }

    override fun releasePermissionHandler() {
        activityRef?.clear()
        activityRef = null
    }

    override fun showBlockedMessage(message: String) {
        activityRef?.get()?.let { activity ->
            Snackbar.make(
                activity.findViewById<ViewGroup>(android.R.id.content)!!,
                message,
                Snackbar.LENGTH_LONG
            ).setAction(R.string.settings) {
                activity.startActivity(activity.getIntentForApplicationInfoSettings())
            }.apply {
                (
                    (view as ViewGroup).getChildAt(0) as SnackbarContentLayout
                    )
                    .actionView.setTextColor(Color.YELLOW)
                show()
            }
        }
    }

    override fun showExplanationMessage(message: String, grantPermissionHandler: GrantPermissionHandler?) {
        activityRef?.get()?.let { activity ->
            AlertDialog.Builder(activity).apply {
                setMessage(message)
                setPositiveButton(R.string.grant_permission_positive_button) { dialog, _ ->
                    dialog.dismiss()
                    grantPermissionHandler?.requestPermissions()
                }
                setNegativeButton(R.string.grant_permission_negative_button) { dialog, _ ->
                    dialog.dismiss()
                    grantPermissionHandler?.onDenied()
                }
            }.create().show()
        }
    }

    private fun requireInitialized() {
        // releasePermissionHandler clears the activity but not permissionUtils, so after a release
        // initPermissionHandler must run again before getPermission.
        if (activityRef?.get() == null || !::permissionUtils.isInitialized) {
            throw IllegalStateException("GrantPermissionViewHandler is not initialized")
        }
    }
}
