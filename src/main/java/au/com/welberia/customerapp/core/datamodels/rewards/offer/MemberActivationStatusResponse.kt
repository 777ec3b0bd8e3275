package au.com.welberia.customerapp.core.datamodels.rewards.offer

import au.com.welberia.customerapp.core.domainmodels.rewards.offer.MemberActivationStatus
import com.google.gson.annotations.SerializedName as JsonName

/**
 * The JsonName values carry spaces, so wire strings differ from constant names.
 */
enum class MemberActivationStatusResponse {
    @JsonName("activated")
    ACTIVATED,

    @JsonName("not activated")
    NOT_ACTIVATED,

    @JsonName("not applicable")
    NOT_APPLICABLE,
    ;

    /**
     * valueOf uses the constant name, so MemberActivationStatus must declare matching names or
     * this throws.
     */
    fun toDomainModel(): MemberActivationStatus = MemberActivationStatus.valueOf(name)
}
