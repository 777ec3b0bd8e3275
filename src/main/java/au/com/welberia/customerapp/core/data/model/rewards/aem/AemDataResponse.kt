/*
 * Middle layer of the wrapper chain: data holds list, which holds items.
 */
package au.com.welberia.customerapp.core.data.model.rewards.aem

internal data class AemDataResponse<T>(
    val list: AemContentListResponse<T>
)
