package au.com.welberia.customerapp.common.view.map

import android.view.View
import android.view.ViewGroup

interface MapDetailsViewProvider {

  /**
   * Icon, size and margins are resource ids, resolved by whoever draws the button.
   */
  fun closeButton(): MapDetailsCloseButton

  @Suppress("unused")
  fun overlayViewStubHandler(): ((View) -> Unit)? = null

  fun detailsView(): ViewGroup

}
