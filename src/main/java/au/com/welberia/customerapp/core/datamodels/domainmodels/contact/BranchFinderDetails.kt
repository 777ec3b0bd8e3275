/*
 * Holds a default link and a postcode link for branch finding; Parcelize generates its Parcelable
 * code.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.contact

import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.links.Link
import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchFinderDetails(
    val default_link: Link,
    val postcode_link: Link
) : Parcelable
