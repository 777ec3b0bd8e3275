/*
 * Keeps an in-memory set of callbacks and, on each notify, invokes every subscribed callback in
 * turn with the same Customer.
 */
package au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.data

import au.com.welberia.customerapp.core.domainmodels.customer.Customer
import au.com.welberia.customerapp.feature.personaldetails.documentpreferences.common.domain.datainterface.OnCustomerRetrievedEvents

class OnCustomerRetrievedEventsBroadcaster : OnCustomerRetrievedEvents {

    /**
     * Because this is a set, adding the same lambda instance twice keeps one entry, and
     * unsubscribe removes only that same instance.
     */
    private val listeners = mutableSetOf<(customer: Customer) -> Unit>()

    override fun notify(customer: Customer) {
        listeners.forEach { listener ->
            listener.invoke(customer)
        }
    }

    override fun subscribe(listener: (customer: Customer) -> Unit) {
        listeners.add(listener)
    }

    override fun unsubscribe(listener: (customer: Customer) -> Unit) {
        listeners.remove(listener)
    }
}
