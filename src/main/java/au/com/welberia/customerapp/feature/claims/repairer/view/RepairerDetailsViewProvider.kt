/*
 * Adapts the repairer details binding and its fragment to MapDetailsViewProvider. The binding's
 * root FrameLayout serves as the details view, and the close button is read from the fragment's
 * mapDetailsCloseButton on every call, so the result may be null.
 */
package au.com.welberia.customerapp.feature.claims.repairer.view

import android.widget.FrameLayout
import au.com.welberia.customerapp.common.view.map.MapDetailsCloseButton
import au.com.welberia.customerapp.common.view.map.MapDetailsViewProvider
import au.com.welberia.customerapp.databinding.ClaimRepairerDetailsBinding

class RepairerDetailsViewProvider(
    private val binding: ClaimRepairerDetailsBinding,
    private val fragment: ClaimRepairerFragment,
) : MapDetailsViewProvider {

    override fun detailsView(): FrameLayout {
        return binding.root
    }

    override fun closeButton(): MapDetailsCloseButton? {
        return fragment.mapDetailsCloseButton
    }
}
