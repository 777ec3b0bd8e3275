/*
 * Holds one validation rule for a field, mapped from JSON keys by Gson, and copies it through an
 * Android Parcel. Each nullable value except errorMessage is written behind an int marker, 0 for
 * absent and 1 for present, and createFromParcel checks that marker before reading the value.
 * Reads must follow the exact write order, because the Parcel holds only values in sequence.
 */
package au.com.welberia.customerapp.core.datamodels.component

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Field validation class which encapsulates details of validation and the error to be displayed on the UI.
 *
 * @see Field
 */
data class FieldValidation(

    @SerializedName("type")
    val type: FieldValidationType? = null,

    @SerializedName("error_message")
    val errorMessage: String? = null,

    @SerializedName("min_value")
    val minValue: Long? = null,

    @SerializedName("max_value")
    val maxValue: Long? = null,

    @SerializedName("priority")
    val priority: Int = 0,

    @SerializedName("invalid_values")
    val invalidValues: List<String> = emptyList(),

    @SerializedName("valid_expressions")
    val validExpressions: List<String> = emptyList(),

    @SerializedName("alert_error")
    val alert: FieldValidationAlert? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.also {
            if (type == null) it.writeInt(0) else {
                it.writeInt(1)
                // The enum is stored by name, so valueOf on the reading side needs a constant with
                // exactly that name.
                it.writeString(type.name)
            }
            // No marker is needed here because writeString already records null.
            it.writeString(errorMessage)
            if (minValue == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeLong(minValue)
            }
            if (maxValue == null) it.writeInt(0) else {
                it.writeInt(1)
                it.writeLong(maxValue)
            }
            it.writeInt(priority)
            // These lists are never null, so the non-null assertions on createStringArrayList
            // hold, and an empty list reads back empty.
            it.writeStringList(invalidValues)
            it.writeStringList(validExpressions)
            if (alert == null) it.writeInt(0) else {
                it.writeInt(1)
                alert.writeToParcel(it, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FieldValidation> {
        override fun createFromParcel(parcel: Parcel): FieldValidation {
            // Arguments are passed by position in write order: a null minValue with a maxValue of
            // 500 is written as 0, then 1 and 500, and reads back as null and 500.
            return FieldValidation(
                if (parcel.readInt() == 0) null else FieldValidationType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else FieldValidationAlert.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FieldValidation?> {
            return arrayOfNulls(size)
        }
    }
}
