package au.com.welberia.customerapp.core.ui.web

import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsService

/** Finds the browser that opens links in a custom tab. */
object ChromeCustomTabsHelper {

    /**
     * The package of the browser to open custom tabs in: the default browser when it supports
     * custom tabs, else another one that does, or null when no installed browser does.
     */
    fun getPackageNameToUse(context: Context): String? = CustomTabsClient.getPackageName(
        context,
        context.packageManager.queryIntentServices(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), 0)
            .map { it.serviceInfo.packageName }
    )
}
