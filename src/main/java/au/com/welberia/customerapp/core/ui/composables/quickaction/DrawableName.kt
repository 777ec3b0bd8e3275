package au.com.welberia.customerapp.core.ui.composables.quickaction

/** Marks a String that names an icon, which the screen's IconProvider maps to a drawable. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class DrawableName
