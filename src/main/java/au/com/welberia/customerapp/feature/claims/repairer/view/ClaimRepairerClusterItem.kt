/*
 * Wraps a ClaimRepairer as a map clustering item placed at the repairer's latitude and longitude.
 * It also carries an optional name of the currently selected repairer, which decides whether this
 * item counts as selected.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import au.com.welberia.customerapp.feature.claims.common.domain.model.ClaimRepairer
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class ClaimRepairerClusterItem(
  val repairer: ClaimRepairer,
  val selectedItem: String? = null
) : ClusterItem  {

  override fun getPosition(): LatLng = LatLng(repairer.latitude,
          repairer.longitude)

  override fun getTitle(): String = defaultEmpty

  override fun getSnippet() = defaultEmpty

  override fun getZIndex(): Float = 0.0f

  val id get() = repairer.name

  /**
   * True only when selectedItem is non-null, non-empty and equal to the repairer's name; for
   * example, a null selectedItem gives false, as does a name that differs.
   */
  fun isSelected() = selectedItem != null && selectedItem.isNotEmpty() &&
          repairer.name == selectedItem

  /**
   * Equality and hashCode use only repairer, so two items that differ only in selectedItem compare
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (javaClass != other?.javaClass) return false

    other as ClaimRepairerClusterItem

    if (repairer != other.repairer) return false

    return true
  }

  override fun hashCode(): Int {
    return repairer.hashCode()
  }

  private val defaultEmpty = ""
}
