/*
 * Opens the dialer with a number filled in; ACTION_DIAL lets the user place the call and needs no
 * call permission.
 */
package au.com.welberia.customerapp.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * The number is normalised with toDialNumber, and a null activity skips the launch.
 */
fun makeCall(activity: Activity?, contactNumber: String?) {
    // A null number means nothing happens.
    val contactUri = Uri.parse("tel:${contactNumber?.toDialNumber() ?: return}")
    activity?.let { makeCall(activity, contactUri) }
}

fun makeCall(activity: Activity, contactUri: Uri) = activity.startActivity(
        Intent(Intent.ACTION_DIAL, contactUri))
