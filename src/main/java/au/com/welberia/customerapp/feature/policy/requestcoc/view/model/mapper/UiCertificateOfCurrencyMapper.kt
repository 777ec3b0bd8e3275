/*
 * Converts certificate-of-currency domain data into the view models that the request screen uses.
 * toUiModel is the entry point: it copies the plain fields and hands each optional OptionsInput to
 * a specific converter for email, delivery method or cover. Those converters then map each option
 * list entry by entry, so a null input or a null list stays null instead of becoming empty.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.view.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.option.OptionsInputItem
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.model.CertificateOfCurrency
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCertificateOfCurrency
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCocCoverOptionsInput
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCocCoverType
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCocDeliveryMethodType
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCocDeliveryOptionsInput
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCocDeliveryOptionsInputItem
import au.com.welberia.customerapp.feature.policy.requestcoc.view.model.UiCocEmailOptionsInput

/**
 * The domain's assetOptionsInput becomes coverOptionsInput here, and each nested input that is
 * null stays null.
 */
fun CertificateOfCurrency.toUiModel(): UiCertificateOfCurrency =
    with(this) {
        UiCertificateOfCurrency(
            mailingAddress = mailingAddress,
            mailingAddressUpdateAction = mailingAddressUpdateAction,
            emailOptionsInput = emailOptionsInput?.toRequestCocEmailOptionsInputUiModel(),
            emailAddressInput = emailAddressInput,
            deliveryMethodOptionsInput = deliveryMethodOptionsInput?.toRequestCocDeliveryMethodOptionsInputUiModel(),
            coverOptionsInput = assetOptionsInput?.toRequestCocCoverOptionsInputUiModel(),
        )
    }

fun OptionsInput.toRequestCocDeliveryMethodOptionsInputUiModel(): UiCocDeliveryOptionsInput =
    with(this) {
        UiCocDeliveryOptionsInput(
            options = options?.toListOfRequestCocDeliveryOptionsItemUiModel(),
            label = label,
        )
    }

fun OptionsInput.toRequestCocCoverOptionsInputUiModel(): UiCocCoverOptionsInput =
    with(this) {
        // Cover type follows the option count: one option gives SINGLE and three give MULTI. A
        // null or empty list gives null, because its size is then null or 0.
        val coverType = when {
            options?.size == 1 -> UiCocCoverType.SINGLE
            (options?.size ?: 0) > 1 -> UiCocCoverType.MULTI
            else -> null
        }
        UiCocCoverOptionsInput(
            options = options,
            coverType = coverType,
        )
    }

fun OptionsInput.toRequestCocEmailOptionsInputUiModel(): UiCocEmailOptionsInput =
    with(this) {
        UiCocEmailOptionsInput(
            options = options?.toCocConfigEmailOptionsInputItemUiModel(),
            label = label,
            type = type,
            maximumLength = maximumLength,
            placeholder = placeholder,
        )
    }

/**
 * Keeps the list length and positions: a null entry stays null, and an invalid item becomes null
 * rather than being removed.
 */
fun List<OptionsInputItem?>.toCocConfigEmailOptionsInputItemUiModel(): List<OptionsInputItem?> =
    map { inputItem ->
        inputItem?.toCocConfigEmailOptionsInputItemUiModel()
    }

/**
 * An item survives only when both value and label contain non-whitespace text, so value "x" with
 * label " " yields null.
 */
fun OptionsInputItem.toCocConfigEmailOptionsInputItemUiModel(): OptionsInputItem? =
    if (!value.isNullOrBlank() && !label.isNullOrBlank()) {
        OptionsInputItem(
            description = description,
            label = label,
            selected = selected,
            value = value,
        )
    } else {
        null
    }

/**
 * The delivery type is derived from value through safeValueOf, while value itself is also kept as
 * given.
 */
internal fun OptionsInputItem.toRequestCocDeliveryOptionsInputItemUiModel(): UiCocDeliveryOptionsInputItem =
    UiCocDeliveryOptionsInputItem(
        description = description,
        label = label,
        type = UiCocDeliveryMethodType.safeValueOf(value = value),
        value = value
    )

internal fun List<OptionsInputItem?>.toListOfRequestCocDeliveryOptionsItemUiModel(): List<UiCocDeliveryOptionsInputItem?> =
    map { inputItem ->
        inputItem?.toRequestCocDeliveryOptionsInputItemUiModel()
    }
