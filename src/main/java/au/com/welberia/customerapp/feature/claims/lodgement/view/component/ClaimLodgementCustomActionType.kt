/*
 * Enumerates custom action types; currently only location selection is defined.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view.component

enum class ClaimLodgementCustomActionType {
    SELECT_LOCATION
}
