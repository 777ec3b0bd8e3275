/*
 * Carries the generic items that sit under a data response's list field.
 */
package au.com.welberia.customerapp.core.data.model.rewards.aem

internal data class AemContentListResponse<T>(val items: List<T>)
