/*
 * Overlays a Field experiment onto an existing Field in place: tracking values go through
 * GenericEntityTransformer, non-null plain properties are copied directly, actions go through
 * ActionTransformer, and status and error are updated or created.
 */
package au.com.welberia.customerapp.feature.experiments.transformer

import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.component.FieldError
import au.com.welberia.customerapp.core.datamodels.component.FieldStatus

class FieldTransformer(private val fieldExperiment: Field) {

	/**
	 * Copies level and text with no null check, so the experiment's values always replace the
	 * target's.
	 */
	private fun updateErrorStatus(fromError: FieldError, toError: FieldError?) {
		val newError = fromError.level
		toError?.level = newError

		val newErrorText = fromError.text
		toError?.text = newErrorText
	}

	private fun updateStatus(fromStatus: FieldStatus, toStatus: FieldStatus?) {
		val newStatus = fromStatus.level
		toStatus?.level = newStatus

		val newStatusText = fromStatus.text
		toStatus?.text = newStatusText
	}

	fun transform(field: Field) {
		GenericEntityTransformer(fieldExperiment).transform(field)
		fieldExperiment.icon?.let { field.icon = it }
		fieldExperiment.booleanValue?.let { field.booleanValue = it }
		fieldExperiment.labelName?.let { field.labelName = it }
		fieldExperiment.description?.let { field.description = it }
		fieldExperiment.listValue?.let { field.listValue = it }
		fieldExperiment.fieldType?.let { field.fieldType = it }

		// Only patches an action the field already has; a null field.action stays null.
		fieldExperiment.action?.let {
			val actionTransformer = ActionTransformer(it)
			actionTransformer.transform(field.action)
		}

		fieldExperiment.linkAction?.let {
			val actionTransformer = ActionTransformer(it)
			actionTransformer.transform(field.linkAction)
		}

		// An existing status is updated in place; a missing one is created from the experiment's
		// level and text.
		fieldExperiment.status?.let { fieldStatus ->
			field.status?.let { updateStatus(fieldStatus, it) }
				?: run { field.status = FieldStatus(fieldStatus.level, fieldStatus.text) }
		}

		// Same for errors; a created FieldError gets null for its four further arguments.
		fieldExperiment.error?.let { fieldError ->
			field.error?.let { updateErrorStatus(fieldError, it) }
				?: run { field.error = FieldError(fieldError.level, fieldError.text, null, null, null, null) }
		}
	}
}
