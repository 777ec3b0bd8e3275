package app.ui.compose

/**
 * Status of a compose alert or status tag of the design system; it picks the alert's colours and
 * icon.
 */
enum class AlertStatus {
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
}
