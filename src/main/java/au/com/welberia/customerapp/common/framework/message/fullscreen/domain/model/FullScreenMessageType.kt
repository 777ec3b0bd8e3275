/*
 * Lists the kinds of full-screen message and attaches fixed lookup values to each. The identifier,
 * animation attribute and tracking view name are all read through a private per-constant
 * FullScreenMessageTypeData, which is null for DYNAMIC.
 */
package au.com.welberia.customerapp.common.framework.message.fullscreen.domain.model

import au.com.welberia.customerapp.service.tracking.ViewName

import nz.co.state.R

enum class FullScreenMessageType {
    ROOTED_DEVICE_MESSAGE,
    DYNAMIC;

    /**
     * The value is built again on every read, so each call to the getters below creates a new
     * instance.
     */
    private val data: FullScreenMessageTypeData?
        get() = when (this) {
            ROOTED_DEVICE_MESSAGE -> FullScreenMessageTypeData(
                identifier = "jail_break",
                animationResAttr = R.attr.AnimationLock,
                trackingTag = ViewName.FULL_SCREEN_MESSAGE_ROOTED_DEVICE
            )
            // DYNAMIC has no fixed data, so its identifier, animationResAttr and trackingTag all
            // read as null.
            DYNAMIC -> null
        }

    val identifier: String?
        get() = data?.identifier

    val animationResAttr: Int?
        get() = data?.animationResAttr

    val trackingTag: ViewName?
        get() = data?.trackingTag
}
