/*
 * Carries a label name and a list of string values parsed from JSON, and flattens both into a
 * Parcel so instances can be passed between Android components.
 */
package au.com.welberia.customerapp.core.datamodels.option

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OptionValue(
    @SerializedName("label_name")
    val labelName: String? = null,
    @SerializedName("label_value")
    val listValue: List<String>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(labelName)
        parcel.writeStringList(listValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionValue> {
        override fun createFromParcel(parcel: Parcel): OptionValue {
            // Fields are read in the same order writeToParcel wrote them: the string first, then
            // the list, which comes back null if a null list was written.
            return OptionValue(parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<OptionValue?> {
            return arrayOfNulls(size)
        }
    }
}
