/*
 * Holds a page's offset, page number and page size as integers.
 */
package au.com.welberia.customerapp.core.datamodels.common

data class DataPageable(
    val offset: Int,
    val page_number: Int,
    val page_size: Int
)
