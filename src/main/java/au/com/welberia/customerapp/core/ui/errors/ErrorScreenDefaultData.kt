/*
 * Bundles four non-null Int values for the title, description, CTA label and icon.
 */
package au.com.welberia.customerapp.core.ui.errors

internal data class ErrorScreenDefaultData(
    public val title: Int,
    public val description: Int,
    public val primaryCtaLabel: Int,
    public val icon: Int,
)
