/*
 * Reads the installed package's version name and version code from the PackageManager. When the
 * package cannot be found, it falls back to "0.0" for the name and 1 for the code, and it also
 * uses "0.0" when the name is null. A code of 1 marks a local build.
 */
package au.com.welberia.customerapp.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import nz.co.state.R

/**
 * This is also the fallback build number, so a failed lookup makes isALocalBuild return true.
 */
private const val APP_BUILD_NUMBER_LOCAL_BUILD = 1

fun Context.getAppVersion(): AppVersionInfo {
    return AppVersionInfo.parse(getAppVersionName())
}

fun Context.getAppVersionName(): String {
    return try {
        packageManager
            .getPackageInfo(packageName, 0)
            .versionName ?: "0.0"
    } catch (e: PackageManager.NameNotFoundException) {
        Log.e("AppUtils.getAppVersion", "Could not retrieve version name from APK", e)
        "0.0"
    }
}

fun getBuildNumber(context: Context): Int {
    return try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        Log.e("AppUtils.getBuildNumber", "Could not retrieve version code from APK", e)
        APP_BUILD_NUMBER_LOCAL_BUILD
    }
}

fun isALocalBuild(context: Context) = getBuildNumber(context) == APP_BUILD_NUMBER_LOCAL_BUILD

fun Context.minVersionPostLoginOnBoarding(): String =
    this.getString(R.string.min_version_post_login_onboarding)
