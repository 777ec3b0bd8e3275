/*
 * Wraps a message as a claims-list row whose type is the value passed in.
 */
package au.com.welberia.customerapp.feature.claims.common.view

import au.com.welberia.customerapp.core.datamodels.message.Message

class ClaimMessageListItem(val message: Message, val type: Int) : ClaimsListItemInterface {
    override val itemType: Int
        get() = type
}
