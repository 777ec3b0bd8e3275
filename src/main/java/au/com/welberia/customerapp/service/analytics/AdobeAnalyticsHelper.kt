/*
 * Sends screen views and user actions to Adobe Analytics and adds Adobe visitor identifiers to
 * outgoing URLs. trackState and trackAction each pass the caller's map through a chain of
 * extension functions that mutate and return the same HashMap. They then log the map and send it
 * with keys turned into names and values into strings. URL tagging first adds a mid query
 * parameter through OkHttp, then asks Identity to append visitor info. On failure it falls back to
 * a less tagged URL instead of throwing. Everything lives in the companion object, so callers need
 * no instance.
 */
package au.com.welberia.customerapp.service.analytics

import android.util.Log
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.service.tracking.KeyName
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.MobileCore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class AdobeAnalyticsHelper {
    companion object {
        private const val TAG = "AdobeAnalyticsHelper"
        private const val ADOBE_LOG_VIEW = "view"
        private const val ADOBE_LOG_EVENT = "event"

        /**
         * Suspends until the callback hands back a URL. Failures also call back with a fallback
         * URL, so callers get a URL instead of an exception. If Adobe never invokes either
         * callback method, the coroutine stays suspended.
         */
        suspend fun appendVisitorTrackingToUrl(url: String): String = suspendCoroutine {
            appendVisitorTrackingToUrlAsync(url) { newUrl ->
                it.resume(newUrl)
            }
        }

        fun appendVisitorTrackingToLinkAsync(
            link: Link,
            applicationManager: ApplicationManager,
            onVisitorInfoAdded: (url: String) -> Unit
        ) {
            val url = link.getUrl(applicationManager.getFeatureStatus())
            // Links that opt out of tracking get their resolved URL at once, on the calling
            // thread, without touching Identity.
            if (!link.appendVisitorTracking) {
                return onVisitorInfoAdded(url)
            }

            appendVisitorTrackingToUrlAsync(url, onVisitorInfoAdded)
        }

        private fun appendVisitorTrackingToUrlAsync(
            url: String, onVisitorInfoAdded: (url: String) -> Unit
        ) {
            try {
                // An unparsable URL makes toHttpUrlOrNull return null, which throws here so the
                // original URL is returned.
                val sanitisedUrl = url.toHttpUrlOrNull()
                    ?.newBuilder()
                    ?.addQueryParameter("mid", "android-state")
                    ?.build()?.toString()
                    ?: throw IllegalArgumentException("Unable to parse url")

                // A null URL from Adobe falls back to the URL that already carries the mid
                // parameter.
                Identity.appendVisitorInfoForURL(sanitisedUrl, object : AdobeCallbackWithError<String> {
                    override fun call(newUrl: String?) {
                        onVisitorInfoAdded((newUrl ?: sanitisedUrl))
                    }

                    override fun fail(adobeError: AdobeError?) {
                        val errorCode = adobeError?.errorCode
                        val errorName = adobeError?.errorName ?: ""
                        Log.e(
                            TAG,
                            "Unable to append tracking values to url. error code: $errorCode error name: $errorName"
                        )
                        // On an Adobe error the caller still gets the URL with the mid parameter,
                        // not the original input.
                        onVisitorInfoAdded((sanitisedUrl))
                    }
                })
            } catch (e: Exception) {
                Log.e(TAG, "Could not append visitor tracking query parameters", e)
                // Catches the parse failure above and anything thrown while calling Identity, and
                // returns the input URL untouched.
                onVisitorInfoAdded(url)
            }
        }

        fun pauseLifecycle() {
            // Pairs with startLifecycle; AdobeAnalyticsLifecycleHandler calls these two on
            // activity pause and resume.
            MobileCore.lifecyclePause()
        }

        fun startLifecycle() {
            MobileCore.lifecycleStart(null)
        }

        /**
         * Order matters here. Page and section keys are written before addTransaction, so
         * transaction conditions can match on them. removeFakeData runs last, so listed keys are
         * stripped whatever an earlier step set. The caller's map is modified in place.
         */
        fun trackState(state: String, data: HashMap<KeyName, Any>) {
            val contextData = data
                .addAdobeSpecificContextData()
                .addSiteSectionContextData(state)
                .addTransaction(state)
                .removeFakeData()

            log(ADOBE_LOG_VIEW, state, contextData)

            // Keys become their name property and values their string form, so an Int 1 is sent as
            // "1".
            val stringData = contextData.mapKeys { it.key.name }.mapValues { "${it.value}" }
            MobileCore.trackState(state, stringData)
        }

        fun trackAction(action: String, data: HashMap<KeyName, Any>) {
            // Same pipeline as trackState, except the event type and interaction flag replace the
            // site-section keys before transactions are matched.
            val contextData = data
                .addAdobeSpecificContextData()
                .addEventTypeContextDate(action)
                .addTransaction(action)
                .removeFakeData()


            log(ADOBE_LOG_EVENT, action, contextData)

            val stringData = contextData.mapKeys { it.key.name }.mapValues { "${it.value}" }
            MobileCore.trackAction(action, stringData)
        }

        private fun HashMap<KeyName, Any>.removeFakeData(): HashMap<KeyName, Any> {
            KeyName.FAKE_KEYS_TO_BE_REMOVED.forEach { this.remove(it) }
            return this
        }

        /**
         * For "/claims/new/step" the split gives ["", "claims", "new", "step"], so the section is
         * "/claims" and the sub-section is "/claims/new". A state with no slash sets only the page
         * name.
         */
        private fun HashMap<KeyName, Any>.addSiteSectionContextData(state: String): HashMap<KeyName, Any> {
            val stateParts = state.split('/')

            this[KeyName.ADOBE_PAGE_NAME] = state
            if (stateParts.size > 1) this[KeyName.ADOBE_SITE_SECTION] = "/" + stateParts[1]
            if (stateParts.size > 2) this[KeyName.ADOBE_SITE_SUB_SECTION] =
                "/" + stateParts[1] + "/" + stateParts[2]

            return this
        }

        /**
         * The time is 24-hour HH:mm, so quarter past two in the afternoon becomes "14:15".
         */
        private fun HashMap<KeyName, Any>.addAdobeSpecificContextData(): HashMap<KeyName, Any> {
            // Adds the current time and weekday.
            this[KeyName.ADOBE_HOUR_MINUTE] =
                SimpleDateFormat("HH:mm", Locale.UK).format(Calendar.getInstance().time)
            // Locale.US gives English day names such as "Monday" whatever the device locale, and a
            // null display name becomes an empty string.
            this[KeyName.ADOBE_WEEKDAY] =
                Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US)
                    ?: ""

            return this
        }

        private fun HashMap<KeyName, Any>.addTransaction(tag: String): HashMap<KeyName, Any> {
            // Adds the transaction of every entry whose conditions all match the existing data.
            TransactionMap.get(tag).forEach { transaction ->
                if (transaction.conditions.all { this[it.first] == it.second }) {
                    // When several transactions match, the last one decides
                    // ADOBE_TRANSACTION_TYPE, while each match's value key is set to 1 and kept. A
                    // transaction with no conditions always matches, since all on an empty list is
                    // true.
                    this[KeyName.ADOBE_TRANSACTION_TYPE] = transaction.transactionType.code
                    this[transaction.transactionValue.code] = 1
                }
            }

            return this
        }

        private fun HashMap<KeyName, Any>.addEventTypeContextDate(action: String): HashMap<KeyName, Any> {
            this[KeyName.ADOBE_EVENT_TYPE] = action
            this[KeyName.ADOBE_EVENT_INTERACTION_EVENT] = 1

            return this
        }

        /**
         * Logs at debug level, and Locale.ROOT keeps the formatting independent of the device
         * locale.
         */
        private fun log(trackingType: String, trackingName: String, contextData: Map<KeyName, Any>) {
            Log.d(
                TAG,
                String.format(
                    Locale.ROOT,
                    "tracking sent TYPE:%s  TAG:(%s)  DATA:%s",
                    trackingType, trackingName, contextData.toString()
                )
            )
        }

    }
}
