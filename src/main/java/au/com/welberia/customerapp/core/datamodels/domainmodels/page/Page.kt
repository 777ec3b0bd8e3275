/*
 * Describes one page of a paged result: its items, position flags, counts and request details.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.page

interface Page<T> {
    val content: List<T>
    val first: Boolean
    val last: Boolean
    val number: Int
    val numberOfElements: Int
    val pageable: Pageable?
    val size: Int
    val totalElements: Int
    val totalPages: Int
}
