/*
 * Gson-mapped holder for the plain-text form of an item's description.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.pause

import com.google.gson.annotations.SerializedName

data class Description(
    @SerializedName("plaintext")
    val plaintext: String
)
