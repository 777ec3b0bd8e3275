package au.com.welberia.android.components.alertinline

/** The icon size of an inline alert; [value] is what a layout's icon size attribute holds. */
enum class AlertIconSize(val value: Int) {
    SMALL(0),
    EXTRA_SMALL(1),
}
