/*
 * Converts the excess amendment data-layer models into their domain counterparts, with one
 * extension function per type. Nested header fields go through the shared toAmendmentsHeader
 * mapper and option groups go through the core option mapper. Plain values are passed across
 * unchanged. A null nested field gives a null domain field rather than a default.
 * toValidationModel reuses the same options mapping to build a reduced model that keeps only the
 * excess options.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.toDomainModel
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper.toAmendmentsHeader
import au.com.welberia.customerapp.feature.policy.amendment.excess.data.model.DataDriverExcessDetails
import au.com.welberia.customerapp.feature.policy.amendment.excess.data.model.DataDriversExcess
import au.com.welberia.customerapp.feature.policy.amendment.excess.data.model.DataDriversExcessForm
import au.com.welberia.customerapp.feature.policy.amendment.excess.data.model.DataExcessAmendments
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.DriverExcessDetails
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.DriversExcess
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.DriversExcessForm
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.ExcessAmendments
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.ExcessAmendmentsValidation

/**
 * Maps [DataExcessAmendments] to get [ExcessAmendments] model.
 */
fun DataExcessAmendments.toDomainModel(): ExcessAmendments {
    // Two header fields are renamed on the way across: excessHeaderField becomes excessHeader, and
    // applicableExcessesHeaderField becomes applicableExcessesHeader. excessExplainedField,
    // applicableExcessesFields and totalExcessPayableList keep their names and are copied
    // unchanged.
    return ExcessAmendments(
        valid = valid,
        title = title,
        assetId = assetId,
        tracking = tracking,
        displayTracking = displayTracking,
        continueTracking = continueTracking,
        excessHeader = excessHeaderField?.toAmendmentsHeader(),
        excessOptions = excessOptions?.toDomainModel(),
        totalExcessPayableHeader = totalExcessPayableHeader?.toAmendmentsHeader(),
        totalExcessPayableDescription = totalExcessPayableDescription,
        totalExcessPayableList = totalExcessPayableList,
        excessExplainedField = excessExplainedField,
        applicableExcessesHeader = applicableExcessesHeaderField?.toAmendmentsHeader(),
        applicableExcessesFields = applicableExcessesFields
    )
}

/**
 * Maps [DataDriversExcess] to get [DriversExcess] model.
 */
fun DataDriversExcess.toDomainModel(): DriversExcess {
    // The named and unnamed driver sections are mapped independently, so either one can be null in
    // the result while the other is present.
    return DriversExcess(
        valid = valid,
        excessExplainedField = excessExplainedField,
        namedDriverExcessData = namedDriverExcessData?.toDomainModel(),
        unnamedDriverExcessData = unnamedDriverExcessData?.toDomainModel()
    )
}

/**
 * Maps [DataDriversExcessForm] to get [DriversExcessForm] model.
 */
fun DataDriversExcessForm.toDomainModel(): DriversExcessForm {
    // Title, asset id and tracking are copied straight across. Both header-style fields use the
    // shared header mapper and stay null when absent.
    return DriversExcessForm(
        title = title,
        assetId = assetId,
        tracking = tracking,
        driversInfoField = driversInfoField?.toAmendmentsHeader(),
        driversHeaderField = driversHeaderField?.toAmendmentsHeader(),
        driversOptions = driversOptions?.toDomainModel(),
        driverDetails = driverDetails?.toDomainModel()
    )
}

/**
 * Maps [DataDriverExcessDetails] to get [DriverExcessDetails] model.
 */
fun DataDriverExcessDetails.toDomainModel(): DriverExcessDetails {
    // Only the total excess header is converted. conditions and excessDetails are passed through
    // as they are.
    return DriverExcessDetails(
        conditions = conditions,
        totalExcessHeaderField = totalExcessHeaderField?.toAmendmentsHeader(),
        excessDetails = excessDetails
    )
}

/**
 * Maps each element in order, so the result has the same size and order as the input. An empty
 * list gives an empty list.
 */
fun List<DataDriverExcessDetails>.toDomainModel(): List<DriverExcessDetails> {
    return map { it.toDomainModel() }
}

/**
 * Maps [DataExcessAmendments] to get [ExcessAmendmentsValidation] model.
 */
fun DataExcessAmendments.toValidationModel(): ExcessAmendmentsValidation {
    // Only the options are carried over, so any other field of ExcessAmendmentsValidation takes
    // its constructor default. A null excessOptions gives null options.
    return ExcessAmendmentsValidation(
        excessOptions = excessOptions?.toDomainModel()
    )
}
