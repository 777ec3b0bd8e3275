/*
 * Holds the index of an added item together with the current screen and category names, as a
 * RefreshHandler.RefreshType.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import au.com.welberia.customerapp.common.util.RefreshHandler

data class ClaimLodgementSubflowCancelledRefreshType(
    val indexOfItemAdded: Int,
    val currentScreen: String?,
    val currentCategory: String?
) : RefreshHandler.RefreshType
