package app.ui

import kotlinx.coroutines.CancellationException

/**
 * Cancels the action job of the previous value when [ActionFlowCollector] receives a new one.
 */
internal class RestartCancellation : CancellationException("Restarted for a new value")
