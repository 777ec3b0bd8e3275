/*
 * List type whose insert, append, remove and replace operations each return a MutableList,
 * together with copyWith taking a ListOperand and builder returning a ListBuilder.
 */
package app.util.list;

import kotlin.jvm.internal.markers.KMappedMarker;

import persistent.ListBuilder;
import persistent.ListOperand;

import java.util.Collection;

public interface MutableList extends ImmutableList, Collection, KMappedMarker {
    MutableList copyWith(ListOperand operand);

    MutableList insert(int index, Object element);

    MutableList append(Object element);

    MutableList appendAll(Collection elements);

    ListBuilder builder();

    MutableList removeAt(int index);

    MutableList replace(int index, Object element);
}
