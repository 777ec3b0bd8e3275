/*
 * Builds a domain Pageable from offset, page_number and page_size, passed by position in that
 * order.
 */
@file:JvmName("DataPageableKt")

package au.com.welberia.customerapp.core.datamodels.common

import au.com.welberia.customerapp.core.datamodels.domainmodels.page.Pageable

fun DataPageable.toDomainModel() = Pageable(
    offset, page_number, page_size
)
