/*
 * Carries the outcome of a contact number check as a ValidationModel.
 */
package au.com.welberia.customerapp.feature.roadsideassist.domain.model

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel

data class ContactNumberValidationModel(
    val valid: Boolean
) : ValidationModel
