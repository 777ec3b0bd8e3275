package app.ui.compose

/**
 * Status of the design system's alert box; STANDARD is the neutral box with no status colour.
 */
enum class AlertBoxStatus {
    STANDARD,
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
}
