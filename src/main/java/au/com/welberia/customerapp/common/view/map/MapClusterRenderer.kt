/*
 * Draws markers for a ClusterManager. Item icons come from a caller function that is given the
 * live camera zoom. Cluster icons come from an optional function, or else from the library's
 * default bubble. Icons are set both before a marker is first drawn and when an existing marker is
 * updated, so the two paths must stay in step. Default bubbles all use one theme-resolved colour,
 * whatever the cluster size.
 */
package au.com.welberia.customerapp.common.view.map

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import nz.co.state.R

class MapClusterRenderer<T : ClusterItem>(
  context: Context,
  private val map: GoogleMap,
  clusterManager: ClusterManager<T>,
  private val getItemIcon: (item: T, zoom: Float) -> BitmapDescriptor?,
  private val getClusterIcon: ((Cluster<T>) -> BitmapDescriptor?)? = null
) : DefaultClusterRenderer<T>(context, map, clusterManager) {

  private val iconGenerator = IconGenerator(context.applicationContext)
  private val clusterIconGenerator = IconGenerator(context.applicationContext)

  // color for clusters, resolved from the theme attribute
  private val clusterBrandedColor : Int by lazy {
    // This is resolved lazily, so the theme lookup runs only when a default bubble first asks for
    // its colour.
    val value = TypedValue()
    context.theme.resolveAttribute(R.attr.IconColorInternal, value, true)
    ContextCompat.getColor(context, value.resourceId)
  }

  private var clusterImageView = ImageView(context.applicationContext)
  private var itemImageView = ImageView(context.applicationContext)

  init {
    clusterIconGenerator.setContentView(clusterImageView)
    iconGenerator.setContentView(itemImageView)
  }

  override fun getColor(clusterSize: Int): Int {
    return clusterBrandedColor
  }

  override fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {
    // The zoom is read at render time, so the same item can get a different icon at another zoom
    // level.
    markerOptions.icon(getItemIcon.invoke(item, map.cameraPosition.zoom))
  }

  override fun onBeforeClusterRendered(cluster: Cluster<T>, markerOptions: MarkerOptions) {
    // Without a cluster icon function, this falls back to the library's default numbered bubble.
    if (getClusterIcon != null) {
      markerOptions.icon(getClusterIcon.invoke(cluster))
    } else {
      markerOptions.icon(getDescriptorForCluster(cluster))
    }
  }

  override fun onClusterItemUpdated(item: T, marker: Marker) {
    // Mirrors the pre-render path for markers already on the map.
    marker.setIcon(getItemIcon.invoke(item, map.cameraPosition.zoom))
  }

  override fun onClusterRendered(cluster: Cluster<T>, marker: Marker) {
    if (getClusterIcon != null) {
      marker.setIcon(getClusterIcon.invoke(cluster))
    } else {
      marker.setIcon(getDescriptorForCluster(cluster))
    }
  }
}
