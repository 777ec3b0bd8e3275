/*
 * Pairs an id with a token; isValid requires both to be non-blank, so empty or whitespace-only
 * values fail.
 */
package au.com.welberia.customerapp.feature.policy.amendment.common.domain.model

import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel

data class AmendmentAuthority(
    val id: String,
    val token: String
) : ValidationModel {
    fun isValid(): Boolean {
        return !id.isNullOrBlank() && !token.isNullOrBlank()
    }
}
