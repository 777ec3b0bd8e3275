/*
 * Gson model for one field's values, keyed by item_field_id. The id can be set only within the
 * class or by reflection.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.model

import com.google.gson.annotations.SerializedName

class DataLodgementTransferFields {
    @SerializedName("item_field_id")
    var itemFieldId: String? = null
        private set

    @SerializedName("values")
    val values: List<DataLodgementTransferItem> = arrayListOf()
}
