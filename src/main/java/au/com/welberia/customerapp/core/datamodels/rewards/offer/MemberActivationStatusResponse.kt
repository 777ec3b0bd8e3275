package au.com.welberia.customerapp.core.datamodels.rewards.offer

import au.com.welberia.customerapp.core.domainmodels.rewards.offer.MemberActivationStatus
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName values carry spaces, so wire strings differ from constant names.
 */
enum class MemberActivationStatusResponse {
    @SerializedName("activated")
    ACTIVATED,

    @SerializedName("not activated")
    NOT_ACTIVATED,

    @SerializedName("not applicable")
    NOT_APPLICABLE,
    ;

    /**
     * valueOf uses the constant name, so MemberActivationStatus must declare matching names or
     * this throws.
     */
    fun toDomainModel(): MemberActivationStatus = MemberActivationStatus.valueOf(name)
}
