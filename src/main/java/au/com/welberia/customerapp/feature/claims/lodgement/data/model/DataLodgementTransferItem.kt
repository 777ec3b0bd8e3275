/*
 * One field value read by Gson. Private setters leave the values readable but not writable from
 * outside the class.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.model

import com.google.gson.annotations.SerializedName

class DataLodgementTransferItem {
    @SerializedName("item_field_id")
    var itemFieldId: String? = null
        private set

    @SerializedName("item_field_value")
    var itemFieldValue: String? = null
        private set

    /**
     * Has no SerializedName, so Gson matches it by its own name. It stays 0 when absent.
     */
    var ordinal: Int = 0
        private set
}
