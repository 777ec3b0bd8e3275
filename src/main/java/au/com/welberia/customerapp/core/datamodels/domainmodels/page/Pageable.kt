/*
 * Records a page request's offset, page number and page size.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.page

data class Pageable(
    val offset: Int,
    val pageNumber: Int,
    val pageSize: Int
)
