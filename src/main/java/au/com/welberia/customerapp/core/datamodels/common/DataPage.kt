/*
 * Generic holder for one page of a paged result: the items in content, plus first/last flags, page
 * index, sizes and totals.
 */
package au.com.welberia.customerapp.core.datamodels.common

open class DataPage<T> {
    /**
     * Setters are private, so outside code can only read these values; content's list itself stays
     * mutable.
     */
    var first: Boolean = false
        private set
    var last: Boolean = false
        private set
    var number: Int = 0
        private set
    var number_of_elements: Int = 0
        private set
    var pageable: DataPageable? = null
        private set
    var size: Int = 0
        private set
    var total_elements: Int = 0
        private set
    var total_pages: Int = 0
        private set
    val content: MutableList<T> = mutableListOf()
}
