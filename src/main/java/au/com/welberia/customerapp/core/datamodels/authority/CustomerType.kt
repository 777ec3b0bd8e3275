package au.com.welberia.customerapp.core.datamodels.authority

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

enum class CustomerType : Serializable {
    @b_2("Individual")
    INDIVIDUAL,

    @b_2("Organisation")
    ORGANISATION,

    /**
     * The default used by Authority when no customer type is set.
     */
    @b_2("")
    UNKNOWN
}
