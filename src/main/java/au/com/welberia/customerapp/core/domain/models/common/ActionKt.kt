/*
 * Gives extension functions on Action: one returns the Tracking held by whichever variant the
 * action is, and each of the others casts with as? to one variant and returns null for any other
 * variant.
 */
package au.com.welberia.customerapp.core.domain.models.common

/**
 * The when has no else branch, so it compiles only while it covers every subtype of Action; a new
 * variant needs a branch here.
 */
@Suppress("CyclomaticComplexMethod")
public fun Action.trackingOrNull(): Tracking? = when (this) {
    is Action.App -> tracking
    is Action.Web -> tracking
    is Action.DismissMessage -> tracking
    is Action.Content -> tracking
    is Action.Contact -> tracking
    is Action.Call -> tracking
}

public fun Action.appActionOrNull(): Action.App? = this as? Action.App

public fun Action.callActionOrNull(): Action.Call? = this as? Action.Call

public fun Action.contactActionOrNull(): Action.Contact? = this as? Action.Contact

public fun Action.contentActionOrNull(): Action.Content? = this as? Action.Content

public fun Action.dismissMessageActionOrNull(): Action.DismissMessage? = this as? Action.DismissMessage

public fun Action.webActionOrNull(): Action.Web? = this as? Action.Web
