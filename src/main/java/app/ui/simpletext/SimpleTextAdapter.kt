/*
 * Shows a list of SimpleTextItem values as text rows in an AdapterView, one row per list entry in
 * list order, and offers a SimpleTextFilter built from that list. Rows are inflated once and then
 * reused through a holder kept in the view tag.
 */
package app.ui.simpletext

import filters.SimpleTextFilter
import items.SimpleTextItem
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.adyen.checkout.components.ui.R

class SimpleTextAdapter(@JvmField val context: Context) : BaseAdapter(), Filterable {

    @JvmField
    val items = ArrayList<SimpleTextItem>()
    @JvmField
    val itemFilter = SimpleTextFilter(items)

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return itemFilter
    }

    override fun getItem(position: Int): SimpleTextItem {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is only the position, so ids shift when items are inserted or removed.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: SimpleTextViewHolder

        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(
                R.layout.simple_text_item_view,
                parent,
                false
            )
            holder = SimpleTextViewHolder(view)
            // Keeping the holder in the tag lets reused rows skip building a new one. The cast
            // below relies on every recycled view having come from this branch.
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as SimpleTextViewHolder
        }

        // The row shows the text of the item at its position.
        val item = getItem(position)

        holder.textView.text = item.text

        return view
    }
}
