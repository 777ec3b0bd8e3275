/*
 * Navigation step to a full screen message, passing the message type, an optional title and url,
 * and whether the screen shows with top navigation.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import java.io.Serializable
import nz.co.state.R

data class NavActionRootedMessage(
    val messageType: FullScreenMessageType,
    val title: String?,
    val url: String?,
    val shouldDisplayWithTopNavigation: Boolean
) : NavDirections {
    override val actionId: Int = R.id.nav_action_rooted_message

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // If FullScreenMessageType implements neither interface, the messageType key is left
            // out and no error is raised.
            if (Parcelable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
                result.putParcelable("messageType", messageType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FullScreenMessageType::class.java)) {
                result.putSerializable("messageType", messageType as Serializable)
            }
            result.putString("title", title)
            result.putString("url", url)
            // The value is a primitive boolean, so this key is always present with a real value.
            result.putBoolean("shouldDisplayWithTopNavigation", shouldDisplayWithTopNavigation)
            return result
        }
}
