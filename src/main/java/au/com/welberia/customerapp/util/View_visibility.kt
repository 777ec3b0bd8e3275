package au.com.welberia.customerapp.util

import android.view.View

/** Shows this view. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides this view and frees its space. */
fun View.hide() {
    visibility = View.GONE
}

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
