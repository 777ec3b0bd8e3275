/*
 * Styles a group can carry, parcelled by Group using each constant's name.
 */
package au.com.welberia.customerapp.core.datamodels.component

enum class GroupStyle {
    CARDS
}
