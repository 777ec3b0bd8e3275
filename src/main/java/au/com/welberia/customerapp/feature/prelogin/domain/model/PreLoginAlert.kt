/*
 * Holds one pre-login alert's content, its actions and the identifiers used to match dismissals.
 */
package au.com.welberia.customerapp.feature.prelogin.domain.model

import app.ui.compose.AlertBoxStatus
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.core.datamodels.action.ActionDisplayType
import au.com.welberia.customerapp.core.datamodels.alert.AlertLevel
import au.com.welberia.customerapp.core.datamodels.alert.AlertSize
import au.com.welberia.customerapp.core.datamodels.alert.toAlertBoxStatus
import java.util.UUID

data class PreLoginAlert(val alertSize: AlertSize,
                                  val alertLevel: AlertLevel,
                                  val title: String? = null,
                                  val description: String? = null,
                                  val identifiers: List<String> = emptyList(),
                                  val type: String? = null,
                                  val actions: List<Action> = emptyList(),
                                  val isDismissible: Boolean = true) {
    val alertStatus: AlertBoxStatus = alertLevel.toAlertBoxStatus()
    /**
     * Each instance gets a new random id that equals ignores, so two equal alerts still differ in
     * id, and copy() makes a new one.
     */
    val id = UUID.randomUUID().toString()
    /**
     * Returns the first action with the given display type, or null when none match.
     */
    fun actionOfDisplayType(type: ActionDisplayType): Action? = actions.firstOrNull { it.actionDisplayType == type }
}
