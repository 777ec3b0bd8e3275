package au.com.welberia.customerapp.core.datamodels.component

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2

/**
 * Parcel code is generated, writing the two properties in declaration order.
 */
@Parcelize
data class IconAttributes(
    @b_2("fill_color1_hex")
    val fillColor1Hex: String? = null,
    @b_2("stroke_color_hex")
    val strokeColorHex: String? = null
) : Parcelable
