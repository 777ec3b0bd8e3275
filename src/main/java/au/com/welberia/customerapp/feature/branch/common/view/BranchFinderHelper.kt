/*
 * Opens a branch-finder link, tailored to the user's postcode when a location lookup succeeds. A
 * public openBranchFinder shows a cancellable progress dialog, whose dismissal stops the location
 * service, and then starts location with permission requests. The helper is its own
 * LocationServiceListener, so each callback dismisses the dialog and then chooses a link. A found
 * postal code is put into the postcode link's URL template; in every other case the default link
 * is opened. Both links start from the cache manager and can be replaced per call through
 * BranchFinderDetails.
 */
package au.com.welberia.customerapp.feature.branch.common.view

import android.app.Activity
import android.location.Address
import au.com.welberia.customerapp.application.ApplicationManager
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.permission.GrantPermissionView
import au.com.welberia.customerapp.core.datamodels.domainmodels.contact.BranchFinderDetails
import au.com.welberia.customerapp.core.datamodels.links.Link
import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.service.location.LocationService
import au.com.welberia.customerapp.service.location.LocationServiceListener
import au.com.welberia.customerapp.service.manager.getCacheManager
import au.com.welberia.customerapp.util.LinkHandler
import au.com.welberia.customerapp.common.logging.ErrorLogger

class BranchFinderHelper(
    activity: Activity,
    permissionView: GrantPermissionView,
    private val progressBarDialog: ProgressBarDialog?,
    private val applicationManager: ApplicationManager,
    linkHandler: LinkHandler,
    errorLogger: ErrorLogger
) : LocationServiceListener {

    private val locationService = LocationService(activity, permissionView, this, errorLogger)
    private var defaultLink = getCacheManager().links?.getLink(LinkName.branchesFinderDefault)
    private var postcodeLink = getCacheManager().links?.getLink(LinkName.branchesFinderByPostcode)
    /**
     * The handler is set up once, here, with the default link read from the cache.
     */
    private val linkHandler = linkHandler.addLink(defaultLink).setup()

    fun openBranchFinder(branchFinderDetails: BranchFinderDetails) {
        // Overwrites the cached links, so this call and every later one use these links.
        defaultLink = branchFinderDetails.default_link
        postcodeLink = branchFinderDetails.postcode_link
        openBranchFinder()
    }

    fun openBranchFinder() {
        progressBarDialog?.apply {
            setCancelable(true)
            show()
            // Cancelling the dialog, or dismissing it from any of the callbacks below, stops
            // location updates through this listener.
            setOnDismissListener { locationService.stop() }
        }

        locationService.startWithPermissions()
    }

    private fun openBranchFinder(postcode: String?) {
        // The postcode link is used only when a postcode was found and the link yields a URL for
        // the current feature status. For example, the template "…/find?pc={postcode}" with postal
        // code "3000" becomes "…/find?pc=3000", and every occurrence of the placeholder is
        // replaced.
        val link = if (postcode != null && postcodeLink?.getUrl(applicationManager.getFeatureStatus()) != null) {
            // Substitute the detected postcode into the link's URL template
            Link(
                linkName = postcodeLink?.linkName,
                type = postcodeLink!!.type,
                token = postcodeLink?.token,
                url = postcodeLink?.getUrl(applicationManager.getFeatureStatus())!!.replace(
                    "\\{postcode\\}".toRegex(),
                    postcode
                )
            )
        } else {
            // This may be null when the cache has no default link and no details replaced it.
            defaultLink
        }
        linkHandler.open(
            link
        )
    }

    override fun handleAddressFound(address: Address) {
        progressBarDialog?.dismiss()
        openBranchFinder(address.postalCode)
    }

    override fun handleAddressNotFound() {
        progressBarDialog?.dismiss()
        // With no address, the default link is opened.
        openBranchFinder(null)
    }

    override fun handlePermissionDenied() {
        progressBarDialog?.dismiss()
        openBranchFinder(null)
    }
}
