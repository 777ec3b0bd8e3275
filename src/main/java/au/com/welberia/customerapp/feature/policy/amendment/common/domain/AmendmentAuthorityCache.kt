/*
 * Holds at most one AmendmentAuthority in memory. A non-null value is stored only if isValid()
 * passes, otherwise error() throws IllegalStateException and the old value stays; null clears the
 * cache.
 */
package au.com.welberia.customerapp.feature.policy.amendment.common.domain

import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority

class AmendmentAuthorityCache {

    private var amendmentAuthority: AmendmentAuthority? = null

    fun getAmendmentAuthority(): AmendmentAuthority? = amendmentAuthority

    fun setAmendmentAuthority(value: AmendmentAuthority?) {
        // Null skips the isValid check, which is how clearCache resets the cache.
        when {
            value == null -> amendmentAuthority = value
            value.isValid() -> amendmentAuthority = value
            else -> error("Invalid AmendmentAuthority")
        }
    }

    fun clearCache() {
        setAmendmentAuthority(null)
    }
}
