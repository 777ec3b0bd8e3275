/*
 * Maps section categories to their string form; DASHBOARD is the only entry.
 */
package au.com.welberia.customerapp.core.datamodels.section

enum class SectionCategory(val value: String) {
    DASHBOARD("dashboard");
}
