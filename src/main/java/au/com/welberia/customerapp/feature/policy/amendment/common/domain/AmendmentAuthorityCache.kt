package au.com.welberia.customerapp.feature.policy.amendment.common.domain

import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority

class AmendmentAuthorityCache {

    /**
     * Holds only null or a value whose isValid() is true; assigning an invalid authority throws
     * IllegalStateException and keeps the previous value.
     */
    var amendmentAuthority: AmendmentAuthority? = null
        set(value) {
            when {
                value == null -> field = value
                value.isValid() -> field = value
                else -> error("Invalid AmendmentAuthority")
            }
        }

    fun clearCache() {
        amendmentAuthority = null
    }
}
