/*
 * Copies the four tracking and contact properties from the experiment entity onto a target,
 * skipping null source values; a null target leaves everything unchanged.
 */
package au.com.welberia.customerapp.feature.experiments.transformer

import au.com.welberia.customerapp.core.datamodels.tracking.GenericEntity

class GenericEntityTransformer(private val experimentEntity: GenericEntity) {
	fun transform(entity: GenericEntity?) {
		experimentEntity.tracking_view?.let { entity?.tracking_view = it }
		experimentEntity.tracking_event?.let { entity?.tracking_event = it }
		experimentEntity.contact_action?.let { entity?.contact_action = it }
		experimentEntity.contact_outcome?.let { entity?.contact_outcome = it }
	}
}
