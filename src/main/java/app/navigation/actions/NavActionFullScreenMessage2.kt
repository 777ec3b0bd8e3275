/*
 * Describes a navigation to nav_action_full_screen_message that carries a message type, an
 * optional title and URL, and a flag for showing top navigation. The arguments getter packs all
 * four into one Bundle.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import java.io.Serializable
import nz.co.state.R

data class NavActionFullScreenMessage2(
    val messageType: FullScreenMessageType,
    val title: String?,
    val url: String?,
    val shouldDisplayWithTopNavigation: Boolean
) : NavDirections {
    override val actionId: Int = R.id.nav_action_full_screen_message

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
                bundle.putParcelable("messageType", this.messageType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
                bundle.putSerializable("messageType", this.messageType as Serializable)
            }
            // A null title or url is still written, so the key exists in the bundle and maps to
            // null.
            bundle.putString("title", this.title)
            bundle.putString("url", this.url)
            bundle.putBoolean("shouldDisplayWithTopNavigation", this.shouldDisplayWithTopNavigation)
            return bundle
        }
}
