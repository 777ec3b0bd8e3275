package au.com.welberia.customerapp.core.ui.viewmodel

/**
 * Represents a duration in milliseconds the subscription will persist after all
 * collectors of the current [StateFlow] finish collecting.
 * After this timeout expires, if the flow only has collectors who finished collecting the flow
 * then the coroutine will be cancelled.
 */
internal const val DEFAULT_SUBSCRIPTION_TIMEOUT = 5000L
