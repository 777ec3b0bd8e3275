/*
 * Holds a single button in a vertical layout. The button is inflated during construction from the
 * subclass's resId and added full width, with a dp top margin taken from topMargin. bind later
 * sets its label and its click action.
 */
package app.buttons

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import au.com.welberia.android.components.button.AppButton
import android.view.View
import app.ui.callbacks.ClickRouter

internal abstract class ButtonFieldView(context: Context) : LinearLayoutCompat(context, null) {

    abstract val topMargin: Float

    @get:LayoutRes
    abstract val resId: Int

    lateinit var button: AppButton

    init {
        orientation = LinearLayoutCompat.VERTICAL
        // Inflated without attaching so that the params set below are in place before addView; the
        // layout's root must be an AppButton or the cast fails.
        button = (LayoutInflater.from(context).inflate(resId, this, false) as AppButton).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                this.topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    this@ButtonFieldView.topMargin,
                    this@ButtonFieldView.resources.displayMetrics
                ).toInt()
            }
            this@ButtonFieldView.addView(this)
        }
    }

    fun bind(name: String, actionView: (View) -> Unit) {
        button.text = name
        // Each call replaces the previous click listener.
        button.setOnClickListener(ClickRouter(0, actionView))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
