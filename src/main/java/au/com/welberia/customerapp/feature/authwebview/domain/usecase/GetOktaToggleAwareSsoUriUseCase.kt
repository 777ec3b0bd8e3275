/*
 * Turns a url string or builder into a Uri.Builder. When the nullable toggle is exactly true, the
 * builder is built to a string and reparsed into a new builder; otherwise the given builder itself
 * is returned.
 */
package au.com.welberia.customerapp.feature.authwebview.domain.usecase

import android.net.Uri
import androidx.core.net.toUri

/**
 * Returns the SSO uri, rebuilt as an Okta return url when the Okta toggle is on.
 */
class GetOktaToggleAwareSsoUriUseCase(
    private val isNewCiamSsoCookiesEnabled: Boolean?,
) {

    operator fun invoke(url: String): Uri.Builder {
        return invoke(url.toUri().buildUpon())
    }

    operator fun invoke(uriBuilder: Uri.Builder): Uri.Builder {
        return (if (isOktaToggleOn()) uriBuilder else null)?.getAsOktaReturnUrl() ?: uriBuilder
    }

    private fun Uri.Builder.getAsOktaReturnUrl(): Uri.Builder {
        return this
            .build()
            .toString()
            .toUriBuilder()
    }

    /**
     * A null toggle counts as off.
     */
    private fun isOktaToggleOn() = isNewCiamSsoCookiesEnabled == true

    private fun String.toUriBuilder() = this.toUri().buildUpon()
}
