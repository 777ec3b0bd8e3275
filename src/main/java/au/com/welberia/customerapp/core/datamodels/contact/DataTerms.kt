/*
 * Describes terms by an optional version, optional change text and a url declared non-null.
 */
package au.com.welberia.customerapp.core.datamodels.contact

import com.google.gson.annotations.SerializedName

data class DataTerms(
    @SerializedName("version")
    val version: String?,
    @SerializedName("changes")
    val changes: String?,
    @SerializedName("url")
    val url: String
)
