/*
 * Fills a shared document row view with one PolicyDocument: its name as the title, an optional
 * issue date, a right-arrow trailing icon, and an optional alert taken from the document's info.
 * The caller passes isLast so that the final row in the list can draw a full-width divider.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.welberia.customerapp.core.ui.utils.getIcon
import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocument
import au.com.welberia.customerapp.databinding.InfoLabelPairBinding
import app.form.binding.DividerType
import nz.co.state.R

class PolicyDocumentViewHolder(
    val binding: InfoLabelPairBinding,
    val context: Context,
) : RecyclerView.ViewHolder(binding.root) {

    private val documentItem = binding.documentItem

    fun bindDocument(document: PolicyDocument, isLast: Boolean) {
        with(documentItem) {
            setTitleText(document.name)
            setTitleVisible(true)

            // The details text is formatted even when the date is null or empty; only this flag
            // decides whether it is shown.
            val hasIssueDate: Boolean = !document.date.isNullOrEmpty()
            setDetailsText(
                this@PolicyDocumentViewHolder.context.resources
                    .getString(R.string.policy_documents_component_issue_date, document.date)
            )
            setDetailsVisible(hasIssueDate)

            // Resolved against the view's own context; 0 means no icon
            val icon = getIcon("ICON_ARROWS_RIGHT")
            val drawable: Drawable? = if (icon == 0) null else ContextCompat.getDrawable(context, icon)
            setTrailingIconDrawable(drawable, null)
            setTrailingIconVisible(true)

            // Only the last row changes the divider; other rows keep whatever divider type the
            // view already has.
            if (isLast) setDividerType(DividerType.FULL)
            setDescriptionVisible(false)
            // The alert is shown exactly when info is non-null, so an empty info string still
            // shows an empty alert.
            setAlertText(document.info)
            setAlertVisible(document.info != null)
        }
    }
}
