/*
 * Themes a group can use; Group parcels the chosen one by name.
 */
package au.com.welberia.customerapp.core.datamodels.component

enum class GroupTheme {
    Default,
    Alternate,
    Ecological
}
