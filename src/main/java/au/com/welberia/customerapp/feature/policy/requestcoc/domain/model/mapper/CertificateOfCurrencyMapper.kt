package au.com.welberia.customerapp.feature.policy.requestcoc.domain.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.toDomainModel
import au.com.welberia.customerapp.feature.policy.requestcoc.data.model.DataCertificateOfCurrency
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.model.CertificateOfCurrency

/**
 * Nested inputs map only when present; a null data field stays null rather than becoming an empty
 * OptionsInput.
 */
fun DataCertificateOfCurrency.toDomainModel(): CertificateOfCurrency = CertificateOfCurrency(
    valid = valid,
    mailingAddress = mailingAddress,
    mailingAddressUpdateAction = mailingAddressUpdateAction,
    emailOptionsInput = emailOptionsInput?.toDomainModel(),
    emailAddressInput = emailAddressInput?.toDomainModel(),
    deliveryMethodOptionsInput = deliveryMethodOptionsInput?.toDomainModel(),
    assetOptionsInput = assetOptionsInput?.toDomainModel(),
)
