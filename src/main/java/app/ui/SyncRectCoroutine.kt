/*
 * Copies rect's default, pressed, focused and hovered values into target, and calls snapToTargets
 * only after all four are set.
 */
package app.ui

suspend fun syncRect(target: InteractionValueAnimator, rect: InteractionValues) {
    target.defaultValue = rect.defaultValue
    target.pressedValue = rect.pressedValue
    target.focusedValue = rect.focusedValue
    target.hoveredValue = rect.hoveredValue
    target.snapToTargets()
}
