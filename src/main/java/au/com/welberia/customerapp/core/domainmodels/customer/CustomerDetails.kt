/*
 * Bundles a customer's component groups with mailing addresses, held once directly and once in an
 * optional map keyed by string.
 */
package au.com.welberia.customerapp.core.domainmodels.customer

import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.customer.CustomerAddresses

data class CustomerDetails(
  val groups: List<Group>,
  val mailingAddresses: CustomerAddresses?,
  val mailingAddressesById: Map<String, CustomerAddresses>?
)
