/*
 * Maps a domain ExcessAmendments to its data model, converting the nullable excessOptions and
 * passing null straight through without calling its mapper.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.data.model.mapper

import au.com.welberia.customerapp.core.datamodels.option.mapper.toDataModel
import au.com.welberia.customerapp.feature.policy.amendment.excess.data.model.DataExcessAmendments
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.ExcessAmendments

fun ExcessAmendments.toDataModel() = DataExcessAmendments(excessOptions = excessOptions?.toDataModel()
)
