/*
 * Gives the pre-login screen a single refresh type for RefreshHandler, a forced refresh.
 */
package au.com.welberia.customerapp.feature.prelogin.view

import au.com.welberia.customerapp.common.util.RefreshHandler

enum class PreLoginRefreshType : RefreshHandler.RefreshType {
    PRE_LOGIN_WITH_FORCE_REFRESH
}
