/*
 * Helpers for the outage interceptor: one reads a 503 body as a ServiceError message, and the
 * other starts the outage activity from the current one.
 */
@file:JvmName("OutageHandlerInterceptorKt")

package au.com.welberia.customerapp.common.data.service.interceptor

import android.content.Intent
import android.util.Log
import au.com.welberia.customerapp.IAGApplication
import au.com.welberia.customerapp.common.error.outage.view.OutageActivity
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ServiceError
import au.com.welberia.customerapp.service.api.gsonSingle

private const val TAG = "OutageHandlerInterceptor"

internal fun getValidOutageMessageOrNull(responseBody: String?): ServiceError? =
    try {
        gsonSingle.fromJson(
            responseBody,
            ServiceError::class.java
        ).let {
            // A parsed object whose header and description are both null or empty counts as no
            // message. Malformed JSON throws and is caught below. A null or empty body makes Gson
            // return null, so reading header throws and is also caught, giving null.
            if (it.header.isNullOrEmpty() and it.description.isNullOrEmpty()) null else it
        }
    } catch (e: Exception) {
        //This is an valid scenario where outage message is not a valid object
        Log.e(TAG, "Not a valid outage message, most probably an unplanned outage")
        null
    }

internal fun IAGApplication.showOutage() {
    // CLEAR_TASK only takes effect together with NEW_TASK, and the pair leaves the outage activity
    // alone in a fresh task. With no current activity, nothing is started.
    val intent = Intent(this, OutageActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    currentActivity?.startActivity(intent)
}
