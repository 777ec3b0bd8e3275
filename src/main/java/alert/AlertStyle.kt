package alert

/**
 * How the design system's Compose [components.AlertBox] sizes itself: DYNAMIC, the only style the app asks
 * for, wraps its content (written from its caller, the activity statement's error alert).
 */
enum class AlertStyle {
    DYNAMIC,
}
