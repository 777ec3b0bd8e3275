package au.com.welberia.customerapp.core.datamodels.contact

import com.google.gson.annotations.SerializedName as b_2

/**
 * url is the only non-nullable field; version and changes may be null.
 */
data class DataTerms(
    @b_2("version")
    val version: String?,
    @b_2("changes")
    val changes: String?,
    @b_2("url")
    val url: String
)
