/*
 * Android helpers that cast a context to the app's base activity, build an intent for the system
 * app-details settings screen and relaunch the app.
 */
package au.com.welberia.customerapp.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.application.BaseActivity

fun Context.getActivityFromContext(): BaseActivity? {
    return if (this is BaseActivity) this else null
}

fun getAppName(): String = "STATE"

fun Activity.getIntentForApplicationInfoSettings(): Intent {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // The package scheme with this app's package name tells the settings screen which app to show.
    val uri = Uri.fromParts(
        "package",
        packageName, null,
    )
    intent.data = uri
    return intent
}

fun IAGApplication.restartApp(tag: String) {
    Log.d(tag, "Restarting App")
    val intent = packageManager.getLaunchIntentForPackage(this.packageName)!!
    // Starts the launch activity in a cleared task, then exits the process so the app starts again
    // from scratch.
    startActivity(Intent.makeRestartActivityTask(intent.component))
    Runtime.getRuntime().exit(0)
}
