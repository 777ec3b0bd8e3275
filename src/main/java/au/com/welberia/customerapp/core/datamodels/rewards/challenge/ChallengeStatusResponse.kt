/*
 * Challenge status as sent by the API, mapped to the domain enum by name.
 */
package au.com.welberia.customerapp.core.datamodels.rewards.challenge

import au.com.welberia.customerapp.core.domainmodels.rewards.challenge.ChallengeStatus
import com.google.gson.annotations.SerializedName

enum class ChallengeStatusResponse {
    @SerializedName("COMPLETED")
    COMPLETED,

    @SerializedName("PENDING")
    PENDING;

    /**
     * valueOf throws IllegalArgumentException if ChallengeStatus has no constant with the same
     * name.
     */
    fun toDomainModel(): ChallengeStatus = ChallengeStatus.valueOf(name)
}
