/*
 * Copies a DataLinkToken's header and path into a domain LinkToken.
 */
package au.com.welberia.customerapp.core.datamodels.links

fun DataLinkToken.toDomainModel() = LinkToken(
    header = header,
    path = path,
)
