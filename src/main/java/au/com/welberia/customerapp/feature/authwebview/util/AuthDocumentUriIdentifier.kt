/*
 * Classifies a URI as a DownloadableDocumentType by checking each type's expected path segments
 * and query parameter names, and returns UNIDENTIFIED when no type fits.
 */
package au.com.welberia.customerapp.feature.authwebview.util

import android.net.Uri
import au.com.welberia.customerapp.feature.authwebview.data.DownloadableDocumentType

class AuthDocumentUriIdentifier(private val uriToIdentify: Uri) {

    /**
     * The URI needs at least N segments, where N is the size of the type's list, and each of its
     * first N segments must appear somewhere in that list, in any order; a null list never
     * matches.
     */
    private fun hasExpectedPaths(uriType: DownloadableDocumentType, uriToIdentify: Uri): Boolean =
        (uriToIdentify.pathSegments?.size ?: 0) >= (uriType.uriPathsInOrder?.size ?: 0) &&
            uriType.uriPathsInOrder?.containsAll(uriToIdentify.pathSegments?.take(uriType.uriPathsInOrder.size) ?: listOf()) ?: false

    /**
     * True when any expected name is present among the URI's query parameters; a null or empty
     * list gives false.
     */
    private fun hasExpectedQueryParams(uriType: DownloadableDocumentType, uriToIdentify: Uri): Boolean =
        uriType.uriExpectedQueryParams?.fold(
            false,
            { acc, it ->
                acc || (uriToIdentify.queryParameterNames?.contains(it) ?: false)
            },
        ) ?: false

    /**
     * Types are tried in declaration order, and the first one matching both checks wins.
     */
    fun evaluate(): DownloadableDocumentType =
        DownloadableDocumentType.values().firstOrNull {
            hasExpectedPaths(it, uriToIdentify) && hasExpectedQueryParams(it, uriToIdentify)
        }
            ?: DownloadableDocumentType.UNIDENTIFIED
}
