package extensions

import android.view.ViewGroup
import androidx.transition.TransitionManager

/**
 * Starts one delayed transition on this group (written from its caller, the appointment branch
 * sheet), so the visibility changes made right after it animate together as a single layout change.
 */
fun ViewGroup.beginLayoutChange() = TransitionManager.beginDelayedTransition(this)
