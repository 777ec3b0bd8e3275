/*
 * Names two kinds of refresh, an OAuth token and a dynamic data URL, as RefreshHandler refresh
 * types.
 */
package au.com.welberia.customerapp.common.view

import au.com.welberia.customerapp.common.util.RefreshHandler

enum class AppRefreshType : RefreshHandler.RefreshType {
    OAUTH_TOKEN,
    DYNAMIC_DATA_URL
}
