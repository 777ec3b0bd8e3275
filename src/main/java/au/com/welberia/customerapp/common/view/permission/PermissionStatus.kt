/*
 * Three named states a permission can have, in declaration order.
 */
package au.com.welberia.customerapp.common.view.permission

enum class PermissionStatus {
    GRANTED,
    NEVER_ASKED,
    SHOULD_SHOW_RATIONALE
}
