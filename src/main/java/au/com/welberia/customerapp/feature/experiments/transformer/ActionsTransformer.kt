package au.com.welberia.customerapp.feature.experiments.transformer

import au.com.welberia.customerapp.core.datamodels.action.Action

class ActionsTransformer(private val experimentActions: List<Action>) {

	/**
	 * When the sizes differ, nothing is changed and no error is raised. Two empty lists also leave
	 * everything unchanged.
	 */
	fun transform(actions: List<Action>) {
		actions.let { listActions ->
			// Actions are matched by position, so only lists of equal size are transformed
			if (experimentActions.size == listActions.size) {
				experimentActions.forEachIndexed { index, action ->
					listActions[index].let { ActionTransformer(action).transform(it) }
				}
			}
		}
	}
}
