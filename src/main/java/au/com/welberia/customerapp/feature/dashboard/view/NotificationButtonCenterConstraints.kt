/*
 * Pins the notification button between the icon's top and end edges and the two supplied
 * guidelines; with halfway guidelines this is the icon's top-end quarter.
 */
package au.com.welberia.customerapp.feature.dashboard.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private class NotificationButtonCenterConstraints(
    private val halfVerticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val icon: ConstrainedLayoutReference,
    private val halfHorizontalGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(halfVerticalGuideline)
        constrainAs.end.linkTo(anchor = icon.end)
        constrainAs.top.linkTo(anchor = icon.top)
        // Height runs only from the icon's top down to the horizontal guideline.
        constrainAs.bottom.linkTo(halfHorizontalGuideline)
    }
}
