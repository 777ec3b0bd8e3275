/*
 * Invokes action once with target and returns when it completes.
 */
package app.ui

private suspend fun <T> ScopedActionCoroutine(
    target: T,
    action: suspend (T) -> Unit
) {
    action(target)
}
