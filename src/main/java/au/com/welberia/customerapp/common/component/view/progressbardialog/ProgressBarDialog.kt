/*
 * Shows a loading spinner in a dialog with a transparent background that touches outside it never
 * close. show resets the spinner's progress to zero each time. dismiss can take a listener that is
 * stored and then called when the dialog detaches from its window. An optional callback runs on
 * back press.
 */
package au.com.welberia.customerapp.common.component.view.progressbardialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatDialog
import au.com.welberia.customerapp.common.component.view.LoadingSpinnerView

class ProgressBarDialog(
    context: Context,
    isCancelable: Boolean = false,
    private val doOnBackPressed: (() -> (Unit))? = null
) :
    AppCompatDialog(context) {

    private val loadingSpinnerView: LoadingSpinnerView = LoadingSpinnerView(context)
    private var onDetachedListener: OnDetachedListener? = null

    init {
        if (window == null) {
            dismiss()
        }
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(loadingSpinnerView)
        setCanceledOnTouchOutside(false)
        setCancelable(isCancelable)
    }

    fun dismiss(onDetachedListener: OnDetachedListener) {
        this.onDetachedListener = onDetachedListener
        dismiss()
    }

    override fun onBackPressed() {
        // Default handling cancels the dialog only when it was built cancelable; the callback runs
        // afterwards either way.
        super.onBackPressed()
        doOnBackPressed?.let { it() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onDetachedListener?.onDetachedFromWindow()
    }

    override fun show() {
        loadingSpinnerView.setProgress(0F)
        super.show()
    }

    interface OnDetachedListener {
        fun onDetachedFromWindow()
    }
}
