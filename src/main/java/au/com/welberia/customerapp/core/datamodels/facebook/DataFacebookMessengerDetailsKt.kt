/*
 * Converts the Gson data holder into the domain FacebookMessengerDetails, passing both schemes
 * through unchanged, nulls included.
 */
package au.com.welberia.customerapp.core.datamodels.facebook

import au.com.welberia.customerapp.core.domainmodels.facebook.FacebookMessengerDetails

fun DataFacebookMessengerDetails.toDomainModel() =
    FacebookMessengerDetails(mainScheme, fallbackScheme)
