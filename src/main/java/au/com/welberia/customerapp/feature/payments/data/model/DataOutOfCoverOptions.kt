/*
 * Gson model of a typed option list, with lookups for the entries whose value is YES or NO.
 */
package au.com.welberia.customerapp.feature.payments.data.model

import au.com.welberia.customerapp.core.datamodels.option.DataOptionsInputItem

data class DataOutOfCoverOptions(
    val type: String?,
    val options: List<DataOptionsInputItem>?,
) {
    companion object {
        const val YES_ID = "YES"
        const val NO_ID = "NO"
    }

    /**
     * Returns the first entry whose value equals YES exactly, or null when options is null or none
     * matches.
     */
    fun getYesQuestion() = options?.firstOrNull { it.value == YES_ID }
    fun getNoQuestion() = options?.firstOrNull { it.value == NO_ID }
}
