/*
 * Describes one granted authority over a customer: its type, the customer, an optional effective
 * period and flags that switch features on or off. Gson reads the fields from JSON by their keys.
 * Equality and hashing rest only on the customer's id, so the type, dates and flags play no part
 * when authorities are compared or kept in sets. The class parcels itself by hand, and
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order,
 * because a Parcel is read back by position.
 */
package au.com.welberia.customerapp.core.datamodels.authority

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.customer.DataCustomer
import java.util.Date
import com.google.gson.annotations.SerializedName

data class Authority(
    @field:SerializedName("type")
    val authorityType: AuthorityType = AuthorityType.Primary,

    @field:SerializedName("customer")
    var customer: DataCustomer? = null,

    @field:SerializedName("effective_from")
    val effectiveFrom: Date? = null,

    @field:SerializedName("effective_to")
    val effectiveTo: Date? = null,

    @field:SerializedName("settings_enabled")
    val settingsEnabled: Boolean = true,

    @field:SerializedName("claims_enabled")
    val claimsEnabled: Boolean = true,

    @field:SerializedName("quotes_enabled")
    val quotesEnabled: Boolean = true,

    @field:SerializedName("customer_type")
    val customerType: CustomerType = CustomerType.UNKNOWN,

    @field:SerializedName("communications_enabled")
    val communicationsEnabled: Boolean = false,

    @field:SerializedName("personal_details_enabled")
    val personalDetailsEnabled: Boolean = false,

    @field:SerializedName("webview_webchat_enabled")
    val webviewWebchatEnabled: Boolean = false
) : Parcelable {

    // Two authorities are equal when they belong to the same customer; a missing customer never matches
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Authority) return false

        return customer?.customerId == other.customer?.customerId ?: false
    }

    /**
     * Hashes the same id that equals compares, and gives 0 when the customer or its id is null.
     */
    override fun hashCode(): Int = customer?.customerId?.hashCode() ?: 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(authorityType.name)
            // A 1 or 0 marker comes before the customer so the reader knows whether nested
            // customer data follows. Inside run, writeToParcel resolves to the customer's own
            // method, which writes into the same Parcel.
            customer?.run {
                writeInt(1)
                writeToParcel(dest, flags)
            } ?: writeInt(0)
            writeSerializable(effectiveFrom)
            writeSerializable(effectiveTo)
            // Booleans are written as 1 or 0, and the Creator reads any non-zero value back as
            // true.
            writeInt(if (settingsEnabled) 1 else 0)
            writeInt(if (claimsEnabled) 1 else 0)
            writeInt(if (quotesEnabled) 1 else 0)
            writeString(customerType.name)
            writeInt(if (communicationsEnabled) 1 else 0)
            writeInt(if (personalDetailsEnabled) 1 else 0)
            writeInt(if (webviewWebchatEnabled) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<Authority> {
        override fun createFromParcel(parcel: Parcel): Authority = parcel.run {
            // Each read mirrors a write in writeToParcel, in the same order. Enums come back from
            // their names through valueOf, which throws on an unknown name, and a null name fails
            // the !! check.
            Authority(
                authorityType = AuthorityType.valueOf(readString()!!),
                customer = when (readInt()) {
                    // A 0 marker means no customer was written. Any other value means the
                    // customer's parcel data comes next, read by DataCustomer's parcelize creator.
                    0 -> null
                    else -> parcelableCreator<DataCustomer>().createFromParcel(this)
                },
                effectiveFrom = readSerializable() as Date?,
                effectiveTo = readSerializable() as Date?,
                settingsEnabled = readInt() != 0,
                claimsEnabled = readInt() != 0,
                quotesEnabled = readInt() != 0,
                customerType = (CustomerType.valueOf(readString()!!)),
                communicationsEnabled = readInt() != 0,
                personalDetailsEnabled = readInt() != 0,
                webviewWebchatEnabled = readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Authority?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when rebuilding an
         * Authority from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Authority> = Creator()
    }

    override fun describeContents() = 0
}
