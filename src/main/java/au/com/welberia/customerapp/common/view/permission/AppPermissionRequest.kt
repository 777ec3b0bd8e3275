/*
 * Describes one runtime permission request: the permission names, a callback for grant and one for
 * denial, a blocked message, an optional explanation message and a flag for denying when blocked.
 * The nested Builder collects these values through chained calls, and build() passes itself to the
 * private constructor, which reads each field. GrantPermissionHandler later reads them through the
 * internal accessors and fires onGranted or onDenied depending on the outcome.
 */
package au.com.welberia.customerapp.common.view.permission

import java.util.Arrays

class AppPermissionRequest {

    private lateinit var permissionsList: List<String>

    private var denyOnBlocked: Boolean = false
    internal lateinit var blockedMessage: String
    var explanationMessage: String? = null
        private set

    private var onPermissionGranted: () -> Unit = { }
    private var onPermissionDenied: (List<String>) -> Unit = { }

    private constructor()

    private constructor(builder: Builder) {
        permissionsList = builder.permissionsList
        onPermissionGranted = builder.onPermissionGranted
        onPermissionDenied = builder.onPermissionDenied
        blockedMessage = builder.blockedMessage
        explanationMessage = builder.explanationMessage
        denyOnBlocked = builder.denyOnBlocked
    }

    internal fun shouldDenyOnBlocked() = denyOnBlocked

    /**
     * Builds a new array from the list on every call, so callers get an array rather than the list
     * itself.
     */
    internal fun getPermissions() = permissionsList.toTypedArray()

    /**
     * Receives only the permissions that ended up not granted, as chosen by
     * GrantPermissionHandler.
     */
    internal fun onDenied(denied: List<String>) {
        onPermissionDenied.invoke(denied)
    }

    internal fun onGranted() {
        onPermissionGranted.invoke()
    }

    class Builder {
        @PermissionDef
        val permissionsList: ArrayList<String> = arrayListOf()

        var denyOnBlocked: Boolean = false
            private set
        var explanationMessage: String? = null
            private set

        var onPermissionGranted: () -> Unit = { }
            private set
        var onPermissionDenied: (List<String>) -> Unit = { }
            private set
        /**
         * No setter exists for this text, so every built request carries the same blocked message.
         */
        val blockedMessage: String = "Allow required permission(s) to continue."

        fun permission(@PermissionDef permission: String): Builder {
                permissionsList.add(permission)
            return this
        }

        fun permissions(@PermissionDef vararg permissions: String): Builder {
            permissionsList.addAll(Arrays.asList(*permissions))
            return this
        }

        fun onGranted(func: () -> Unit): Builder {
            onPermissionGranted = func
            return this
        }

        fun onDenied(func: (List<String>) -> Unit): Builder {
            onPermissionDenied = func
            return this
        }

        /**
         * Set true to report denial straight away instead of showing the blocked message when
         * nothing is asked again.
         */
        fun denyOnBlocked(denyOnBlocked: Boolean) = apply { this.denyOnBlocked = denyOnBlocked }

        fun explanationMessage(explanationMessage: String) = apply { this.explanationMessage = explanationMessage }

        /**
         * Returns null when no permission was added, so an empty request never reaches the
         * handler; GrantPermissionHandler accepts a nullable request and then does nothing.
         */
        fun build(): AppPermissionRequest? {
            return if (permissionsList.size != 0)
                AppPermissionRequest(this)
            else null
        }
    }

}
