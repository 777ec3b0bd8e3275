/*
 * Sets out what a screen hosting permission requests must provide: starting a request, checking
 * grants, showing explanation and blocked messages, creating and releasing a handler tied to an
 * Activity, and passing system results on.
 */
package au.com.welberia.customerapp.common.view.permission

import android.app.Activity

interface GrantPermissionView {

    fun getPermission(permissionRequest: AppPermissionRequest)

    fun isPermissionsGranted(@PermissionDef vararg permissions: String): Boolean

    fun showExplanationMessage(message: String, grantPermissionHandler: GrantPermissionHandler?)

    fun showBlockedMessage(message: String)

    fun initPermissionHandler(activity: Activity)

    companion object {

        // GrantPermissionHandler uses this code when it asks the system and ignores results that
        // carry any other code.
        val PERMISSIONS_REQUEST_RESULT_CODE = 101
    }

    fun handlePermissionResult(requestCode: Int,
                               permissions: Array<out String>,
                               grantResults: IntArray)

    fun releasePermissionHandler()
}
