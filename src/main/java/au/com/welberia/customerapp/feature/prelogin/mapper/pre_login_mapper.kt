package au.com.welberia.customerapp.feature.prelogin.mapper

import app.ui.compose.AlertBoxStatus
import app.ui.compose.AlertStatus
import au.com.welberia.customerapp.core.datamodels.action.ActionDisplayType
import au.com.welberia.customerapp.core.datamodels.alert.toAlertHeight
import au.com.welberia.customerapp.core.ui.composables.alertcarousel.UiAlert
import au.com.welberia.customerapp.feature.prelogin.data.model.DataHeader
import au.com.welberia.customerapp.feature.prelogin.data.model.DataPreLoginAlert
import au.com.welberia.customerapp.feature.prelogin.data.model.DataPreLoginDetails
import au.com.welberia.customerapp.feature.prelogin.data.model.DataPreLoginError
import au.com.welberia.customerapp.feature.prelogin.data.model.DataPreLoginMessages
import au.com.welberia.customerapp.feature.prelogin.data.model.DataPreLoginOrigin
import au.com.welberia.customerapp.feature.prelogin.data.model.DataQuickAction
import au.com.welberia.customerapp.feature.prelogin.data.model.DataQuickActionItem
import au.com.welberia.customerapp.feature.prelogin.domain.model.Header
import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginAlert
import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginDetails
import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginError
import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginMessages
import au.com.welberia.customerapp.feature.prelogin.domain.model.PreLoginOrigin
import au.com.welberia.customerapp.feature.prelogin.domain.model.QuickAction
import au.com.welberia.customerapp.feature.prelogin.domain.model.QuickActionItem

/**
 * This namespace contains mapper functions for converting between Data and Domain models concerning Prelogin.
 */

/**
 * Extension function for mapping from [Header] Domain model to corresponding [DataHeader] model.
 *
 * @return [DataHeader] corresponding to the [Header].
 */
internal fun Header.toDataModel(): DataHeader {
    return DataHeader(
        greeting = this.greeting,
        imageUrl = this.imageUrl,
    )
}

/**
 * Extension function for mapping from [DataHeader] to corresponding [Header].
 *
 * @return [Header] corresponding to the [DataHeader] model.
 */
internal fun DataHeader.toDomainModel(): Header {
    return Header(
        greeting = this.greeting,
        imageUrl = this.imageUrl,
    )
}

/**
 * Extension function for mapping from [QuickActionItem] Domain model to corresponding [DataQuickActionItem] model.
 *
 * @return [DataQuickActionItem] corresponding to the [QuickActionItem].
 */
internal fun QuickActionItem.toDataModel(): DataQuickActionItem {
    return DataQuickActionItem(
        icon = this.icon,
        label = this.label,
        action = this.action,
    )
}

/**
 * Extension function for mapping from [DataPreLoginError] to corresponding [PreLoginError] model.
 *
 * @return [PreLoginError] corresponding to the [DataPreLoginError].
 */
internal fun DataPreLoginError.toDomainModel(): PreLoginError {
    return PreLoginError(
        errorCode = this.errorCode,
        title = this.title,
        message = this.message,
    )
}

/**
 * Extension function for mapping from [PreLoginError] to corresponding [DataPreLoginError] .
 *
 * @return [DataPreLoginError] corresponding to the [PreLoginError].
 */
internal fun PreLoginError.toDataModel(): DataPreLoginError {
    return DataPreLoginError(
        errorCode = this.errorCode ?: 0,
        title = this.title,
        message = this.message,
    )
}

/**
 * Extension function for mapping from [DataQuickAction] to corresponding [QuickAction] model.
 *
 * @return [QuickAction] corresponding to the [DataQuickAction].
 */
internal fun DataQuickAction.toDomainModel(): QuickAction {
    return QuickAction(
        quickActionItems = this.actions.map { it.toQuickAction() },
        error = error?.toDomainModel(),
    )
}

/**
 * Extension function for mapping from [PreLoginMessages] to corresponding [DataPreLoginMessages] model.
 *
 * @return [DataPreLoginMessages] corresponding to the [PreLoginMessages].
 */
internal fun PreLoginMessages.toDataModel(): DataPreLoginMessages {
    return DataPreLoginMessages(
        error = this.error?.toDataModel(),
        messageAlerts = this.messageAlerts.map { it.toDataModel() },
    )
}

/**
 * Extension function for mapping from [DataPreLoginMessages] to corresponding [PreLoginMessages] model.
 *
 * @return [PreLoginMessages] corresponding to the [DataPreLoginMessages].
 */
