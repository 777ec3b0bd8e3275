package au.com.welberia.android.components.alertinline

/**
 * The kinds of inline alert; each has its own AlertInlineView style. A layout's alert type
 * attribute holds the ordinal.
 */
enum class AlertType {
    INFO,
    WARNING,
    ERROR,
    DANGER,
    SUCCESS;

    companion object {
        /** The alert type whose ordinal is [value]; any other value is INFO. */
        @JvmStatic
        fun getFromInt(value: Int): AlertType = entries.getOrElse(value) { INFO }
    }
}
