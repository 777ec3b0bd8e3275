/*
 * Enumerates dynamic screen kinds, each carrying a readable label; FieldGroupMapper passes GENERAL
 * when creating field views.
 */
package au.com.welberia.customerapp.common.view.mapper

enum class DynamicScreenType(val value: String) {
    GENERAL("General"),
    APP_LINK("App Link"),
    POLICYDETAILS("Policy Details"),
    PERSONALDETAILS("Personal Details")
}
