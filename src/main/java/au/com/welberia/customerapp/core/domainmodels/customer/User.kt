/*
 * Pairs a username and access token with customer details and a platform identifier, with every
 * field nullable.
 */
package au.com.welberia.customerapp.core.domainmodels.customer

import au.com.welberia.customerapp.core.datamodels.user.AccessToken

data class User constructor(
  val username: String?,
  val accessToken: AccessToken?,
  val userDetails: Customer?,
  val oauthPlatformUniqueId: String?
)
