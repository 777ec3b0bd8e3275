/*
 * Write side of the address result channel, where producers hand over a chosen Address.
 */
package au.com.welberia.customerapp.feature.common.searchaddress.view.resulthandler

import au.com.welberia.customerapp.feature.common.searchaddress.data.model.Address

interface AddressResultSink {
    fun pushResult(result: Address)
}
