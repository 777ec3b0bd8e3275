package au.com.welberia.customerapp.util

import android.content.Context
import android.content.pm.PackageManager

/** True when the app with the given package name is installed on the device. */
fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
    context.packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
