/*
 * Adapter that backs an expandable list: each group is a screen key taken in the header list's
 * order, and its children are the saved pairs looked up in the map under that key. A null header
 * list gives no groups, and a null map or a missing key gives a group no children. A group or
 * child row is inflated only when no convertView is passed. A holder holding its text views is
 * then stored in the row's tag, so recycled rows only get their text and visibility reset.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import au.com.welberia.android.components.typography.BodyBoldTextView
import au.com.welberia.android.components.typography.SmallBodyBoldTextView
import au.com.welberia.android.components.typography.SmallBodyTextView
import au.com.welberia.customerapp.feature.claims.lodgement.domain.model.ClaimLodgementScreenKey
import app.rewards.databinding.BodyBoldPairBinding
import au.com.welberia.customerapp.databinding.ScreenDetailsItemBinding
import nz.co.state.R

/**
 * Debug viewer adapter listing, for each claim lodgement screen, the key/value pairs saved for it.
 */
class ClaimLodgementStorageExpandableListView(
    val context: Context,
    private val expandableListScreenNameHeader: List<ClaimLodgementScreenKey>?,
    private val expandableListScreenSavedValues: Map<ClaimLodgementScreenKey, List<Pair<*, *>>>?
) : BaseExpandableListAdapter() {

    /**
     * Reassigned each time a group row is inflated and read right after, so it refers only to the
     * latest new row.
     */
    private lateinit var groupBinding: BodyBoldPairBinding
    /**
     * Reassigned each time a child row is inflated, so it refers only to the latest new row.
     */
    private lateinit var itemBinding: ScreenDetailsItemBinding
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Returns null if the header list or map is null, or if the map lacks the key; a position
     * outside a list's range throws from List.get.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): Any? {
        val key = expandableListScreenNameHeader?.get(listPosition)
        return expandableListScreenSavedValues?.get(key)?.get(expandedListPosition)
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long =
        expandedListPosition.toLong()

    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val itemViewHolder: ItemViewHolder
        // A recycled row keeps its holder in the tag, so both branches finish with the same holder
        // before binding.
        if (convertView == null) {
            val itemView = inflater.inflate(
                R.layout.item_claim_lodgement_debugger_viewer_screen_details,
                null,
                false
            )
            val keyView: SmallBodyBoldTextView? = ViewBindings.findChildViewById(itemView, R.id.key)
            // The value view is only looked up once the key view is found, so the exception names
            // the first missing ID.
            val valueView: SmallBodyTextView? =
                if (keyView != null) ViewBindings.findChildViewById(itemView, R.id.value) else null
            if (keyView == null || valueView == null) {
                val missingId = if (keyView == null) R.id.key else R.id.value
                throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
                )
            }
            // Assumes the layout's root is a LinearLayoutCompat; any other root throws
            // ClassCastException.
            val rootLayout = itemView as LinearLayoutCompat
            view = rootLayout
            this.itemBinding = ScreenDetailsItemBinding(rootLayout, keyView, valueView)
            itemViewHolder = ItemViewHolder()
            itemViewHolder.keyLabel = itemBinding.keyText
            itemViewHolder.keyValue = itemBinding.valueText
            view.tag = itemViewHolder
        } else {
            view = convertView
            itemViewHolder = convertView.tag as ItemViewHolder
        }

        // The child must be a Pair, which is split into its first and second components.
        val (key, value) = getChild(listPosition, expandedListPosition) as Pair<*, *>

        // Non-String components become null text; for example, an Int value 5 shows as empty.
        itemViewHolder.keyLabel?.text = key as? String
        itemViewHolder.keyValue?.text = value as? String

        // The label is hidden only when it repeats a non-empty value
        itemViewHolder.keyLabel?.visibility =
            if (!itemViewHolder.keyValue?.text.isNullOrEmpty() && itemViewHolder.keyLabel?.text == itemViewHolder.keyValue?.text) {
                View.GONE
            } else {
                View.VISIBLE
            }

        return view
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // With no header list, the fallback 0 matches no map entry, so the count is 0.
        val key: Any = expandableListScreenNameHeader?.get(listPosition) ?: 0
        return expandableListScreenSavedValues?.get(key)?.size ?: 0
    }

    /**
     * The fallback 0 is not a screen key, so formatTitleForDisplay turns it into an empty title.
     */
    override fun getGroup(listPosition: Int): Any =
        expandableListScreenNameHeader?.get(listPosition) ?: 0

    override fun getGroupCount(): Int =
        expandableListScreenNameHeader?.size ?: 0

    override fun getGroupId(listPosition: Int): Long =
        listPosition.toLong()

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val groupViewHolder: GroupViewHolder
        if (convertView == null) {
            // The inflated root is the title text view itself.
            val rootView = inflater.inflate(R.layout.item_claim_lodgement_debugger_viewer_screen_name, null, false)
                ?: throw NullPointerException("rootView")
            val titleView = rootView as BodyBoldTextView
            view = titleView
            // The same view fills both binding slots, and the holder takes the second.
            this.groupBinding = BodyBoldPairBinding(titleView, titleView)
            groupViewHolder = GroupViewHolder()
            groupViewHolder.title = groupBinding.secondView

            view.tag = groupViewHolder
        } else {
            view = convertView
            groupViewHolder = convertView.tag as GroupViewHolder
        }

        val title = formatTitleForDisplay(getGroup(listPosition))

        groupViewHolder.title?.text = title

        return view
    }

    /**
     * Displays the information regarding [ClaimLodgementScreenKey]: screen name, category and ordinal.
     */
    private fun formatTitleForDisplay(groupKey: Any?): CharSequence =
        (groupKey as? ClaimLodgementScreenKey)?.let { screenKey ->
            if (screenKey.category.isNullOrEmpty()) {
                screenKey.screenName
            } else {
                String.format("%s (%s,%s)", screenKey.screenName, screenKey.category, screenKey.ordinal)
            }
        } ?: ""

    /**
     * Group and child IDs are just positions, so they change when the data changes.
     */
    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean = true

    inner class GroupViewHolder {
        internal var title: TextView? = null
    }

    inner class ItemViewHolder {
        internal var keyLabel: TextView? = null
        internal var keyValue: TextView? = null
    }
}
