/*
 * Holds one footer card, where every field is nullable and defaults to null.
 */
package au.com.welberia.customerapp.core.ui.composables.footer

data class UiDashboardFooterCard(
    val id: String? = null,
    val icon: String? = null,
    val title: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
)
