/*
 * Carries what an error screen receives: a required exception and primary action, plus an optional
 * title, description, label and icon.
 */
package au.com.welberia.customerapp.core.ui.errors

public data class ErrorScreenData(
    public val exception: Exception,
    public val title: String? = null,
    public val description: String? = null,
    public val primaryCtaLabel: String? = null,
    public val icon: Int? = null,
    public val onPrimaryCta: () -> Unit,
)
