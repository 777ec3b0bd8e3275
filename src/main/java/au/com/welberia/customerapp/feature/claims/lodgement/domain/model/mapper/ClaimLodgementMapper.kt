/*
 * Converts claim lodgement values between the domain layer and the data layer, in both directions,
 * as top-level extension functions. An outgoing step request is built from a domain request plus
 * the caller's current field items. An incoming step becomes a domain step, and its optional error
 * alert is converted with it. The enum conversions are `when` expressions with no `else` branch,
 * so each constant needs its own branch here. The consent request is a second, much smaller
 * projection of the same domain step request.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.domain.model.mapper

import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimConsentRequest
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementActionType
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementErrorLogItem
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementItem
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementScreenKey
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementStepError
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementStepErrorAlert
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementStepRequest
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimMonitorLogLevel
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementActionType
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementAlertMessage
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementErrorLogItem
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementItem
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementScreenKey
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStep
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStepError
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementStepRequest
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimMonitorLogLevel

/**
 * The caller supplies currentItems already in data form, and they are passed through unchanged, so
 * a null list stays null in the request. The action type goes through the enum mapper below, so
 * DEFAULT becomes null.
 */
fun ClaimLodgementStepRequest.toDataModel(
    currentItems: List<DataClaimLodgementItem>?,
): DataClaimLodgementStepRequest = DataClaimLodgementStepRequest(
    fields = currentItems,
    currentScreen = currentScreen,
    policy = policyId,
    removeIndex = if (actionType == ClaimLodgementActionType.REMOVE) {
        // The screen ordinal is sent as the remove index only for a REMOVE action. For example,
        // REMOVE with screenOrdinal 2 sends removeIndex 2, while ADD or DEFAULT with the same
        // ordinal sends null.
        screenOrdinal
    } else {
        null
    },
    actionType = actionType.toDataModel(),
    actionCategory = screenCategory,
)

/**
 * The fields are copied as they are. Only errorAlert is converted, and a null alert stays null
 * instead of becoming an empty alert message.
 */
fun DataClaimLodgementStep.toDomainModel(): ClaimLodgementStep = ClaimLodgementStep(
    title = title,
    tracking = tracking,
    groups = groups,
    nextScreen = nextScreen,
    currentScreen = currentScreen,
    continueTracking = continueTracking,
    errorAlert = errorAlert?.toDomainModel(),
    continueText = continueText,
    lodgementDownstreamRequest = lodgementDownstreamRequest,
)

internal fun ClaimLodgementItem.toDataModel(): DataClaimLodgementItem = DataClaimLodgementItem(
    fieldId = fieldId,
    value = value,
)

/**
 * This function turns a data item back into a domain ClaimLodgementItem. Kotlin tells it apart
 * from the function above by its receiver type, since both share the same name.
 */
internal fun DataClaimLodgementItem.toDataModel(): ClaimLodgementItem = ClaimLodgementItem(
    fieldId = fieldId,
    value = value,
)

/**
 * The category, ordinal and screen name are copied one for one, so a key converted here and then
 * back with the function below carries the same three values.
 */
internal fun DataClaimLodgementScreenKey.toDomainModel() =
    ClaimLodgementScreenKey(
        category = category,
        ordinal = ordinal,
        screenName = screenName,
    )

internal fun ClaimLodgementScreenKey.toDataModel() =
    DataClaimLodgementScreenKey(
        category = category,
        ordinal = ordinal,
        screenName = screenName,
    )

fun DataClaimLodgementStepError.toDomainModel(): ClaimLodgementStepError =
    ClaimLodgementStepError(
        message = message,
        errorAction = errorAction,
    )

internal fun ClaimMonitorLogLevel.toDataModel(): DataClaimMonitorLogLevel {
    return when (this) {
        ClaimMonitorLogLevel.WARNING -> DataClaimMonitorLogLevel.WARNING
        ClaimMonitorLogLevel.ERROR -> DataClaimMonitorLogLevel.ERROR
    }
}

internal fun DataClaimMonitorLogLevel.toDomainModel(): ClaimMonitorLogLevel {
    return when (this) {
        DataClaimMonitorLogLevel.WARNING -> ClaimMonitorLogLevel.WARNING
        DataClaimMonitorLogLevel.ERROR -> ClaimMonitorLogLevel.ERROR
    }
}

/**
 * DEFAULT has no data counterpart on this path and maps to null. As a result, a request made for
 * the default action carries no action type at all.
 */
internal fun ClaimLodgementActionType.toDataModel(): DataClaimLodgementActionType? {
    return when (this) {
        ClaimLodgementActionType.DEFAULT -> null
        ClaimLodgementActionType.ADD -> DataClaimLodgementActionType.ADD
        ClaimLodgementActionType.REMOVE -> DataClaimLodgementActionType.REMOVE
    }
}

/**
 * A DEFAULT value coming from the data layer still maps to domain DEFAULT. The reverse function
 * above never produces data DEFAULT.
 */
internal fun DataClaimLodgementActionType.toDomainModel(): ClaimLodgementActionType {
    return when (this) {
        DataClaimLodgementActionType.ADD -> ClaimLodgementActionType.ADD
        DataClaimLodgementActionType.REMOVE -> ClaimLodgementActionType.REMOVE
        DataClaimLodgementActionType.DEFAULT -> ClaimLodgementActionType.DEFAULT
    }
}

/**
 * The log level is converted with the level mapper above, and the message text is copied
 * unchanged.
 */
internal fun ClaimLodgementErrorLogItem.toDataModel(): DataClaimLodgementErrorLogItem {
    return DataClaimLodgementErrorLogItem(
        level = level.toDataModel(),
        message = message,
    )
}

internal fun DataClaimLodgementErrorLogItem.toDomainModel(): ClaimLodgementErrorLogItem {
    return ClaimLodgementErrorLogItem(
        level = level.toDomainModel(),
        message = message,
    )
}

/**
 * The title, description and both link actions are copied as they are, and no defaults are filled
 * in.
 */
fun DataClaimLodgementStepErrorAlert.toDomainModel() = ClaimLodgementAlertMessage(
    title = title,
    description = description,
    linkActionPositive = linkActionPositive,
    linkActionNegative = linkActionNegative,
)

/**
 * Only asset and policyId reach the consent request. The screen, action and field data of the step
 * request are left out.
 */
fun ClaimLodgementStepRequest.toConsentDataModel(): DataClaimConsentRequest =
    DataClaimConsentRequest(
        asset = asset,
        policyId = policyId,
    )
