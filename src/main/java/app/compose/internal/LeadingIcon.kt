package app.compose.internal

/** A list row's leading icon: the drawable and the icon name it was resolved from. */
data class LeadingIcon(val iconRes: Int, val name: String)
