/*
 * Copies each non-null property of the action given at construction onto a target action, leaving
 * a target property unchanged where the source value is null.
 */
package au.com.welberia.customerapp.feature.experiments.transformer

import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking

class ActionTransformer(private val experimentAction: Action) {

	/**
	 * A null toAction makes every assignment a no-op, as each uses a safe call.
	 */
	private fun updateAction(fromAction: Action, toAction: Action?) {
		fromAction.text?.let { toAction?.text = it }
		fromAction.enabled?.let { toAction?.enabled = it }
		fromAction.tracking_view?.let { toAction?.tracking_view = it }
		fromAction.tracking_event?.let { toAction?.tracking_event = it }
		fromAction.contact_action?.let { toAction?.contact_action = it }
		fromAction.contact_outcome?.let { toAction?.contact_outcome = it }
		fromAction.tracking?.let { toAction?.tracking = it }
	}

	fun transform(action: Action?) {
		action?.let { updateAction(experimentAction, it) }
	}
}
