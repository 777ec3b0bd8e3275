package app.ui.compose

/**
 * Height rule of a compose alert: FIXED keeps the card's set height, DYNAMIC grows with the
 * message.
 */
enum class AlertHeight {
    FIXED,
    DYNAMIC,
}
