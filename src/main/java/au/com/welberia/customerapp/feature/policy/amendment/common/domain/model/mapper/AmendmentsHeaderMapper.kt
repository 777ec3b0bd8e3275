/*
 * Builds domain AmendmentsHeader values from a data-layer header, a list of them, or a generic
 * Field, copying the text properties across unchanged.
 */
package au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper

import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentsHeader
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader

/**
 * Arguments are positional, so reordering AmendmentsHeader's constructor parameters would silently
 * swap these values.
 */
fun DataAmendmentsHeader.toDomainModel() = AmendmentsHeader(
    title,
    description,
    details,
    overline,
    textLink
)

fun List<DataAmendmentsHeader>.toDomainModel() = map { it.toDomainModel() }

/**
 * The Field's linkAction fills the header's textLink slot.
 */
fun Field.toAmendmentsHeader() = AmendmentsHeader(
    title = title,
    description = description,
    details = details,
    overline = overline,
    textLink = linkAction
)
