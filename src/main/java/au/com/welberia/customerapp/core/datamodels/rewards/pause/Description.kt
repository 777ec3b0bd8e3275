package au.com.welberia.customerapp.core.datamodels.rewards.pause

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the plaintext form of the description is mapped.
 */
data class Description(
    @b_2("plaintext")
    val plaintext: String
)
