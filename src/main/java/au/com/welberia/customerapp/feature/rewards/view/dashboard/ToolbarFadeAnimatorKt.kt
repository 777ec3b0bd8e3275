/*
 * Creates one animator per call and binds it to the view's scroll changes, replacing any scroll
 * listener the view already had.
 */
@file:JvmName("ToolbarFadeAnimatorKt")

package au.com.welberia.customerapp.feature.rewards.view.dashboard

import android.view.View
import androidx.appcompat.widget.Toolbar

fun Toolbar.attachAnimationTo(view: View) {
    val toolbarAnimator = ToolbarFadeAnimator(this)
    view.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        toolbarAnimator.onScroll(scrollY, oldScrollY)
    }
}
