/*
 * ArrayAdapter for drop-down items that answers count and item lookups directly from the list it
 * was given, and keeps a selected position that starts at -1.
 */
package app.ui.forms;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import au.com.welberia.android.components.forminput.DropDownItem;

public final class ItemArrayAdapter extends ArrayAdapter<DropDownItem> {
    public final List<DropDownItem> items;
    /**
     * Starts at -1, below any valid index; this class never reads or changes it.
     */
    public int selectedPosition;

    public ItemArrayAdapter(Context context, int i, List<DropDownItem> list) {
        super(context, i, list);
        this.items = list;
        this.selectedPosition = -1;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // Counts the kept list directly.
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final DropDownItem getItem(int i) {
        // Positions outside 0..size-1 throw IndexOutOfBoundsException from the list.
        return this.items.get(i);
    }
}
