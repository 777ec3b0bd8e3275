/*
 * Pairs a default link with a link to use for a postcode.
 */
package au.com.welberia.customerapp.core.datamodels.contact

import au.com.welberia.customerapp.core.datamodels.links.Link

data class DataBranchFinderDetails(
    val default_link: Link,
    val postcode_link: Link
)
