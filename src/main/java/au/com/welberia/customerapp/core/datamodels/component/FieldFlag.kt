package au.com.welberia.customerapp.core.datamodels.component

/**
 * Flags that adjust where and how a field is laid out.
 */
enum class FieldFlag {
    /**
     * Keep these constant names stable, since they may be matched by name.
     */
    DISPLAY_AT_BOTTOM,
    STICK_TO_BOTTOM,
    HORIZONTAL_MARGIN_NONE,
    LARGE_TITLE;
}
