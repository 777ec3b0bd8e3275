/*
 * Shows a titled block of HTML content. onCreate reads a FieldInfo from the fragment arguments.
 * onCreateView then inflates a container layout and appends a title view and a body view built
 * from that FieldInfo. The arguments must be read in onCreate before the view is built, because
 * onCreateView reads content.
 */
package au.com.welberia.customerapp.ui.htmlcontent

import androidx.core.text.HtmlCompat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import au.com.welberia.android.components.typography.BodyTextView
import au.com.welberia.android.components.typography.Title1TextView
import au.com.welberia.customerapp.core.datamodels.component.FieldInfo
import au.com.welberia.customerapp.ui.AppFragment

import nz.co.state.R

class HtmlContentFragment : AppFragment() {

    /**
     * Set in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var content: FieldInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created with arguments, because a null bundle fails the !! check
        // before any parsing happens.
        content = HtmlContentFragmentArgs.fromBundle(arguments!!).content
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.fragment_html_content, container, false) as ViewGroup
        with(layout) {
            addView(Title1TextView(context, null).apply {
                text = content.title
            })

            // A null content.content leaves the body text null, so fromHtml only ever receives a
            // non-null string.
            addView(BodyTextView(context).apply {
                // 63 is the HTML parsing mode flag
                text = content.content?.let {
                    HtmlCompat.fromHtml(it, 63)
                }
            })
        }

        return layout
    }
}
