package au.com.welberia.customerapp.util

import au.com.welberia.customerapp.service.api.gsonSingle

import nz.co.state.R

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import android.content.Context
import android.util.Log

private const val userAgentHeaderKey = "User-Agent"

fun Request.Builder.addUserAgent(applicationContext: Context) {
    // User agent built from the lower-cased brand header and the app version name
    try {
        val brandHeaderStr = applicationContext.getString(R.string.brand_header).lowercase()
        val versionName = applicationContext.getAppVersionName()
        // The api_user_agent template receives the brand header and the version name as its two
        // arguments.
        addHeader(
            userAgentHeaderKey,
            applicationContext.getString(R.string.api_user_agent, brandHeaderStr, versionName)
        )
    } catch (e: Exception) {
        // Failures are only logged; the request goes on without the header
        Log.e("view_utils", "Unable to add customer user agent string")
    }
}

/**
 * Serialises with the shared Gson instance and sends the result as an application/json body.
 */
fun buildJSONBody(body: Any): RequestBody {
    return gsonSingle.toJson(body)
        .toRequestBody("application/json".toMediaTypeOrNull())
}
