/*
 * Turns a domain certificate into the data model used as a request body.
 */
package au.com.welberia.customerapp.feature.policy.requestcoc.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.requestcoc.data.model.DataCertificateOfCurrency
import au.com.welberia.customerapp.feature.policy.requestcoc.domain.model.CertificateOfCurrency

/**
 * Copies only the four option inputs; valid and the mailing fields stay null, and null inputs stay
 * null through the safe calls.
 */
internal fun CertificateOfCurrency.toDataModel() =
    DataCertificateOfCurrency(
        emailOptionsInput = emailOptionsInput?.toDataModel(),
        emailAddressInput = emailAddressInput?.toDataModel(),
        deliveryMethodOptionsInput = deliveryMethodOptionsInput?.toDataModel(),
        assetOptionsInput = assetOptionsInput?.toDataModel()
    )
