/*
 * Optional fill and stroke colour hex strings for an icon, mapped from JSON keys by Gson and
 * parcelled by generated Parcelize code.
 */
package au.com.welberia.customerapp.core.datamodels.component

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class IconAttributes(
    @SerializedName("fill_color1_hex")
    val fillColor1Hex: String? = null,
    @SerializedName("stroke_color_hex")
    val strokeColorHex: String? = null
) : Parcelable
