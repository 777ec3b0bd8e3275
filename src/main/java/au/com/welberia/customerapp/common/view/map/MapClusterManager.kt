package au.com.welberia.customerapp.common.view.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class MapClusterManager<T : ClusterItem>(
  context: Context,
  map: GoogleMap,
  private val clusterManager: ClusterManager<T>,
  getClusterIcon: ((Cluster<T>) -> BitmapDescriptor?)?,
  getItemIcon: (item: T, zoom: Float) -> BitmapDescriptor?,
  onClusterItemClicked: ((clusterItem: T, marker: Marker?) -> Boolean)? = null,
  onClusterClicked: ((cluster: Cluster<T>) -> Boolean)? = null
) {
  init {
    // The renderer asks for item icons with the current camera zoom, so icons can vary by zoom
    // level.
    MapClusterRenderer(
        context,
        map,
        clusterManager,
        getItemIcon,
        getClusterIcon
    ).also {
      // replace the renderer, this clears the existing markers, keeps the current listeners and re-clusters
      clusterManager.renderer = it
    }

    // discard any default behaviour and replace with our own click listener
    clusterManager.setOnClusterItemClickListener { clusterItem ->
      val marker = (clusterManager.renderer as? DefaultClusterRenderer<T>)?.getMarker(clusterItem)
      // With no handler this returns false, so the event counts as not consumed.
      onClusterItemClicked?.invoke(clusterItem, marker) ?: false
    }

    // discard any default behavior and replace with our own click listener
    clusterManager.setOnClusterClickListener { cluster ->
      onClusterClicked?.invoke(cluster) ?: false
    }
  }

  /**
   * Clear all cluster items from the [ClusterManager].
   */
  fun clearClusterItems() {
    clusterManager.clearItems()
    // Re-clustering is needed for the removal to show on the map.
    clusterManager.cluster()
  }

  /**
   * Replace all cluster items on the [ClusterManager].
   */
  fun replaceClusterItems(clusterItems: List<T>) {
    // Clearing first means items missing from the new list are removed.
    clusterManager.clearItems()
    clusterManager.addItems(clusterItems)
    clusterManager.cluster()
  }

  /**
   * Update a single cluster item on the [ClusterManager] and re-cluster the markers.
   */
  fun updateClusterItem(clusterItem: T) {
    // The item must already have been added for the update to take effect.
    clusterManager.updateItem(clusterItem)
    clusterManager.cluster()
  }
}
