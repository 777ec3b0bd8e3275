/*
 * Outermost level of nested lodgement data: each screen holds fields, and each field holds items.
 * Both values are nullable and set only within the class or by reflection.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.model

import com.google.gson.annotations.SerializedName

class DataLodgementTransferScreen {
    @SerializedName("screen_name")
    var screenName: String? = null
        private set

    @SerializedName("user_data")
    var userData: List<DataLodgementTransferFields>? = null
        private set
}
