/*
 * Converts the correspondence amendment data model into the two domain shapes the feature uses: a
 * screen model that also carries the raw response map, and a validation model with the validity
 * flag. Nested inputs and the toggle are converted only when present, so a null stays null.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.data.model.DataAmendmentsCorrespondences
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.model.DocumentDeliveryMethod
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.model.DocumentDeliveryMethodValidation

import com.google.gson.internal.LinkedTreeMap

/**
 * rawResponse is passed through as given rather than rebuilt from the mapped fields, so payload
 * fields without a domain counterpart stay available.
 */
internal fun DataAmendmentsCorrespondences.toDomainModel(rawResponse: LinkedTreeMap<String, Any?>): DocumentDeliveryMethod {
    return DocumentDeliveryMethod(
        title = title,
        headerField = headerField,
        mailingAddressInput = mailingAddressInput?.toDomainModel(),
        addressNotFoundAction = addressNotFoundAction,
        emailAddressToggle = emailAddressToggle?.toDomainModel(),
        emailAddressInput = emailAddressInput?.toDomainModel(),
        tracking = tracking,
        rawResponse = rawResponse
    )
}

internal fun DataAmendmentsCorrespondences.toValidationDomainModel(): DocumentDeliveryMethodValidation {
    return DocumentDeliveryMethodValidation(
        valid = valid,
        mailingAddressInput = mailingAddressInput?.toDomainModel(),
        emailAddressToggle = emailAddressToggle?.toDomainModel(),
        emailAddressInput = emailAddressInput?.toDomainModel()
    )
}
