/*
 * Calls action.animateFor with state and suspends while that call runs.
 */
package app.ui

suspend fun runAction(action: InteractionValueAnimator, state: D.j_2) {
    action.animateFor(state)
}
