/*
 * Message alerts, empty by default, plus an optional error for the messages.
 */
package au.com.welberia.customerapp.feature.prelogin.domain.model

internal data class PreLoginMessages(val messageAlerts:List<PreLoginAlert> = emptyList(),
                                     val error: PreLoginError?)
