/*
 * Names that links are looked up by, for example in Links.getLink. Parcelling stores the constant
 * name as a string and reads it back through valueOf, while from is the lenient path for text from
 * other sources.
 */
package au.com.welberia.customerapp.core.datamodels.links

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("EnumNaming")
enum class LinkName : Parcelable {
    retrieveQuote,
    getQuote,
    renewal,
    pay,
    viewMyDetails,
    viewMyClaims,
    viewMyDocuments,
    viewPolicy,
    viewPolicyDocuments,
    viewAddress,
    manageAccess,
    grantAccess,
    claim,
    myNRMA,
    claimDetails,
    claimDocuments,
    claimItems,
    claimProgress,
    claimOffers,
    editSumInsured,
    editExcess,
    editCover,
    editMailingAddress,
    editMortgage,
    editRiskAddress,
    editVin,
    editParkingType,
    editExpectedTravel,
    editCreditProvider,
    editRego,
    editDrivers,
    editVehicle,
    editUsage,
    cancelPolicy,
    branchesFinderDefault,
    branchesFinderByPostcode,
    register,
    alternateLoginLink,
    forgotUsername,
    forgotPassword,
    contactUs,
    testCommunity,
    appStore,
    termsAndConditions,
    wayfareTermsAndConditions,
    rewardsDashboard,
    feedbackComplaintsLink,
    /**
     * Gson reads an empty string in JSON as Unknown.
     */
    @SerializedName("")
    Unknown
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkName> = object : Parcelable.Creator<LinkName> {
            // valueOf throws IllegalArgumentException for a name not in this enum, and !! throws
            // if the parcel holds a null string, so only names written by writeToParcel are
            // expected here.
            override fun createFromParcel(parcel: Parcel): LinkName = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<LinkName?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Case-insensitive match on the constant name with Unknown as the fallback, so
         * from("VIEWPOLICY") gives viewPolicy and from("") gives Unknown, never null.
         */
        fun from(value: String): LinkName =
            entries.find { it.name.equals(value, ignoreCase = true) } ?: Unknown
    }
}
