/*
 * Relays each map camera-idle event to every added listener, in insertion order.
 */
package au.com.welberia.customerapp.common.view.map

import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener

class CompositeCameraIdleListener: OnCameraIdleListener {
  private var listeners: List<OnCameraIdleListener> = emptyList()

  fun addListener(listener: OnCameraIdleListener) {
    // Assigns a new list on every add or remove, so a change made during onCameraIdle leaves the
    // loop in progress untouched.
    listeners += listener
  }

  override fun onCameraIdle() {
    listeners.forEach {
      it.onCameraIdle()
    }
  }

  fun removeListener(listener: OnCameraIdleListener) {
    listeners -= listener
  }
}
