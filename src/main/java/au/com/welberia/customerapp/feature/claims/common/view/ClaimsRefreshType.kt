/*
 * The single claims refresh type, usable wherever a RefreshHandler.RefreshType is expected.
 */
package au.com.welberia.customerapp.feature.claims.common.view

import au.com.welberia.customerapp.common.util.RefreshHandler

enum class ClaimsRefreshType : RefreshHandler.RefreshType {
    CLAIMS_LIST
}
