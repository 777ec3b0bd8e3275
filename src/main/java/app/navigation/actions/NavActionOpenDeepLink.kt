/*
 * Carries what the deep link destination needs: the link's type and source as Parcelable or
 * Serializable objects, plus three optional strings, all copied into a new Bundle whenever
 * arguments is read.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkSource
import au.com.welberia.customerapp.feature.deeplink.data.model.DeepLinkType
import java.io.Serializable
import nz.co.state.R

data class NavActionOpenDeepLink(
    val deepLinkType: DeepLinkType,
    val deepLinkSource: DeepLinkSource,
    val policyId: String?,
    val secureCode: String?,
    val deepLink: String?
) : NavDirections {
    override val actionId: Int = R.id.nav_action_open_deep_link

    override val arguments: Bundle
        get() = Bundle().apply {
            // For both objects, a class that implements both interfaces is stored as Parcelable
            // because that check runs first, and the branch depends on the declared class, so
            // every instance takes the same one.
            if (Parcelable::class.java.isAssignableFrom(DeepLinkType::class.java)) {
                this.putParcelable("deepLinkType", this@NavActionOpenDeepLink.deepLinkType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeepLinkType::class.java)) {
                this.putSerializable("deepLinkType", this@NavActionOpenDeepLink.deepLinkType as
                        Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(DeepLinkSource::class.java)) {
                this.putParcelable("deepLinkSource", this@NavActionOpenDeepLink.deepLinkSource as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DeepLinkSource::class.java)) {
                this.putSerializable("deepLinkSource", this@NavActionOpenDeepLink.deepLinkSource as
                        Serializable)
            }
            // The three strings are nullable; putString accepts null, so a missing policy id,
            // secure code or link is stored as a null value under its key rather than left out.
            this.putString("policyId", this@NavActionOpenDeepLink.policyId)
            this.putString("secureCode", this@NavActionOpenDeepLink.secureCode)
            this.putString("deepLink", this@NavActionOpenDeepLink.deepLink)
        }
}
