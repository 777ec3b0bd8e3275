/*
 * Holds coming-soon content; showSubtitle is true exactly when subtitle is non-null.
 */
package au.com.welberia.customerapp.feature.rewards.view.component

class UIComingSoon(
    val title: String,
    val icon: Int,
    val subtitle: String?,
    val description: String
) {
    val showSubtitle: Boolean = subtitle != null
}
