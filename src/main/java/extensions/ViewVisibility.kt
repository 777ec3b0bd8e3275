package extensions

import android.view.View

/** Shows this view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides this view and frees its space. */
fun View.gone() {
    visibility = View.GONE
}

/** Hides this view and keeps its space. */
fun View.invisible() {
    visibility = View.INVISIBLE
}
