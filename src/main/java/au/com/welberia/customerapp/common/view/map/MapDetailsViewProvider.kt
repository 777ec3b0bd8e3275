/*
 * Supplies the map details view, an optional close button, and an optional ViewStub handler that
 * defaults to null.
 */
package au.com.welberia.customerapp.common.view.map

import android.view.ViewStub
import android.view.ViewGroup

interface MapDetailsViewProvider {

  fun closeButton(): MapDetailsCloseButton?

  fun overlayViewStubHandler(): ((ViewStub) -> Unit)? = null

  fun detailsView(): ViewGroup

}
