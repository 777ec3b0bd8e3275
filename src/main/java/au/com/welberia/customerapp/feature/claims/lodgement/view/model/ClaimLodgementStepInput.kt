/*
 * Carries the context of one claim lodgement step, such as the asset, the policy, the current and
 * next screens, and sub-flow details, and makes it Parcelable. The private constructor reads the
 * fields back in the same order that writeToParcel writes them, and CREATOR hands that constructor
 * to the framework.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view.model

import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementActionType

data class ClaimLodgementStepInput(
    val assetId: String?,
    val policyId: String?,
    val nextScreen: String?,
    val currentScreen: String?,
    val screenCategory: String? = null,
    val screenOrdinal: Int = 0,
    val actionType: ClaimLodgementActionType = ClaimLodgementActionType.DEFAULT,
    val subFlowStartedScreen: String? = null,
    val isLastStepInSubFlow: Boolean = false
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        assetId = parcel.readString(),
        policyId = parcel.readString(),
        nextScreen = parcel.readString(),
        currentScreen = parcel.readString(),
        screenCategory = parcel.readString(),
        screenOrdinal = parcel.readInt(),
        actionType = ClaimLodgementActionType.valueOf(parcel.readString()!!),
        subFlowStartedScreen = parcel.readString(),
        isLastStepInSubFlow = parcel.readInt() != 0
    )

    override fun describeContents() = 0

    /**
     * The write order must match the reads in the private constructor. Reordering either side
     * shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(assetId)
        dest.writeString(policyId)
        dest.writeString(nextScreen)
        dest.writeString(currentScreen)
        dest.writeString(screenCategory)
        dest.writeInt(screenOrdinal)
        dest.writeString(actionType.name)
        dest.writeString(subFlowStartedScreen)
        // The boolean is stored as an Int: true is written as 1, and any non-zero value reads back
        // as true.
        dest.writeInt(if (isLastStepInSubFlow) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ClaimLodgementStepInput> {
        override fun createFromParcel(parcel: Parcel) = ClaimLodgementStepInput(parcel)
        override fun newArray(size: Int): Array<ClaimLodgementStepInput?> = arrayOfNulls(size)
    }
}
