/*
 * Opens the rewards deep link action with a Uri and a DeepLinkSource packed into a Bundle that is
 * rebuilt on every read of `arguments`. The two values go through separate interface checks, and
 * only the Uri check has a throwing fallback.
 */
package app.navigation.actions

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkSource
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenRewardsDeepLink(
    val uri: Uri,
    val deepLinkSource: DeepLinkSource
) : NavDirections {
    private val navigationActionId = R.id.nav_action_open_rewards_deep_link

    override val actionId: Int
        get() = navigationActionId


    override val arguments: Bundle
        get() {
            return Bundle().apply {
                when {
                    // If DeepLinkSource implements neither interface, deepLinkSource is left out
                    // without error and the Uri is still added.
                    Parcelable::class.java.isAssignableFrom(DeepLinkSource::class.java) -> putParcelable(
                        "deepLinkSource",
                        this@NavActionOpenRewardsDeepLink.deepLinkSource as Parcelable
                    )
                    Serializable::class.java.isAssignableFrom(DeepLinkSource::class.java) -> putSerializable(
                        "deepLinkSource",
                        this@NavActionOpenRewardsDeepLink.deepLinkSource as Serializable
                    )
                }
                when {
                    // android.net.Uri implements Parcelable, so this branch is the one taken and
                    // the value is passed without a cast; the Serializable branch and the throw
                    // below are not reached for it.
                    Parcelable::class.java.isAssignableFrom(Uri::class.java) -> putParcelable(
                        "uri",
                        this@NavActionOpenRewardsDeepLink.uri
                    )
                    Serializable::class.java.isAssignableFrom(Uri::class.java) -> putSerializable(
                        "uri",
                        this@NavActionOpenRewardsDeepLink.uri as Serializable
                    )
                    else -> throw UnsupportedOperationException("${Uri::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
}
