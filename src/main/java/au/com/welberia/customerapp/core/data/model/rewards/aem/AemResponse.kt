/*
 * Outermost response wrapper; the items are read at data.list.items as type T.
 */
package au.com.welberia.customerapp.core.data.model.rewards.aem

internal data class AemResponse<T>(val data: AemDataResponse<T>)
