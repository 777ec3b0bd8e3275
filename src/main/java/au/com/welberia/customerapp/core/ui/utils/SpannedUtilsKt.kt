/*
 * Turns HTML into styled text and swaps each link span for a ClickableSpan that passes the URL to
 * a callback. It then sets the result on the TextView with LinkMovementMethod so that taps reach
 * those spans.
 */
package au.com.welberia.customerapp.core.ui.utils

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Set [HtmlCompat.fromHtml] modified formatted text on TextView with onLinkClick processing.
 */
fun setTextAsHtml(textView: TextView, html: String, onLinkClick: (String) -> Unit) {
    val sequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val builder = SpannableStringBuilder(sequence)
    // Collects the link spans over the whole text.
    val spans = builder.getSpans(0, sequence.length, URLSpan::class.java)
    for (span in spans) {
        makeLinkClickable(builder, span, onLinkClick)
    }
    // trim() drops leading and trailing whitespace, such as newlines left by block tags.
    textView.text = builder.trim()
    // Without this movement method, taps on the clickable spans are not dispatched.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan, onLinkClick: (String) -> Unit) {
    val start = strBuilder.getSpanStart(span)
    val end = strBuilder.getSpanEnd(span)
    val flags = strBuilder.getSpanFlags(span)
    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            onLinkClick(span.url)
        }
    }
    // Uses the same range and flags, then removes the URLSpan so that only the callback handles
    // the tap.
    strBuilder.setSpan(clickable, start, end, flags)
    strBuilder.removeSpan(span)
}
