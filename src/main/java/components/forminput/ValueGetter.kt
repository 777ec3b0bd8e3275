/*
 * Supplies, on each call, one of several form input views for a FormInputLayout, chosen by the
 * index fixed at construction. Indices 0 to 4 inflate a fresh layout from the owner's context with
 * no parent, so the caller must attach the result. Indices 1 to 4 return binding objects around
 * the inflated view. Index 5 and any other index instead look up the Material error or counter
 * text view already inside the owner, and that lookup may return null.
 */
package components.forminput

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.welberia.android.components.R
import au.com.welberia.android.components.alertinline.AlertInlineView
import au.com.welberia.android.components.theme.AppDivider
import au.com.welberia.android.components.typography.ExtraSmallBodyBoldTextView
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView
import ui.binding.BoldTextPairBinding
import ui.binding.FieldDividerBinding
import ui.binding.InlineAlertPairBinding
import ui.binding.InlineTextPairBinding
import com.google.android.material.textfield.TextInputEditText
import androidx.viewbinding.ViewBindings

class ValueGetter(
    @JvmField val owner: FormInputLayout,
    @JvmField val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // The edit text layout depends on the form type.
                val layoutId = when (owner.formType) {
                    0 -> R.layout.lib_form_input_edit_text_text
                    1 -> R.layout.lib_form_input_edit_text_email
                    2 -> R.layout.lib_form_input_edit_text_password
                    3 -> R.layout.lib_form_input_edit_text_phone
                    4 -> R.layout.lib_form_input_edit_text_date
                    5 -> R.layout.lib_form_input_edit_text_number
                    6 -> R.layout.lib_form_input_edit_text_bsb
                    7 -> R.layout.lib_form_input_edit_text_account_number
                    8 -> R.layout.lib_form_input_edit_text_mobile_phone
                    9 -> R.layout.lib_form_input_edit_text_multiline_text
                    else -> R.layout.lib_form_input_edit_text_text
                }
                // Passing null as the root means layout parameters declared on the XML root are
                // not applied until the caller adds the view to a parent.
                LayoutInflater.from(owner.getContext()).inflate(layoutId, null) as TextInputEditText
            }

            1 -> {
                val view = LayoutInflater.from(owner.getContext())
                    .inflate(R.layout.lib_form_input_field_divider, null, false)
                val layout = view as ConstraintLayout
                // id tracks the child being looked up, so when a lookup fails the exception names
                // the missing view: divider_full if the first is absent, or divider_indented if
                // only the second is.
                var id = R.id.divider_full
                val divider = ViewBindings.findChildViewById<AppDivider>(view, id)
                if (divider != null) {
                    id = R.id.divider_indented
                    val dividerIndented = ViewBindings.findChildViewById<AppDivider>(view, id)
                    if (dividerIndented != null) {
                        return FieldDividerBinding(layout, divider, dividerIndented)
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            2 -> {
                val view = LayoutInflater.from(owner.getContext())
                    .inflate(R.layout.lib_form_input_field_link, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The inflated root is itself the text view, so the binding receives it as both
                // its root and its content view; the same holds for the next two cases.
                val textView = view as ExtraSmallBodyBoldTextView
                BoldTextPairBinding(textView, textView)
            }

            3 -> {
                val view = LayoutInflater.from(owner.getContext())
                    .inflate(R.layout.lib_form_input_field_assistant, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val textView = view as ExtraSmallBodyTextView
                InlineTextPairBinding(textView, textView)
            }

            4 -> {
                val view = LayoutInflater.from(owner.getContext())
                    .inflate(R.layout.lib_form_input_field_alert, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val alertView = view as AlertInlineView
                InlineAlertPairBinding(alertView, alertView)
            }

            // Unlike the other cases, this returns an existing child of the owner rather than a
            // new view.
            5 -> owner.findViewById<AppCompatTextView>(com.google.android.material.R.id.textinput_error)
            else -> owner.findViewById<TextView>(com.google.android.material.R.id.textinput_counter)
        }
    }
}