internal fun DataPreLoginMessages.toDomainModel(): PreLoginMessages {
    return PreLoginMessages(
        messageAlerts = this.messageAlerts?.map { it.toDomainAlert() } ?: emptyList(),
        error = this.error?.toDomainModel(),
    )
}

/**
 * Extension function for mapping from [QuickAction] to corresponding [DataQuickAction] model.
 *
 * @return [DataQuickAction] corresponding to the [QuickAction].
 */
internal fun QuickAction.toDataModel(): DataQuickAction {
    return DataQuickAction(
        actions = this.quickActionItems.map { it.toDataModel() },
        error = this.error?.toDataModel(),
    )
}

/**
 * Extension function for mapping from [DataPreLoginDetails] to corresponding [PreLoginDetails] model.
 *
 * @return [PreLoginDetails] corresponding to the [DataPreLoginDetails].
 */
internal fun DataPreLoginDetails.toDomainModel(): PreLoginDetails {
    return PreLoginDetails(
        header = this.header.toDomainModel(),
        error = this.error?.toDomainModel(),
        quickAction = this.quickAction.toDomainModel(),
        messages = this.messages.toDomainModel(),
    )
}

/**
 * Extension function for mapping from [PreLoginOrigin] to corresponding [DataPreLoginOrigin] model.
 *
 * @return [DataPreLoginOrigin] corresponding to the [PreLoginOrigin].
 */
internal fun PreLoginOrigin.toDataModel(): DataPreLoginOrigin {
    // The when has no else branch, so adding a PreLoginOrigin value forces this mapping to be
    // updated before it compiles.
    return when (this) {
        PreLoginOrigin.FORCED_LOGOUT -> DataPreLoginOrigin.FORCED_LOGOUT
    }
}

/**
 * Extension function for mapping from [DataQuickActionItem] to corresponding [QuickActionItem] model.
 *
 * @return [QuickActionItem] corresponding to the [DataQuickActionItem].
 */
internal fun DataQuickActionItem.toQuickAction(): QuickActionItem {
    return QuickActionItem(
        icon = this.icon,
        label = this.label,
        action = action,
    )
}

/**
 * Extension function for mapping from [PreLoginDetails] to corresponding [DataPreLoginDetails] model.
 *
 * @return [DataPreLoginDetails] corresponding to the [PreLoginDetails].
 */
internal fun PreLoginDetails.toDataModel(): DataPreLoginDetails {
    return DataPreLoginDetails(
        header = this.header.toDataModel(),
        error = this.error?.toDataModel(),
        quickAction = this.quickAction.toDataModel(),
        messages = this.messages.toDataModel(),
    )
}

/**
 * Extension function for mapping from [PreLoginAlert] to corresponding [DataPreLoginAlert] model.
 *
 * @return [DataPreLoginAlert] corresponding to the [PreLoginAlert].
 */
internal fun PreLoginAlert.toDataModel(): DataPreLoginAlert {
    return DataPreLoginAlert(
        actions = this.actions,
        title = this.title,
        identifiers = this.identifiers,
        alertLevel = this.alertLevel,
        alertSize = this.alertSize,
        type = this.type ?: "",
        description = this.description,
    )
}

/**
 * Extension function for mapping from [DataPreLoginAlert] to corresponding [PreLoginAlert] model.
 *
 * @return [PreLoginAlert] corresponding to the [DataPreLoginAlert].
 */
internal fun DataPreLoginAlert.toDomainAlert(): PreLoginAlert {
    return PreLoginAlert(
        actions = actions ?: emptyList(),
        title = title,
        identifiers = identifiers ?: emptyList(),
        alertLevel = alertLevel,
        alertSize = alertSize,
        type = type,
        isDismissible = dismissible ?: true,
        description = this.description,
    )
}

/**
 * Alerts are always shown full width, and each button label comes from the action of the matching
 * display type, or stays null when there is none.
 */
internal fun PreLoginAlert.toUiAlert(): UiAlert = UiAlert(
    id = this.id,
    status = when (this.alertStatus) {
        AlertBoxStatus.SUCCESS -> AlertStatus.SUCCESS
        AlertBoxStatus.WARNING -> AlertStatus.WARNING
        AlertBoxStatus.ERROR -> AlertStatus.ERROR
        else -> AlertStatus.INFO
    },
    height = alertSize.toAlertHeight(),
    isFullWidth = true,
    dismissible = this.isDismissible,
    title = this.title,
    description = this.description,
    primaryButtonTitle = this.actionOfDisplayType(ActionDisplayType.Primary)?.text,
    tertiaryButtonTitle = this.actionOfDisplayType(ActionDisplayType.Tertiary)?.text,
    linkButtonTitle = this.actionOfDisplayType(ActionDisplayType.Link)?.text
)
