/*
 * Refresh type carrying an added item's index and optional current screen and category names.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import au.com.welberia.customerapp.common.util.RefreshHandler

data class ClaimLodgementItemAddedRefreshType(val indexOfItemAdded: Int, val currentScreen: String?, val currentCategory: String?) :
    RefreshHandler.RefreshType
