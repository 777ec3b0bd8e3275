/*
 * Read-only window onto a range of another ImmutableList; it stores only an offset and a length
 * and forwards each read to the source after a bounds check.
 */
package app.util.list;

import collections.ListBase;

import bounds.BrandLookup;

import java.util.List;

public final class SubListView extends ListBase implements ImmutableList {
    public final int offset;
    public final ImmutableList source;
    public final int size;

    public SubListView(ImmutableList immutableList, int fromIndex, int toIndex) {
        this.source = immutableList;
        this.offset = fromIndex;
        BrandLookup.checkRangeIndexes(fromIndex, toIndex, immutableList.size());
        this.size = toIndex - fromIndex;
    }

    @Override // collections.ListBase
    public final Object get(int index) {
        BrandLookup.checkElementIndex(index, this.size);
        return this.source.get(this.offset + index);
    }

    @Override // collections.ListBase, java.util.List
    public final List subList(int fromIndex, int toIndex) {
        BrandLookup.checkRangeIndexes(fromIndex, toIndex, this.size);
        int start = this.offset;
        // Nested sublists point back to the first source: a view at offset 3 asked for range 1 to
        // 4 becomes source range 4 to 7, so views never stack on top of each other.
        return new SubListView(this.source, fromIndex + start, toIndex + start);
    }

    @Override // collections.ListBase
    public final int getSize() {
        return this.size;
    }
}
