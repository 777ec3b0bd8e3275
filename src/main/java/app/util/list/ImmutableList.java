/*
 * Marker interface that combines List with Kotlin's mapped-collection marker and adds no members.
 */
package app.util.list;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.List;

public interface ImmutableList extends List, Collection, KMappedMarker {
}
