package au.com.welberia.customerapp.feature.update

import au.com.welberia.customerapp.core.datamodels.links.Link

/**
 * Outcomes of the update prompt: open a link, or close the screen.
 */
sealed class UpdateState {
    class OpenLink(val link: Link) : UpdateState()
    object Finish : UpdateState()
}
