package ui

import android.view.View

/** Shows the view sliding up a little into place while it fades in (the rewards dashboard's header and tabs). */
fun View.animateSlideUp() {
    alpha = 0f
    translationY = resources.displayMetrics.density * 16
    visibility = View.VISIBLE
    animate().alpha(1f).translationY(0f).setDuration(250L).start()
}
