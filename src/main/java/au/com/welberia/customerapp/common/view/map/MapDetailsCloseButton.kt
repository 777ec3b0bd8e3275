/*
 * Describes a close button's icon, size and margins as resource ids, plus an optional click
 * action.
 */
package au.com.welberia.customerapp.common.view.map

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

class MapDetailsCloseButton(
  @DrawableRes val icon: Int,
  @DimenRes val size: Int,
  @DimenRes val topMargin: Int,
  @DimenRes val rightMargin: Int,
  val onClicked: (() -> Unit)? = null
) {

  /**
   * This is internal, so only this module sets it; while it is null, setVisible does nothing.
   */
  internal var onVisibilityChanged: ((Boolean) -> Unit)? = null

  fun setVisible(visible: Boolean) {
    onVisibilityChanged?.invoke(visible)
  }
}
