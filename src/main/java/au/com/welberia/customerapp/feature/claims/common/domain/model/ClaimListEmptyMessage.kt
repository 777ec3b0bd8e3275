/*
 * Pairs the animation and text resource IDs shown when a claim list is empty.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

data class ClaimListEmptyMessage(var messageAnimation: Int, var messageText: Int)
