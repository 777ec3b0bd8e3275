/*
 * Applies a remote experiment in place to field and group lists owned by the caller, matching
 * entries by experiment id. A matched field is removed if hidden and otherwise overlaid by
 * FieldTransformer; a matched group is only ever removed when hidden.
 */
package au.com.welberia.customerapp.feature.experiments.transformer

import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.experiment.GroupsAndFieldsRemoteExperiment

class GroupsAndFieldsExperimentTransformer(val experiment: GroupsAndFieldsRemoteExperiment) {
	fun transform(fields: MutableList<Field>, groups: MutableList<Group>) {

		// Items are collected first and removed after the loop, because removing inside forEach
		// would throw ConcurrentModificationException.
		val filterOutFields = mutableListOf<Field>()
		fields.forEach { fieldKey ->
			experiment.fields?.find { it.experiment?.id == fieldKey.experiment?.id }?.let { fieldExperiment ->
				if (fieldExperiment.hidden == true) {
					filterOutFields.add(fieldKey)
				} else {
					FieldTransformer(fieldExperiment).transform(fieldKey)
				}
			}
		}

		fields.removeAll(filterOutFields)

		val filterOutGroups = mutableListOf<Group>()
		groups.forEach { groupKey ->
			experiment.groups?.find { it.experiment?.id == groupKey.experiment?.id }?.let { groupExperiment ->
				if (groupExperiment.hidden == true) {
					filterOutGroups.add(groupKey)
				}
			}
		}

		groups.removeAll(filterOutGroups)
	}
}
