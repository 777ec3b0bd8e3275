/*
 * Holds an id and a list of info items, and converts them to AemMiscellaneous by passing the id
 * through and converting each item in order.
 */
package au.com.welberia.customerapp.core.data.model.rewards.aem.miscellaneous

import au.com.welberia.customerapp.core.data.model.rewards.aem.AemInfoItemResponse
import au.com.welberia.customerapp.core.domain.model.rewards.aem.miscellaneous.AemMiscellaneous

data class AemMiscellaneousResponse(
    val id: String,
    val items: List<AemInfoItemResponse>,
) {
  fun toDomainModel() = AemMiscellaneous(
    id,
    items.map { it.toDomainModel() }
  )
}
