/*
 * Maps each repairer promotion type to its drawable logo resource.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

import nz.co.state.R

enum class RepairerPromotionType(val imageRes: Int) {
    REPAIR_HUB(R.drawable.ic_claims_repairer_logo_repair_hub)
}
