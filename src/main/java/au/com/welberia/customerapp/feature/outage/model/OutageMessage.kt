package au.com.welberia.customerapp.feature.outage.model

import au.com.welberia.customerapp.core.datamodels.action.Action

/**
 * Default, Inactive and Active are the three outage states; Default carries no status and may
 * still hide an outage.
 */
sealed interface OutageMessage {
    /**
     * State when there is no status message. Note: Default state does not imply there is no outage.
     */
    data object Default : OutageMessage

    /**
     * There is no outage reported.
     */
    data object Inactive : OutageMessage

    /**
     * There is an outage reported.
     */
    data class Active(
        val icon: OutageIcon,
        val title: String,
        val message: String,
        val actions: List<Action>?
    ) : OutageMessage
}
