/*
 * Supplies the full-screen message action: its resource id plus a Bundle carrying the message
 * type, the optional title and URL, and the top-navigation flag. The Bundle is built anew on each
 * read of `arguments`.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model.FullScreenMessageType
import java.io.Serializable
import nz.co.state.R

data class NavActionFullScreenMessage(
    val messageType: FullScreenMessageType,
    val title: String?,
    val url: String?,
    val shouldDisplayWithTopNavigation: Boolean
) : NavDirections {
    private val navigationActionId = R.id.nav_action_full_screen_message

    override val actionId: Int
        get() = navigationActionId


    override val arguments: Bundle
        get() {
            return Bundle().apply {
                when {
                    // Parcelable is tested before Serializable on FullScreenMessageType's declared
                    // class. If the type implements neither, no messageType entry is written and
                    // no error is raised.
                    Parcelable::class.java.isAssignableFrom(FullScreenMessageType::class.java) -> putParcelable(
                        "messageType",
                        this@NavActionFullScreenMessage.messageType as Parcelable
                    )
                    Serializable::class.java.isAssignableFrom(FullScreenMessageType::class.java) -> putSerializable(
                        "messageType",
                        this@NavActionFullScreenMessage.messageType as Serializable
                    )
                }
                // A null title or url is stored as a null value rather than skipped, so both keys
                // are always present.
                putString("title", this@NavActionFullScreenMessage.title)
                putString("url", this@NavActionFullScreenMessage.url)
                putBoolean(
                    "shouldDisplayWithTopNavigation",
                    this@NavActionFullScreenMessage.shouldDisplayWithTopNavigation
                )
            }
        }
}
