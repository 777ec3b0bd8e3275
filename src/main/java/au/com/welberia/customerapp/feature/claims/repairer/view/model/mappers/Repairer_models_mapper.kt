/*
 * Maps claim-domain repairer values to view models: each repairer type becomes an icon model, and
 * each mobility option becomes a radio item carrying its id, text and description unchanged.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view.model.mappers

import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerMobilityOption
import au.com.welberia.customerapp.feature.claims.common.domain.model.RepairerType
import au.com.welberia.customerapp.feature.claims.repairer.view.model.RepairerMobilityRadioItem
import au.com.welberia.customerapp.feature.claims.repairer.view.model.RepairerTypeIcons

fun RepairerType.toUiModel(): RepairerTypeIcons = when (this) {
    RepairerType.RepairHub -> RepairerTypeIcons.RepairHub()
    RepairerType.Partner -> RepairerTypeIcons.Partner()
    // Address is referenced as a single object, while RepairHub and Partner construct a new
    // instance on each call.
    RepairerType.Address -> RepairerTypeIcons.Address
}

fun RepairerMobilityOption.toUiModel(): RepairerMobilityRadioItem {
    return RepairerMobilityRadioItem(id = this.id, text = this.text, description = this.description)
}
