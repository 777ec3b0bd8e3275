/*
 * Checks that AmendmentAuthorityCache refuses an authority with a blank token by throwing
 * IllegalStateException and keeps the authority stored before, and that clearCache empties it.
 */
package au.com.welberia.customerapp.feature.policy

import au.com.welberia.customerapp.feature.policy.amendment.common.domain.AmendmentAuthorityCache
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentAuthority
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

/** Every amendment step reads the authority that the effective-date step cached; a blank one never replaces it. */
class AmendmentAuthorityCacheTest {

    @Test
    fun blankAuthorityIsRefusedAndTheCachedOneStays() {
        val cache = AmendmentAuthorityCache()
        val authority = AmendmentAuthority("A1", "T1")
        cache.setAmendmentAuthority(authority)
        try {
            // A token of only whitespace counts as blank, and the throw must leave the cached
            // authority in place.
            cache.setAmendmentAuthority(AmendmentAuthority("A2", " "))
            fail("a blank token was cached")
        } catch (expected: IllegalStateException) {
        }
        assertEquals(authority, cache.getAmendmentAuthority())
        cache.clearCache()
        // After clearCache the getter returns null rather than the earlier authority.
        assertNull(cache.getAmendmentAuthority())
    }
}
