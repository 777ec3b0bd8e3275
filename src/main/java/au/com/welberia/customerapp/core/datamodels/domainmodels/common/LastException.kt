/*
 * Holds one mutable exception slot that starts as a fresh OutageException rather than null.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.common

data class LastException(
    var exception: AppException? = AppException.OutageException()
)
