/*
 * Preview content placing a real quick action button beside its skeleton in one row, so the loaded
 * and placeholder looks can be compared at equal width.
 */
package au.com.welberia.customerapp.core.ui.composables.quickaction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import au.com.welberia.customerapp.core.ui.R
import theme.ThemeLocals

internal val quickActionButtonPreviewContent: @Composable () -> Unit =
    with(ThemeLocals) {
        {
            val dimensions = dimensions.current
            // Both children use weight(1f), so the width left after spacing is split equally
            // between them.
            Row(
                modifier = Modifier.padding(dimensions.spacing),
                horizontalArrangement = Arrangement.spacedBy(dimensions.spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The click handler does nothing in this preview.
                QuickActionButton(
                    icon = R.drawable.ic_wallet_manage_payments,
                    label = "Breakdown service",
                    onClick = {},
                    modifier = Modifier.weight(1f)
                )
                QuickActionButtonSkeleton(
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
