/*
 * Groups the header, quick action, optional error and messages that make up pre-login content.
 */
package au.com.welberia.customerapp.feature.prelogin.domain.model

internal data class PreLoginDetails(val header: Header,
                                    val quickAction: QuickAction,
                                    val error: PreLoginError?,
                                    val messages: PreLoginMessages)
