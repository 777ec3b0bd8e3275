/*
 * Constrains the notification button to its parent, inset by spacing4x on every side.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

private class NotificationButtonSpacedConstraints(
    private val spacing4x: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        // For example, spacing4x of 16.dp in a 100.dp-wide parent leaves a 68.dp span to place it
        // in.
        constrainAs.start.linkTo(anchor = constrainAs.parent.start, margin = spacing4x)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = spacing4x)
        constrainAs.top.linkTo(constrainAs.parent.top, margin = spacing4x)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, margin = spacing4x)
    }
}
