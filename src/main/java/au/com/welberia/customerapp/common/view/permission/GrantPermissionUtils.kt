/*
 * Wraps the Activity and the platform permission APIs to give each permission a status and to open
 * the system request dialog. A permission that the running API level makes unnecessary counts as
 * granted. Otherwise a real grant counts as granted, and a pending rationale gives
 * SHOULD_SHOW_RATIONALE; everything else counts as never asked. Before each request, every
 * permission is recorded in AppSettings as asked.
 */
package au.com.welberia.customerapp.common.view.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import au.com.welberia.customerapp.service.shareprefrences.AppSettings

class GrantPermissionUtils(private val activity: Activity, private val appSettings: AppSettings) {

    private fun isPermissionEverAsked(@PermissionDef permission: String) =
            appSettings.isPermissionEverAsked(permission)

    private fun setPermissionAsked(@PermissionDef permission: String) =
            appSettings.setPermissionAsked(permission, true)

    // Permissions that are no longer needed from the given API level on
    private fun isPermissionNotRequiredForApiLevel(@PermissionDef permission: String) =
        Build.VERSION.SDK_INT >= (mapOf(
            Pair(Manifest.permission.WRITE_EXTERNAL_STORAGE, Build.VERSION_CODES.Q),
            Pair(Manifest.permission.READ_EXTERNAL_STORAGE, Build.VERSION_CODES.TIRAMISU)
        )[permission] ?: Int.MAX_VALUE)

    private fun shouldShowRequestPermissionRationale(permission: String) =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    fun isPermissionGranted(permission: String) =
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * The order of checks matters: the API-level exemption comes before the real grant check.
     */
    internal fun getPermissionStatus(@PermissionDef permission: String): PermissionStatus {
        return when {
            // Example: WRITE_EXTERNAL_STORAGE on SDK 29 or READ_EXTERNAL_STORAGE on SDK 33 returns
            // GRANTED without a check, while any permission missing from the map compares against
            // Int.MAX_VALUE and is never exempt.
            isPermissionNotRequiredForApiLevel(permission) -> PermissionStatus.GRANTED
            isPermissionGranted(permission) -> PermissionStatus.GRANTED
            // The platform reports no rationale both before the first request and after a
            // permanent refusal, so both cases land in NEVER_ASKED.
            shouldShowRequestPermissionRationale(permission) -> PermissionStatus.SHOULD_SHOW_RATIONALE
            else -> PermissionStatus.NEVER_ASKED
        }
    }

    internal fun requestPermissions(permissions: Array<out String>, requestResultCode: Int) {
        // Each permission is marked as asked before the dialog opens, even if the user then
        // dismisses it.
        permissions.forEach { setPermissionAsked(it) }
        ActivityCompat.requestPermissions(activity, permissions, requestResultCode)
    }

    /**
     * Searches depth-first, visiting children from last to first, and returns the first
     * CoordinatorLayout found, or null if there is none.
     */
    private fun findCoordinatorLayout(parent: View): CoordinatorLayout? {
        if (parent is CoordinatorLayout) return parent
        if (parent is ViewGroup) {
            (parent.childCount - 1 downTo 0).forEach { ranger ->
                findCoordinatorLayout(parent.getChildAt(ranger))?.let { return it }
            }
        }
        return null
    }
}
