package au.com.welberia.customerapp.feature.claims.lodgement.data.model

import com.google.gson.annotations.SerializedName as b_2

class DataLodgementTransferScreen {
    @b_2("screen_name")
    var screenName: String? = null
        private set

    /**
     * Nullable with no default list, so readers must handle a missing user_data.
     */
    @b_2("user_data")
    var userData: List<DataLodgementTransferFields>? = null
        private set
}
