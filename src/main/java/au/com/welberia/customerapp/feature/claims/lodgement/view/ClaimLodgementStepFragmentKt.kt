/*
 * Picks a field's details text, falling back to its title when details is null.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import au.com.welberia.customerapp.core.datamodels.component.Field

internal fun Field.getDetailsTitleOrNull(): String? {
    return this.details ?: title
}
