package au.com.welberia.customerapp.feature.roadsideassist.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each property is bound to the JSON key given in its annotation, not to its Kotlin name.
 */
data class DataRoadsideAssistStep(
    @b_2("icon")
    val icon: String,
    @b_2("title")
    val title: String,
    @b_2("status")
    val status: DataRoadsideAssistStepStatus,
)
