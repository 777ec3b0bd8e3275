/*
 * Kinds of link, restored from a Parcel by exact name and from other strings through the lenient
 * from.
 */
package au.com.welberia.customerapp.core.datamodels.links

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@Suppress("EnumNaming")
enum class LinkType : Parcelable {
    External,
    Token,
    SelfServiceCentre,
    /**
     * Unknown and UNKNOWN are separate constants: Gson reads an empty string as Unknown, and from
     * also falls back to Unknown, not UNKNOWN.
     */
    @SerializedName("")
    Unknown,
    POLICY,
    POLICY_DETAILS,
    POLICY_PAYMENT,
    EDOCS_SWITCH,
    DASHBOARD,
    APPOINTMENT,
    /**
     * The wire form CiamAuthenticated does not match the constant name CIAM_AUTHENTICATED even
     * when case is ignored, so Gson needs this annotation and from needs its own check.
     */
    @SerializedName("CiamAuthenticated")
    CIAM_AUTHENTICATED,
    UNKNOWN;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkType> = object : Parcelable.Creator<LinkType> {
            override fun createFromParcel(parcel: Parcel): LinkType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<LinkType?> {
                return arrayOfNulls(size)
            }
        }

        fun from(value: String): LinkType {
            // Example: from("ciamauthenticated") takes this branch, from("policy_details") matches
            // POLICY_DETAILS below, and from("xyz") gives Unknown.
            return if (value.equals("CiamAuthenticated", ignoreCase = true)) {
                CIAM_AUTHENTICATED
            } else {
                entries.find { it.name.equals(value, ignoreCase = true) } ?: Unknown
            }
        }
    }
}
