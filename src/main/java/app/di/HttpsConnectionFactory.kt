/*
 * Opens HTTPS-only connections: a non-https Uri gets an IllegalArgumentException, otherwise the
 * URL connection goes through New Relic's URLConnectionInstrumentation and gets fixed timeouts
 * with redirects off.
 */
package app.di

import android.net.Uri
import app.network.HttpConnectionFactory
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

internal class HttpsConnectionFactory : HttpConnectionFactory {

    override fun openConnection(uri: Uri): HttpURLConnection {
        if (uri.scheme == "https") {

            val connection = URL(uri.toString())
                .openConnection()
                .let { URLConnectionInstrumentation.openConnection(it) as HttpURLConnection }

            return connection.apply {
                connectTimeout = Companion.connectTimeout
                readTimeout = Companion.readTimeout
                // With redirects off, a 3xx response goes back to the caller as is, so the
                // connection never moves to another URL on its own.
                instanceFollowRedirects = false
            }
        } else {
            throw IllegalArgumentException("only https connections are permitted")
        }
    }

    private companion object {

        /**
         * HttpURLConnection takes timeouts as Int milliseconds, so 30 s becomes 30000 and 25 s
         * becomes 25000.
         */
        val connectTimeout = TimeUnit.SECONDS.toMillis(30).toInt()
        val readTimeout = TimeUnit.SECONDS.toMillis(25).toInt()

    }
}
