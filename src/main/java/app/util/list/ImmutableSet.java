/*
 * Marker interface that combines Set with Kotlin's mapped-collection marker and adds no members.
 */
package app.util.list;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Set;

public interface ImmutableSet extends Set, Collection, KMappedMarker {
}
