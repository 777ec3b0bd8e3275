/*
 * Converts a data-layer amendment authority into its domain model, and the !! on id and token
 * throws NullPointerException when either one is null.
 */
package au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.mapper

import au.com.welberia.customerapp.feature.policy.amendment.common.data.model.DataAmendmentAuthority
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority

fun DataAmendmentAuthority.toDomainModel(): AmendmentAuthority {
    return AmendmentAuthority(
        id = id!!,
        token = token!!
    )
}
