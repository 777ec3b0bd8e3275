/*
 * Moves one permission request through its decision steps. getPermission asks GrantPermissionUtils
 * for each permission's status, then fires the granted callback, shows an explanation or blocked
 * message through GrantPermissionView, or starts a system request. After an explanation, the view
 * can call requestPermissions or onDenied on this handler. The system's answer comes back through
 * onPermissionResult, which picks the request's callback. With a null request every public method
 * does nothing.
 */
package au.com.welberia.customerapp.common.view.permission

import android.content.pm.PackageManager

class GrantPermissionHandler(
        private val grantPermissionView: GrantPermissionView,
        private val grantPermissionUtils: GrantPermissionUtils,
        private val permissionRequest: AppPermissionRequest?) {

    fun getPermission() {
        permissionRequest?.run {

            val permissions = getPermissions()

            // Example: for CAMERA and WRITE_EXTERNAL_STORAGE on Android Q or later, the storage
            // entry resolves as GRANTED, so only CAMERA decides the branch below.
            val mPermissionStatuses = resolvePermissionsStatus(permissions)
            val mPermissions = mPermissionStatuses.values

            if (allGranted(mPermissions)) onGranted()
            else if (anyShowRationale(mPermissions)) {
                // With an explanation message the user sees it first; without one the non-granted
                // permissions go straight to the blocked-or-denied step.
                explanationMessage?.let {
                    grantPermissionView.showExplanationMessage(it, this@GrantPermissionHandler)
                } ?: showBlockedOrDenied(mPermissionStatuses.filterValues { it != PermissionStatus.GRANTED }.keys.toList())
            }
            //Nothing to show the rationale for, so request permission for the first time
            else if (anyNeverAsked(mPermissions)) requestPermissions()
        }
    }

    fun requestPermissions() {
        permissionRequest?.getPermissions()?.let {
            grantPermissionUtils.requestPermissions(it, GrantPermissionView.PERMISSIONS_REQUEST_RESULT_CODE)
        }
    }

    fun onDenied() {
        permissionRequest?.run {
            // Statuses are read again at call time, so permissions granted since getPermission are
            // left out of the denied list.
            onDenied(resolvePermissionsStatus(getPermissions()).filterValues { it != PermissionStatus.GRANTED }.keys.toList())
        }
    }

    private fun allGranted(permissionStatuses: Collection<PermissionStatus>)
            = permissionStatuses.all { it == PermissionStatus.GRANTED }

    private fun anyShowRationale(permissionStatuses: Collection<PermissionStatus>) =
            permissionStatuses.any { it == PermissionStatus.SHOULD_SHOW_RATIONALE }

    private fun anyNeverAsked(permissionStatuses: Collection<PermissionStatus>) =
            permissionStatuses.any { it == PermissionStatus.NEVER_ASKED }

    private fun resolvePermissionsStatus(permissions: Array<String>) =
            permissions.associateWith { grantPermissionUtils.getPermissionStatus(it) }

    private fun showBlockedOrDenied(denied: List<String>) {
        permissionRequest?.run {
            if (shouldDenyOnBlocked()) {
                onDenied(denied)
            } else {
                // Shown only when the request was built without denyOnBlocked, so the denied
                // callback does not fire in this case.
                blockedMessage.let { grantPermissionView.showBlockedMessage(it) }
            }
        }
    }

    fun onPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result reaches neither callback.
        if (permissions.isEmpty()) return

        //Check if it is the permission request result
        if (requestCode != GrantPermissionView.PERMISSIONS_REQUEST_RESULT_CODE) return

        // grantResults is read by position, so it must be at least as long as permissions, or
        // indexing throws.
        val permissionResultList = permissions.mapIndexed { index, permission ->
            Pair(permission, grantResults[index])
        }

        if (permissionResultList.isNotEmpty()) {
            //If any permission is denied then trigger onDenied
            permissionResultList.any { it.second != PackageManager.PERMISSION_GRANTED }
                .also {
                    if (it) {
                        // Example: for permissions A and B with results GRANTED and DENIED,
                        // onDenied receives only B and onGranted is skipped.
                        permissionRequest?.onDenied(permissionResultList.filter { permissionResult -> permissionResult.second == PackageManager.PERMISSION_DENIED }
                            .map { permissionResult -> permissionResult.first})
                        return
                    }
                }
        }

        permissionRequest?.onGranted()
    }
}
