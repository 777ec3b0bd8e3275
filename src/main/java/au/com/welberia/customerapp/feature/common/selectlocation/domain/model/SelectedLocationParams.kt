/*
 * Serializable map of string values keyed by the fixed ParameterName set; any name missing from
 * the map has no value.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.domain.model

import java.io.Serializable

data class SelectedLocationParams(
    val paramsMap: Map<ParameterName, String>
) : Serializable {
    enum class ParameterName {
        ASSET_ID,
        POLICY_ID,
        CURRENT_SCREEN,
        NEXT_SCREEN,
        STORAGE_KEY
    }
}
