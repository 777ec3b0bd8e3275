/*
 * Makes an edit text into a fixed-length numeric PIN field. A length filter caps the text at
 * itemCount characters, and a text watcher hands the PIN to the completion listener whenever the
 * text reaches that length. onDraw splits the content width into itemCount slots and draws a line
 * under each. setItemCount updates the filter and redraws, and setting lineColor redraws.
 */
package controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The pin entry that PinEntryMasked and PinEntryDashed style: a digits-only field of [itemCount]
 * items, one line drawn under each in [lineColor]; the completion listener gets the PIN once all
 * items are filled.
 */
open class PinEntryBase(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /** Called with the whole PIN when the last item is entered. */
    fun interface OnOtpCompletionListener {
        fun onOtpCompleted(otp: String?)
    }

    private var completionListener: OnOtpCompletionListener? = null
    /**
     * The stroke width is LINE_WIDTH in dp turned into pixels, so at density 3 the lines are 6 px
     * thick.
     */
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = LINE_WIDTH * resources.displayMetrics.density }

    var itemCount: Int = DEFAULT_ITEM_COUNT
        private set

    var lineColor: Int = currentTextColor
        set(value) {
            field = value
            invalidate()
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        isCursorVisible = false
        // itemCount is declared above this block, so it already holds 4 when this filter is made.
        filters = arrayOf(InputFilter.LengthFilter(itemCount))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // This fires on any change that leaves the text exactly full, so replacing a digit
                // of a complete PIN reports it again.
                if (s != null && s.length == itemCount) {
                    completionListener?.onOtpCompleted(s.toString())
                }
            }
        })
    }

    fun setItemCount(count: Int) {
        itemCount = count
        filters = arrayOf(InputFilter.LengthFilter(count))
        invalidate()
    }

    fun setOtpCompletionListener(listener: OnOtpCompletionListener?) {
        completionListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (itemCount <= 0) return
        linePaint.color = lineColor
        // Each slot is the content width divided by itemCount. At 400 px with no padding and 4
        // items, each slot is 100 px, and its line runs from 15 to 85 px into the slot, leaving a
        // 15 px gap on each side.
        val itemWidth = (width - paddingLeft - paddingRight).toFloat() / itemCount
        val y = height - paddingBottom.toFloat()
        for (i in 0 until itemCount) {
            val start = paddingLeft + i * itemWidth
            canvas.drawLine(start + itemWidth * ITEM_GAP, y, start + itemWidth * (1 - ITEM_GAP), y, linePaint)
        }
    }

    private companion object {
        const val DEFAULT_ITEM_COUNT = 4
        const val LINE_WIDTH = 2f
        const val ITEM_GAP = 0.15f
    }
}
