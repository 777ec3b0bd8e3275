/*
 * Keeps dashboard pieces in memory; each nullable field stays null until set, and
 * promotionImagesByUrl starts empty and is keyed by URL.
 */
package au.com.welberia.customerapp.core.data.cache

import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.footer.DashboardFooter
import au.com.welberia.customerapp.core.datamodels.domainmodels.dashboard.quickaction.QuickAction

class DashboardCache {
    var headerJsonData: String? = null
    var footer: DashboardFooter? = null
    var quickAction: QuickAction? = null
    var promotionImagesByUrl: MutableMap<String, String> = mutableMapOf()
}
