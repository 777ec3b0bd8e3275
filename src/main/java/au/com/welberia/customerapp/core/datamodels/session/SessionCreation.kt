package au.com.welberia.customerapp.core.datamodels.session

import com.google.gson.annotations.SerializedName as b_2

/**
 * Defaults to false when the "created" field is absent from the payload.
 */
data class SessionCreation(
    @b_2("created")
    val isCreated: Boolean = false
)
