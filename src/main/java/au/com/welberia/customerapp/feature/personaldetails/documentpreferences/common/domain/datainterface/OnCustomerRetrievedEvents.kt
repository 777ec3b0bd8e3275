/*
 * Contract for publishing a retrieved Customer to callbacks: subscribe registers one, notify
 * delivers to them, unsubscribe removes one.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.domain.datainterface

import au.com.welberia.customerapp.core.domainmodels.customer.Customer

interface OnCustomerRetrievedEvents {
    fun notify(customer: Customer)
    fun subscribe(listener: (customer: Customer) -> Unit)
    fun unsubscribe(listener: (customer: Customer) -> Unit)
}
