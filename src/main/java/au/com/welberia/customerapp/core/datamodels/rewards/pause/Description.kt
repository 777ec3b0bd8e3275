package au.com.welberia.customerapp.core.datamodels.rewards.pause

import v9.b_2

/**
 * Only the plaintext form of the description is mapped.
 */
data class Description(
    @b_2("plaintext")
    val plaintext: String
)
