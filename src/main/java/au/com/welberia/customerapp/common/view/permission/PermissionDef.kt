/*
 * Marker annotation with no members, kept visible at runtime.
 */
package au.com.welberia.customerapp.common.view.permission

@Retention(AnnotationRetention.RUNTIME)
annotation class PermissionDef
